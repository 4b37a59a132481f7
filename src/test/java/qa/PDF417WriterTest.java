/*
 * Checks the qa PDF417Writer against the zxing encoder's own barcode matrix: scaling to the
 * requested size, a 30-cell default margin, rotation for tall requests, margin and dimension
 * hints, and refusal of other formats.
 */
package qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import org.junit.Test;

import java.util.Map;

public class PDF417WriterTest {
    private static final String TEXT = "PDF417 test";

    /** The barcode at scale 1 (rows by columns) as the encoder gives it with the defaults. */
    private static byte[][] unscaled() throws Exception {
        PDF417 encoder = new PDF417();
        encoder.generateBarcodeLogic(TEXT, 2);
        // Level 2 error correction and a scale of one column and four rows per module give the
        // reference the writer's sizes are compared with.
        return encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    }

    @Test
    public void defaultsGiveScaledBarcodeWithThirtyCellMargin() throws Exception {
        byte[][] barcode = unscaled();
        int width = barcode[0].length;
        int height = barcode.length;
        // Room for three times the barcode across and twice down: the smaller factor, 2, is used.
        BitMatrix matrix = new PDF417Writer().encode(TEXT, BarcodeFormat.PDF_417, width * 3, height * 2);

        // With scale 2 and 30 cells on each side, a 100-wide barcode would give 100 * 2 + 60 =
        // 260.
        assertEquals(width * 2 + 60, matrix.getWidth());
        assertEquals(height * 2 + 60, matrix.getHeight());
        assertTrue(matrix.getEnclosingRectangle()[0] >= 30);
        // Index 1 of the top-left dark bit is its row, so the barcode starts exactly 30 rows down.
        assertEquals(30, matrix.getTopLeftOnBit()[1]);
    }

    @Test
    public void tallRequestRotatesBarcode() throws Exception {
        byte[][] barcode = unscaled();
        BitMatrix matrix = new PDF417Writer().encode(TEXT, BarcodeFormat.PDF_417, 10, 1000);

        // The output's width follows the barcode's rows and its height its columns, at scale 1
        // with 30 cells on each side.
        assertEquals(barcode.length + 60, matrix.getWidth());
        assertEquals(barcode[0].length + 60, matrix.getHeight());
    }

    @Test
    public void hintsChangeMarginOrEndEncoding() throws Exception {
        byte[][] barcode = unscaled();
        // A 1 by 1 request gives scale 1; the margin hint, given as a string, sets 5 cells per
        // side, so the width grows by 10.
        BitMatrix matrix = new PDF417Writer().encode(TEXT, BarcodeFormat.PDF_417, 1, 1,
                Map.of(EncodeHintType.MARGIN, "5"));
        assertEquals(barcode[0].length + 10, matrix.getWidth());

        // Limiting the layout to 1 to 30 columns and 2 to 30 rows makes encoding end in a runtime
        // exception rather than return a matrix.
        assertThrows(RuntimeException.class, () -> new PDF417Writer().encode(TEXT, BarcodeFormat.PDF_417, 1, 1,
                Map.of(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(1, 30, 2, 30))));
    }

    @Test
    public void otherFormatIsRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> new PDF417Writer().encode(TEXT, BarcodeFormat.QR_CODE, 100, 100));
    }
}
