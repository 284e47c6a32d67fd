package com.draterel.dayjournal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draterel.dayjournal.customAdapter.FragmentListAdapter;
import com.draterel.dayjournal.ui.MainActivity;
import com.draterel.dayjournal.ui.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import diaryserver.StandInServer;

/** The README's start command: App, the launcher activity, the main screen and its screenshot. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @org.junit.BeforeClass
    public static void serverUp() throws Exception {
        System.setProperty("dayjournal.server", new StandInServer(0).baseUrl());
    }

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelActivity wel = Robolectric.buildActivity(WelActivity.class, launch).setup().get();
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        if (wel.startButton.getVisibility() == View.VISIBLE) {
            System.out.println("Tapping \"" + wel.startButton.getText() + "\"");
            wel.startButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wel.timeoutMillis));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print("Main screen: " + main.tabLayout.getTabCount() + " tabs:");
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            System.out.print(" " + ((FragmentListAdapter) main.viewPager.getAdapter()).fragments.get(i).getClass().getSimpleName()
                    + (main.tabLayout.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        View root = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        paint(root, shot);
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\nScreenshot: target/main-screen.png");
    }

    /** Robolectric's legacy canvas draws at the origin only: each view's background and image are
     * drawn alone and laid into the screenshot where the view is. */
    static void paint(View view, Bitmap shot) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        layer(view, view.getBackground(), shot);
        layer(view, view instanceof ImageView ? ((ImageView) view).getDrawable() : null, shot);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            paint(((ViewGroup) view).getChildAt(i), shot);
        }
    }

    static void layer(View view, Drawable drawable, Bitmap shot) {
        if (drawable == null) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int w = view.getWidth();
        Bitmap layer = Bitmap.createBitmap(w, view.getHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, view.getHeight());
        drawable.draw(new Canvas(layer));
        for (int i = 0; i < w * view.getHeight(); i++) {
            int pixel = layer.getPixel(i % w, i / w), x = i % w + at[0], y = i / w + at[1];
            if (pixel >>> 24 > 0 && x < shot.getWidth() && y < shot.getHeight()) {
                shot.setPixel(x, y, pixel);
            }
        }
    }
}
