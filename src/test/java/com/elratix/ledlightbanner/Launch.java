/*
 * Starts the activity that the package manager reports as the launcher, as a device launcher
 * would, and builds it through its full lifecycle. It then draws the window into a bitmap at the
 * laid-out size and writes it as a PNG.
 */
package com.elratix.ledlightbanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in Robolectric, its host here (mvn test -Dtest=Launch): opens the manifest's
 * launcher activity and saves a picture of its window to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry decides which class starts, so this test needs no change
        // when that activity changes.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the tasks already queued on the main looper, such as posted ad callbacks and scroll
        // steps, so the picture shows the screen after them.
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this needs a laid-out window.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // This relative path resolves against the working directory, and the target folder must
        // already exist or the stream fails to open.
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
