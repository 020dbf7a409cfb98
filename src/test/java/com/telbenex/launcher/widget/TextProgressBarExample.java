/*
 * Renders a TextProgressBar at 60 with a yellow label onto a dark grey 400 by 60 bitmap under
 * native graphics, and saves the result as a PNG to look at.
 */
package com.telbenex.launcher.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// The host's part only: builds a bar, labels it, draws it and writes target/text-progress-bar.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarExample {

    @Test
    public void drawLabelledBar() throws Exception {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication(), null,
                android.R.attr.progressBarStyleHorizontal);
        bar.setProgress(60);
        String label = "Downloading 60%";
        bar.setText(label);
        bar.setTextColor(Color.YELLOW);

        // Measure and layout must come before draw, because a view that is not laid out has zero
        // width and height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 60);
        Bitmap bitmap = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is filled first, so the bar and its yellow label are drawn over it.
        canvas.drawColor(Color.DKGRAY);
        bar.draw(canvas);

        // The target directory must already exist, or FileOutputStream throws; try-with-resources
        // closes the file after compress.
        try (OutputStream png = new FileOutputStream("target/text-progress-bar.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("label shown: " + label + " (target/text-progress-bar.png)");
    }
}
