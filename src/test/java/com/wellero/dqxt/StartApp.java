/*
 * Runs the real launch path end to end against the server at Api.host and saves a picture of the
 * first screen after login. Phone and password come from system properties, falling back to
 * defaults. After login finishes, the test builds the activity that login started, lets about a
 * second of real and looper time pass, then draws the window.
 */
package com.wellero.dqxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the launcher against the running replacement server, signs in and saves the main screen
 * as target/start.png. Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The activity class is resolved from the name in the intent's component, so whatever
        // screen was launched is built with its own extras.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        // The launch intent comes from the package manager, so the test starts whichever activity
        // the manifest marks as the launcher.
        Activity login = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.wellero.dqxt"));
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(System.getProperty("phone", "13800000001"));
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(System.getProperty("password", "123456"));
        login.findViewById(R.id.btn_login).performClick();
        // isFinishing becomes true once login closes itself after starting the next screen.
        // waitFor also idles the looper, so the login response gets handled.
        ServerRule.waitFor(login::isFinishing);
        Activity main = start(shadowOf(login).getNextStartedActivity());
        // Ten rounds of 100 ms sleep plus 100 ms of looper time give background loads real time
        // and let their main-thread results post.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; native graphics mode lets draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Try-with-resources closes the file even
        // if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
