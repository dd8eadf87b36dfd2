/*
 * Extension of java.util.function.Supplier that serves as the common type of the suppliers here.
 */
package util.base;

import java.util.function.Supplier;

public interface SupplierInterface extends Supplier {
}
