package com.selmevio.greatleaders;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selmevio.greatleaders.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches HomeActivity from the manifest's application, prints the texts the home
 * screen shows and writes its picture to target/home.png. Run with mvn -q test -Dtest=HomeScreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreen {

    @Test
    public void start() throws Exception {
        HomeActivity home = AppDriver.startHome();
        View screen = home.getWindow().getDecorView();
        // Gives the image loader stand-in its time to read the pictures.
        AppDriver.await(() -> false);
        for (String text : AppDriver.texts(screen)) {
            System.out.println(text);
        }
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
