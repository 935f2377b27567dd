package org.ralveria.quizography;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;

/**
 * Starts the app here: launches MainActivity under Robolectric, as a device would, and saves what
 * its window shows to target/screenshot.png. Run it with the README's start command; it is not
 * one of the tests.
 */
public class StartApp extends AppTestBase {
    @Test
    public void startAndSaveScreenshot() throws Exception {
        View decor = start().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String path = System.getProperty("screenshot", "target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the first screen: " + path);
    }
}
