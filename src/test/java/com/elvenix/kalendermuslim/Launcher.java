/*
 * Clicks the three buttons in order and, after each click, draws the whole window into a bitmap
 * and saves it. names and buttons are parallel arrays, so the name at index i labels the screen
 * opened by the button at index i.
 */
package com.elvenix.kalendermuslim;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app in its host, Robolectric, opens each screen and writes
 * it as a PNG under target/. Not part of the test run; start it with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = {"kalender", "warna", "tentang"};
        int[] buttons = {R.id.btnKalender, R.id.btnKetWarna, R.id.btnAbout};
        for (int i = 0; i < names.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // The fragment transaction from the click is only committed; draining the main looper
            // applies it before the window is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            // The laid-out decor view sets the image size: 360 by 640 dp at xhdpi, two pixels per
            // dp, gives 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/screen-" + names[i] + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written: " + png.getAbsolutePath());
        }
    }
}
