package loader;

import java.util.HashMap;
import java.util.Map;

/** Hands out the loader registered for a model and data class. */
public class LoaderRegistry {
    private final Map<String, DataLoader> loaders = new HashMap<>();

    public void register(Class model, Class data, DataLoader loader) {
        // Keyed by both class names; registering the same pair again replaces the old loader.
        loaders.put(model.getName() + "->" + data.getName(), loader);
    }

    public DataLoader build(Class model, Class data) {
        // null when nothing is registered for the pair.
        return loaders.get(model.getName() + "->" + data.getName());
    }
}
