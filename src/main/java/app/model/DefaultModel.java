package app.model;

import com.onesignal.common.modeling.q_2;

/**
 * Model whose creator is the shared DefaultModelCreator.INSTANCE.
 */
public final class DefaultModel extends q_2 {
    /**
     * Constructs the default model.
     */
    public DefaultModel() {
        super(DefaultModelCreator.INSTANCE, null, null, 6, null);
    }
}
