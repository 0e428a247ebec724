/*
 * Runs as a launcher. It starts the app, optionally signs in and saves a passcode taken from
 * system properties, then follows each screen the app starts until none follows within 3 s. The
 * last screen is laid out at 1080x1920 and drawn into a bitmap. It is saved as a PNG, along with a
 * text line naming its class, which is also printed.
 */
package com.talvalor.portal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (README): starts the stand-in portal, then the app from its manifest (its
 * Application, the launcher activity and each screen that one opens), and writes the screen
 * reached to target/start/screen.txt and target/start/screen.png. -Dstart.signedIn=true signs in
 * first; -Dstart.passcode=... also sets that passcode.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        PortalApplication app = AppStartTest.startApplication();
        if (Boolean.getBoolean("start.signedIn")) {
            AppStartTest.signIn(app);
            // An empty default means no passcode is saved unless the property is given.
            String passcode = System.getProperty("start.passcode", "");
            if (!passcode.isEmpty()) {
                app.passcodeManager.savePasscode(passcode).blockingGet();
            }
        }
        Activity screen = AppStartTest.launch(app).get();
        // Each started intent is built into its activity by class name. The chain ends only when a
        // screen starts nothing within 3000 ms.
        for (Intent next; (next = AppStartTest.nextScreen(screen, 3000)) != null; ) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        // EXACTLY specs force the full size. Both measure and layout must run before draw, or the
        // views would have zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start");
        // The result of mkdirs is ignored, because an existing directory is fine.
        out.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        String reached = "Screen reached: " + screen.getClass().getName() + " (target/start/screen.png)\n";
        Files.write(new File(out, "screen.txt").toPath(), reached.getBytes(StandardCharsets.UTF_8));
        System.out.print(reached);
    }
}
