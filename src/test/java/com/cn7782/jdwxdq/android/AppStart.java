/*
 * main runs a single JUnit method, Screen.show, through JUnitCore so that AppTestRunner sets up
 * the Robolectric sandbox. It then turns the test result into the process exit code.
 */
package com.cn7782.jdwxdq.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (mvn -q test-compile exec:java@run-app): the server stand-in on a loopback port, then
 * the launcher activity that the manifest names, in Robolectric, until the home screen shows. Prints
 * the texts on screen and writes target/screen.png.
 */
public class AppStart {

    public static void main(String[] args) {
        // Reading SERVER loads AppTestRunner, whose static initializer starts the server and sets
        // the URL properties before the test runs.
        System.out.println("server: " + AppTestRunner.SERVER.baseUrl());
        Result result = new JUnitCore().run(Request.method(Screen.class, "show"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 when the one test passed and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(AppTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {

        @Test
        public void show() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // The activity comes from the launch intent rather than a fixed class, so changing the
            // launcher needs no change here.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            // Waits.until keeps idling the main looper until the splash image is no longer
            // visible, and throws an AssertionError after 15 seconds.
            Waits.until(() -> activity.findViewById(R.id.img_splash).getVisibility() != View.VISIBLE);
            View root = activity.getWindow().getDecorView();
            System.out.println();
            System.out.println("texts on screen:");
            printTexts(root);
            // Uses the decor view's laid-out size, which at w360dp-h640dp and xhdpi (2 pixels per
            // dp) is about 720 by 1280; NATIVE graphics mode lets draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, whose target folder must already
            // exist.
            OutputStream out = new FileOutputStream("target/screen.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("wrote target/screen.png (" + root.getWidth() + "x"
                    + root.getHeight() + ")");
        }

        private static void printTexts(View view) {
            // An invisible or gone view is skipped along with all of its children, so hidden texts
            // are not printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Prints depth-first, each parent before its children, and leaves out empty texts.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
