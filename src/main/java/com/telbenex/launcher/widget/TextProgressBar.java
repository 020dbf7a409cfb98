/*
 * Draws a progress bar with one line of text centered on top of it, painted after the bar itself.
 * Each constructor calls initialize to build the text paint and the default label, so setText and
 * setTextColor only need to change the string or the color and then ask for a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {

    private static int defaultTextSize = 17; // sp.

    private String displayText;
    private Paint textPaint;

    public TextProgressBar(Context context) {
        super(context);

        initialize();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    private void initialize() {
        // The sp value follows the display's scaled density and is truncated to whole pixels, so
        // 17 sp at a scale of 1.5 gives 25.5, stored as 25.
        int textSize = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultTextSize, getResources().getDisplayMetrics()));

        displayText = getResources().getString(R.string.launcher_guide_downloading);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setARGB(0xff, 0xff, 0xff, 0xff);
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Center the text inside the progress bar.
        Rect textBounds = new Rect();
        textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);

        // Text bounds are measured relative to the baseline, so centerY is negative for text above
        // it. Subtracting it moves the baseline down, which centers the glyphs vertically rather
        // than the baseline.
        int x = getWidth() / 2 - textBounds.centerX();
        int y = getHeight() / 2 - textBounds.centerY();
        canvas.drawText(displayText, x, y, textPaint);
    }

    public synchronized void setText(String text) {
        displayText = text;
        drawableStateChanged();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        drawableStateChanged();
        invalidate();
    }

}
