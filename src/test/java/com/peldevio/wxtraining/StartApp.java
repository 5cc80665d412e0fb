/*
 * Runs the app from its splash screen under Robolectric with native graphics and follows the
 * activity the splash starts. After letting the server answers arrive, it prints the visible texts
 * in reading order and writes a picture of the window to target/screen.png. The texts are gathered
 * by a recursive walk of the view tree that keeps two parallel lists sorted by screen position.
 */
package com.peldevio.wxtraining;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevio.wxtraining.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The start command: the launcher under Robolectric against the server stand-in; prints the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + TestServer.start().baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Takes the intent the splash started; Robolectric does not start it by itself, so it is
        // built below with that intent to keep its extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        TestServer.settle();
        View root = screen.getWindow().getDecorView();
        List<int[]> pos = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, pos, texts);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The qualifiers give 360 by 640 dp at xhdpi, two pixels per dp, so a window filling the
        // screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }

    private static void collect(View view, List<int[]> pos, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] xy = new int[2];
            view.getLocationOnScreen(xy);
            int i = 0;
            // Insertion sort by top edge, then left edge; the <= places a text after ones at the
            // same spot, keeping tree order. With (0,100) and (50,100) stored, a text at (20,100)
            // goes in at index 1.
            while (i < pos.size() && (pos.get(i)[1] < xy[1] || pos.get(i)[1] == xy[1] && pos.get(i)[0] <= xy[0])) {
                i++;
            }
            // Both lists get the same index so each text stays paired with its position.
            pos.add(i, xy);
            texts.add(i, ((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pos, texts);
            }
        }
    }
}
