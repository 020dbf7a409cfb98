/*
 * Draws a TextProgressBar onto a canvas that records the last drawText call, then checks the
 * label's text, colour, size, typeface and position. The draw helper measures and lays out the bar
 * at exact size first, so centring works from a real 300 by 40 box. assertCentred derives the
 * expected origin from the text bounds of the paint that was actually used. One test covers the
 * default resource label; the other relabels and recolours the bar and checks that the next draw
 * shows both changes.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.telbenex.launcher.theme.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// NATIVE graphics measure real text bounds, so the centring below is not checked against zeros.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    private static final int WIDTH = 300;
    private static final int HEIGHT = 40;

    private final Context context = RuntimeEnvironment.getApplication();

    // Keeps the last label that the bar draws on it.
    private static final class LabelCanvas extends Canvas {
        String text;
        float x;
        float y;
        Paint paint;

        LabelCanvas() {
            super(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.paint = paint;
            // Passing the call on keeps the real drawing, so the bitmap gets the text as well.
            super.drawText(text, x, y, paint);
        }
    }

    private static LabelCanvas draw(TextProgressBar bar) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, WIDTH, HEIGHT);
        LabelCanvas canvas = new LabelCanvas();
        bar.draw(canvas);
        return canvas;
    }

    private static void assertCentred(LabelCanvas canvas) {
        Rect bounds = new Rect();
        // The bounds come from the paint the bar drew with, so the text size and typeface match
        // what was drawn.
        canvas.paint.getTextBounds(canvas.text, 0, canvas.text.length(), bounds);
        // Empty bounds would make the expected origin just the canvas centre, so both sizes must
        // be positive.
        assertTrue(bounds.width() > 0 && bounds.height() > 0);
        // For bounds running 0 to 100, centerX is 50, so x must be 150 - 50 = 100 and the text's
        // middle lands at 150.
        assertEquals(WIDTH / 2 - bounds.centerX(), canvas.x, 0f);
        // Bounds are measured from the baseline, so top is negative; for top -12 and bottom 4,
        // centerY is -4 and y must be 20 + 4 = 24.
        assertEquals(HEIGHT / 2 - bounds.centerY(), canvas.y, 0f);
    }

    @Test
    public void drawsTheResourceLabelCentredInWhiteSansSerif() {
        LabelCanvas canvas = draw(new TextProgressBar(context));

        // The literal and the resource lookup must both match, which ties the default label to the
        // string resource.
        assertEquals("Downloading…", canvas.text);
        assertEquals(context.getString(R.string.launcher_guide_downloading), canvas.text);
        assertEquals(Color.WHITE, canvas.paint.getColor());
        // Robolectric's default screen is mdpi, where 17sp is 17 pixels.
        assertEquals(17f, canvas.paint.getTextSize(), 0f);
        assertSame(Typeface.SANS_SERIF, canvas.paint.getTypeface());
        assertCentred(canvas);
    }

    @Test
    public void nextDrawShowsTheNewTextInTheNewColour() {
        TextProgressBar bar = new TextProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        draw(bar);
        assertFalse(bar.isDirty());

        // The drawable state stays the same, so only setText itself can ask for the redraw.
        bar.setText("Installing 42%");
        assertTrue(bar.isDirty());
        bar.setTextColor(Color.YELLOW);
        LabelCanvas canvas = draw(bar);

        assertEquals("Installing 42%", canvas.text);
        assertEquals(Color.YELLOW, canvas.paint.getColor());
        assertCentred(canvas);
    }
}
