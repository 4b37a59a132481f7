/*
 * Draws a radio button as one segment. onDraw fills the view with a vertical gradient, lighter at
 * the top when checked, then draws the text centered and strokes a black border. init builds the
 * paints and gradients once. onSizeChanged keeps the text's x position and the border rectangle
 * matched to the view size, and onDraw reads both.
 */
package com.valsania.sharelibrary.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class SegmentedControlButton extends RadioButton {
    private GradientDrawable checkedBackground;
    private GradientDrawable uncheckedBackground;
    private Rect bounds;
    private Paint borderPaint;
    private Paint textPaint;
    private float textX;
    public SegmentedControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from the constructor before layout, so getWidth and getHeight are still 0 here and
     * bounds stays empty until onSizeChanged.
     */
    public void init(){
        textPaint = new Paint();
        checkedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                0xffdcdcdc,
                0xff111111
        });
        uncheckedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                0xffa5a5a5,
                0xff000000
        });
        borderPaint = new Paint();
        borderPaint.setColor(0xFF000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        bounds = new Rect(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = this.getText().toString();
        textPaint.setAntiAlias(true);
        // The width of "x" is added below the vertical midpoint to place the text baseline. It is
        // measured with whatever text size the paint holds at this point, since setTextSize comes
        // after it.
        float density = textPaint.measureText("x");
        float textY;

        textPaint.setTextSize(this.getTextSize());
        // With CENTER alignment, textX is the horizontal center of the text, so a button 120
        // pixels wide draws its text around x = 60.
        textPaint.setTextAlign(Paint.Align.CENTER);
        if(this.isChecked()) {
            this.checkedBackground.setBounds(0, 0, this.getWidth(), this.getHeight());
            this.checkedBackground.draw(canvas);
            textPaint.setColor(0xffffffff);
        } else {
            this.uncheckedBackground.setBounds(0, 0, this.getWidth(), this.getHeight());
            this.uncheckedBackground.draw(canvas);
            textPaint.setColor(0xffcccccc);
        }

        // getHeight() / 2 is integer division, so a height of 45 gives 22 before the offset is
        // added.
        textY = this.getHeight() / 2 + density;
        canvas.drawText(text, textX, textY, textPaint);
        canvas.drawRect(this.bounds, this.borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a width of 200 gives textX = 100.
        this.textX = w * 0.5F;
        // The border follows the size too; init() ran before the size was known.
        this.bounds.set(0, 0, w, h);
    }
}
