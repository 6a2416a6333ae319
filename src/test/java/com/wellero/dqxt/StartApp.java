package com.wellero.dqxt;

import static com.wellero.dqxt.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.wellero.dqxt.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a launcher does, against the running replacement server, signs in and saves
 * what each screen shows as target/start-*.png. Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    @Test
    public void run() throws Exception {
        BaseApplication app = (BaseApplication) BaseApplication.getAppContext();
        Activity login = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(System.getProperty("phone", "13800000001"));
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(System.getProperty("password", "123456"));
        save(login, "login");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Activity main = start(shadowOf(login).getNextStartedActivity());
        Thread.sleep(1000);
        waitFor(() -> true);
        save(main, "main");
    }
}
