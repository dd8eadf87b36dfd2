package barcode.encoder;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * Renders contents as a {@link BitMatrix}.
 */
public interface BarcodeWriter {

  /**
   * Hints is a raw Map, so its entries are not type-checked.
   */
  BitMatrix encode(String contents, int format, int width, int height,
                   Map hints);

}
