/*
 * A value that may be absent; subclasses report whether it is present and return the held value.
 */
package util.base;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract boolean isPresent();

    public abstract Object get();
}
