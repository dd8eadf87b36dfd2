package intents;

import android.content.Intent;

/** Handles intents in the order they were added. */
public interface IntentDispatcher {
    /**
     * Each call carries the start id along with its intent.
     */
    void dispatch(int startId, Intent intent);
}
