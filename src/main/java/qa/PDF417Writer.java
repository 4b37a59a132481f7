/*
 * Encodes text as a PDF417 barcode in a ZXing BitMatrix. encode checks the format and reads
 * optional hints, and encodeLowLevel builds the symbol, turns it a quarter when the requested box
 * and the symbol disagree in orientation, and picks a whole-number scale. toBitMatrix then copies
 * the grid into a matrix with a clear border.
 */
package qa;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;

public final class PDF417Writer implements Writer {
  /**
   * Needs at least one row, as input[0] sets the width. Rows are written bottom-up: a 3-wide,
   * 2-row input with margin 1 gives a 5x4 matrix whose input row 0 lands at y=2.
   */
  public static BitMatrix toBitMatrix(byte[][] input, int margin) {
    int scaledWidth = input[0].length + (margin * 2);
    int scaledHeight = input.length + (margin * 2);
    BitMatrix output = new BitMatrix(scaledWidth, scaledHeight);
    output.clear();
    for (int inputY = 0, outputY = output.getHeight() - margin - 1;
        inputY < input.length; inputY++, outputY--) {
      byte[] inputRow = input[inputY];
      for (int inputX = 0; inputX < input[0].length; inputX++) {
        if (inputRow[inputX] == 1) {
          output.set(inputX + margin, outputY);
        }
      }
    }
    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width, int height,
                          Map hints) throws WriterException {
    // A null format or any format other than PDF_417 is rejected before an encoder is made.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }
    PDF417 encoder = new PDF417();
    int margin = 30;
    int ecLevel = 2;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Hint values go through toString, so compact mode turns on only for a case-insensitive
        // "true".
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // A dimensions hint ends encoding with an exception.
        throw null;
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // A non-numeric margin or error-correction hint throws NumberFormatException out of
        // encode.
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        ecLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }
    return encodeLowLevel(encoder, contents, ecLevel, width, height, margin);
  }

  /**
   * Takes encoder, accounts for width/height, and retrieves bit matrix
   */
  public static BitMatrix encodeLowLevel(PDF417 encoder,
                                         String contents,
                                         int ecLevel,
                                         int width, int height,
                                         int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, ecLevel);
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotate when a portrait box meets a landscape grid or the reverse; a square counts as
    // landscape. Example: width 100, height 300 with a 200-wide, 40-tall grid becomes 40 wide and
    // 200 tall.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotateArray(originalScale);
      rotated = true;
    }
    // Take the largest whole factor that fits both axes: a 300x100 box over a 100x40 grid gives 3
    // and 2, so scale 2.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = Math.min(scaleX, scaleY);
    // At scale 0 or 1 the base grid is kept, so a box smaller than the symbol does not shrink it.
    if (scale > 1) {
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      // getScaledMatrix returns the unrotated layout, so the earlier rotation is applied again.
      if (rotated) {
        scaledMatrix = rotateArray(scaledMatrix);
      }
      return toBitMatrix(scaledMatrix, margin);
    }
    return toBitMatrix(originalScale, margin);
  }

  /**
   * Rotates the array 90 degrees
   */
  public static byte[][] rotateArray(byte[][] bitarray) {
    // Swaps dimensions and sends input row ii to column length-1-ii, a quarter turn; a 2-row,
    // 3-column input becomes 3 rows by 2 columns.
    byte[][] temp = new byte[bitarray[0].length][bitarray.length];
    for (int ii = 0; ii < bitarray.length; ii++) {
      int inverseii = bitarray.length - ii - 1;
      for (int jj = 0; jj < bitarray[0].length; jj++) {
        temp[jj][inverseii] = bitarray[ii][jj];
      }
    }
    return temp;
  }

}
