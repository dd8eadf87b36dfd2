/*
 * Supplier that returns the object given at construction on every call. Two instances are equal
 * when ObjectUtils.equal matches their objects, and hashCode hashes a one-element array of the
 * object to agree with that; toString prints Suppliers.ofInstance(value).
 */
package util.base;

import common.ObjectUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements SupplierInterface, Serializable {
    private static final long serialVersionUID = 0L;

    public final Object obj;

    public ConstantSupplier(Object obj) {
        this.obj = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constant = (ConstantSupplier)obj;
            return ObjectUtils.equal(this.obj, constant.obj);
        } else {
            return false;
        }
    }

    @Override
    public final Object get() {
        return this.obj;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.obj};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.obj);
        // 22 is the length of "Suppliers.ofInstance(" plus ")", so the builder is sized in one go.
        return (new StringBuilder(22 + text.length())).append("Suppliers.ofInstance(").append(text).append(")").toString();
    }
}
