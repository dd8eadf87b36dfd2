package barcode.encoder;

/**
 * Hints that may be passed to a barcode writer.
 */
public enum EncodeHint {

	/**
	 * Each constant is a bare key and carries no value or default of its own.
	 */
	ERROR_CORRECTION,

	CHARACTER_SET,

	DATA_MATRIX_SHAPE,

	MIN_SIZE,

	MAX_SIZE,

	MARGIN,

	PDF417_COMPACT,
	PDF417_COMPACTION,
	PDF417_DIMENSIONS,

	AZTEC_LAYERS,
	QR_VERSION,
	GS1_FORMAT;

}
