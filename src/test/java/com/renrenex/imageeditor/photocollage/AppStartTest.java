/*
 * Starts the launcher activity as a user tap would and follows its single delayed start to the
 * home screen. The launcher class is found from the package's own launcher intent rather than
 * named in the test. Simulated main-looper time drives the splash delay, so no real waiting
 * happens. A second test stops and restarts the splash before the delay ends. texts walks the home
 * screen's visible views and collects their text for printing.
 */
package com.renrenex.imageeditor.photocollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app as its launcher does and prints the screen it shows after the splash. README's
 * start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheHomeScreenAfterTheSplash() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity must answer the launcher intent for this package; more would make
        // the launched screen ambiguous.
        assertEquals(1, launchers.size());
        String launcher = launchers.get(0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();

        // Advances the main looper's clock by three seconds, which runs the splash's delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash must start exactly one activity; a second start still queued makes this
        // assert fail.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        assertEquals(MainActivity.class, home.getClass());

        StringBuilder screen = new StringBuilder("Screen: " + home.getClass().getName() + "\n");
        texts(home.getWindow().getDecorView(), screen);
        System.out.print(screen);
    }

    @Test
    public void splashLeftAndResumedBeforeTheDelayStillOpensTheHomeScreen() {
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class).setup();
        // The splash is stopped before its delay and stays stopped while three seconds pass. After
        // it resumes and three more seconds pass, its first started activity must still be
        // MainActivity.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        splash.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first walk. An invisible view cuts off its whole subtree. A visible TextView with text
     * adds one indented line, and button labels count too because Button extends TextView.
     * Children are visited in child order.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
