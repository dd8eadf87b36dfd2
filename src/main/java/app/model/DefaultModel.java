/*
 * OneSignal Model subclass built with DefaultModelCreator.INSTANCE and fixed constructor
 * arguments.
 */
package app.model;

import com.onesignal.common.modeling.Model;

public final class DefaultModel extends Model {
    /**
     * Constructs the default model.
     */
    public DefaultModel() {
        super(DefaultModelCreator.INSTANCE, null, null, 6, null);
    }
}
