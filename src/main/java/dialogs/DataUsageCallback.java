package dialogs;

/** Told to go on once the app list dialog is done; items are the apps it was shown for. */
public interface DataUsageCallback {
    /**
     * items comes as Object, so implementers cast it back themselves.
     */
    void onNoData(Object items);
}
