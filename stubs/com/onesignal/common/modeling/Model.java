/* Stand-in for the OneSignal SDK (not served by any registry): only the types the app's library copies name. */
package com.onesignal.common.modeling;

/** A model: its creator, parent, parent property and flags. */
public class Model {
    public final Object creator;
    public final Object parent;
    public final Object parentProperty;

    public Model(Object creator, Object parent, Object parentProperty, int defaults, Object marker) {
        this.creator = creator;
        this.parent = parent;
        this.parentProperty = parentProperty;
    }
}
