package com.draterel.dayjournal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.draterel.dayjournal.customAdapter.FragmentListAdapter;
import com.draterel.dayjournal.ui.MainActivity;
import com.draterel.dayjournal.ui.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import diaryserver.StandInServer;

/** The README's start command: App, the launcher activity, the main screen and its screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @org.junit.BeforeClass
    public static void serverUp() throws Exception {
        // Sets the server address before Robolectric creates the App for the test.
        System.setProperty("dayjournal.server", new StandInServer(0).baseUrl());
    }

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is passed to the WelActivity build, and the printed class
        // name shows which activity the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelActivity wel = Robolectric.buildActivity(WelActivity.class, launch).setup().get();
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        // The start button is tapped only when it is shown; otherwise the activity's own timer
        // moves on.
        if (wel.startButton.getVisibility() == View.VISIBLE) {
            System.out.println("Tapping \"" + wel.startButton.getText() + "\"");
            wel.startButton.performClick();
        }
        // Advances the main looper clock by the activity's timeoutMillis, so its delayed step to
        // the next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wel.timeoutMillis));
        // The intent WelActivity started is reused to build MainActivity, as a real launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print("Main screen: " + main.tabLayout.getTabCount() + " tabs:");
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            // Tab i is reported as the fragment at the same index in the FragmentListAdapter's
            // list.
            System.out.print(" " + ((FragmentListAdapter) main.viewPager.getAdapter()).fragments.get(i).getClass().getSimpleName()
                    + (main.tabLayout.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        View root = main.getWindow().getDecorView();
        // The size comes from the decor view after setup; native graphics mode makes draw produce
        // real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\nScreenshot: target/main-screen.png");
    }
}
