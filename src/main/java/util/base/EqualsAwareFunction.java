/*
 * A Function whose contract redeclares equals, so implementations define when two functions are
 * equal.
 */
package util.base;

import java.util.function.Function;

public interface EqualsAwareFunction extends Function {
    @Override
    boolean equals(Object object);
}
