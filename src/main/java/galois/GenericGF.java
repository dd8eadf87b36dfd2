package galois;

/** The Galois fields of Aztec codes, by word size. */
public final class GenericGF {
    public static final GenericGF FIELD_4 = new GenericGF(com.google.zxing.common.reedsolomon.GenericGF.AZTEC_PARAM);
    public static final GenericGF FIELD_6 = new GenericGF(com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_6);
    public static final GenericGF FIELD_8 = new GenericGF(com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_8);
    public static final GenericGF FIELD_10 = new GenericGF(com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_10);
    public static final GenericGF FIELD_12 = new GenericGF(com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_12);
    public final com.google.zxing.common.reedsolomon.GenericGF field;

    private GenericGF(com.google.zxing.common.reedsolomon.GenericGF field) {
        this.field = field;
    }
}
