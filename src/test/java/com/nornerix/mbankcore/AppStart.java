/*
 * Launches the splash activity under Robolectric against a locally started BankServer, waits for
 * it to start a next activity, then builds that activity from the recorded intent. show captures
 * each screen by printing the text of its visible TextViews and saving a PNG of its drawn decor
 * view under target/screens. The keystore provider is installed and Constant.BaseURL is redirected
 * before the splash is built, so the app's network calls reach the local server.
 */
package com.nornerix.mbankcore;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerix.mbankcore.server.AndroidKeyStoreProvider;
import com.nornerix.mbankcore.server.BankServer;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start command (see README): the launcher under Robolectric against the bank server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        BankServer server = BankServer.start();
        Constant.BaseURL = server.url();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 400 times with 25 ms pauses, about ten seconds. Each pass idles the main
        // looper so posted work and delayed callbacks run, and the loop stops as soon as the
        // splash has started an activity. If nothing starts, only the splash is captured.
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(25);
        }
        show("1-splash", splash);
        if (next != null) {
            // The next activity's class is loaded from the intent's component name and built with
            // that same intent, so its extras reach it.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(getMainLooper()).idle();
            show("2-" + screen.getClass().getSimpleName(), screen);
        }
        server.stop();
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + name + ":" + texts);
        // The bitmap takes the decor view's laid-out size, so the capture matches what setup
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden and gone views are skipped together with their whole subtrees, so only visible
        // text is reported, in tree order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
