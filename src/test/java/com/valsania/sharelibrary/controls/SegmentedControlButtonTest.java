/*
 * Draws a SegmentedControlButton in both checked states onto real bitmaps under native graphics
 * and checks its gradient fill, border and text from sampled pixels and recorded text calls. The
 * draw helper builds, sizes and paints one button; the grey helper reads back the bitmap.
 */
package com.valsania.sharelibrary.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SegmentedControlButtonTest {
    /**
     * Sample points are chosen from these sizes: rows 2 and HEIGHT - 2 stay inside the fill, while
     * row 0 and columns 0 and WIDTH - 1 fall on the border.
     */
    private static final int WIDTH = 120;
    private static final int HEIGHT = 40;

    /** Records the text that the button draws, and draws everything onto the bitmap. */
    private static class RecordingCanvas extends Canvas {
        final Bitmap bitmap;
        float textX;
        int textColor;

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        /**
         * Only the last call's position and colour are kept and the string is not painted, so the
         * sampled pixels come from the fill and border alone.
         */
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            textX = x;
            textColor = paint.getColor();
        }
    }

    /**
     * Measuring with EXACTLY specs and laying out at the origin gives the button its 120 by 40
     * size before onDraw is called directly on the recording canvas.
     */
    private static RecordingCanvas draw(boolean checked) {
        SegmentedControlButton button = new SegmentedControlButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "On").build());
        button.setChecked(checked);
        button.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, WIDTH, HEIGHT);
        RecordingCanvas canvas = new RecordingCanvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
        button.onDraw(canvas);
        return canvas;
    }


    /** The grey level (0 to 255) of a pixel that the gradient filled. */
    private static int grey(RecordingCanvas canvas, int x, int y) {
        // Reads only the red channel, which equals the grey level when red, green and blue are the
        // same.
        return Color.red(canvas.bitmap.getPixel(x, y));
    }

    @Test
    public void checkedButtonIsLightWithWhiteTextAndUncheckedDarkWithGreyText() {
        RecordingCanvas checked = draw(true);
        RecordingCanvas unchecked = draw(false);

        // Each gradient runs from its light top to its dark bottom; the checked one is lighter.
        assertTrue(grey(checked, WIDTH / 2, 2) > grey(unchecked, WIDTH / 2, 2));
        assertTrue(grey(checked, WIDTH / 2, 2) > grey(checked, WIDTH / 2, HEIGHT - 2));
        assertTrue(grey(unchecked, WIDTH / 2, 2) > grey(unchecked, WIDTH / 2, HEIGHT - 2));
        assertEquals(Color.WHITE, checked.textColor);
        assertEquals(0xffcccccc, unchecked.textColor);
        // A text x of WIDTH / 2, that is 60, shows the label is placed at the horizontal centre.
        assertEquals(WIDTH / 2f, checked.textX, 0f);

        // The black border darkens the edges against the fill beside them.
        assertTrue(grey(checked, 0, HEIGHT / 2) < grey(checked, 1, HEIGHT / 2));
        assertTrue(grey(checked, WIDTH - 1, HEIGHT / 2) < grey(checked, WIDTH - 2, HEIGHT / 2));
        assertTrue(grey(unchecked, WIDTH / 2, 0) < grey(unchecked, WIDTH / 2, 1));
    }
}
