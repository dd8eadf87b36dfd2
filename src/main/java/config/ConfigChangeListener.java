package config;

/** Told of configuration changes. */
public interface ConfigChangeListener {
    void onConfigurationChanged(android.content.res.Configuration configuration);
}
