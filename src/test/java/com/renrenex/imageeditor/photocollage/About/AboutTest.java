/*
 * Robolectric tests of the settings and info screens, each opened through Screens.openFromHome
 * with the id of a home-screen icon. Picking a theme swatch must store three colour resource ids,
 * then finish and restart the settings screen, which then shows the new status bar colour. Each
 * info row must start its own intent, and the share row builds its message in a dialog first. When
 * no app can open a social row's intent, the screen must stay open.
 */
package com.renrenex.imageeditor.photocollage.About;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.TextView;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void pickingASwatchStoresTheThemeAndRestartsTheScreen() {
        AboutUS about = Screens.openFromHome(R.id.img_setting, AboutUS.class).get();
        Preference themecolor = about.findPreference("themecolor");
        // Calls the preference's click listener directly, which shows the swatch dialog without
        // having to tap a list row.
        themecolor.getOnPreferenceClickListener().onPreferenceClick(themecolor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The asserts below expect this swatch to store the pink back, light and dark colour ids.
        dialog.findViewById(R.id.imgsecond).performClick();

        // A new preferences object reads the stored values, so these asserts check what was saved
        // rather than fields held by the activity.
        Photo_Collage_SharedPreference preferences = new Photo_Collage_SharedPreference(RuntimeEnvironment.getApplication());
        assertEquals(R.color.theme_pink_back, preferences.getInt(ConstantData.COLOR_BACK));
        assertEquals(R.color.theme_pink_light, preferences.getInt(ConstantData.COLOR_LIGHT));
        assertEquals(R.color.theme_pink_dark, preferences.getInt(ConstantData.COLOR_DARK));
        // The restart is a finish followed by a start of the same activity. That started intent is
        // then built into a new AboutUS below.
        assertTrue(about.isFinishing());
        Intent restart = shadowOf(about).getNextStartedActivity();
        assertEquals(AboutUS.class.getName(), restart.getComponent().getClassName());

        AboutUS restarted = Robolectric.buildActivity(AboutUS.class, restart).setup().get();
        // The restarted screen's status bar must be the stored light colour id resolved to a
        // colour.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.theme_pink_light),
                restarted.getWindow().getStatusBarColor());
    }

    @Test
    public void infoShowsTheVersionAndEachRowSendsItsIntent() {
        InfoActivity info = Screens.openFromHome(R.id.img_info, InfoActivity.class).get();
        // The version line is the version label string, two spaces, then the version name.
        assertEquals(info.getString(R.string.version) + "  4.9",
                ((TextView) info.findViewById(R.id.txt_app_version)).getText().toString());

        info.findViewById(R.id.ll_rate_this_app).performClick();
        Intent rate = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row must open a market details link for the app's package.
        assertEquals(Uri.parse("market://details?id=com.renrenex.imageeditor.photocollage"), rate.getData());

        info.findViewById(R.id.ll_contact_us).performClick();
        // The contact row starts a chooser. The mail intent is the chooser's EXTRA_INTENT, so its
        // type and first recipient are read from there.
        Intent mail = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("info@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        info.findViewById(R.id.ll_follow_us_on_twitter).performClick();
        assertEquals(Uri.parse("https://twitter.com/ExampleApps"), shadowOf(info).getNextStartedActivity().getData());

        info.findViewById(R.id.ll_share_app).performClick();
        // The share row opens a dialog whose edit box already holds a message that includes the
        // store link for this package.
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        String body = ((EditText) share.findViewById(R.id.edtName)).getText().toString();
        assertTrue(body.contains("https://play.google.com/store/apps/details?id=com.renrenex.imageeditor.photocollage"));
        share.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any posted work, so the send is in the started-activity
        // queue before the next line reads it.
        ShadowLooper.idleMainLooper();
        Intent sent = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The wrapped send intent must carry exactly the text that was shown in the dialog.
        assertEquals(body, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void socialRowsWithNoAppToOpenThemKeepTheScreen() {
        InfoActivity info = Screens.openFromHome(R.id.img_info, InfoActivity.class).get();
        // With checkActivities on, starting an intent that no activity resolves throws. The three
        // taps below therefore prove that the screen handles the failure and stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        info.findViewById(R.id.ll_follow_us_on_twitter).performClick();
        info.findViewById(R.id.ll_follow_us_on_instagram).performClick();
        info.findViewById(R.id.ll_like_us_on_facebook).performClick();

        assertFalse(info.isFinishing());
    }
}
