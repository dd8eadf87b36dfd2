package matrix;

/** A barcode's modules. */
public final class BitMatrix {
}
