/*
 * Shows a preference screen loaded from R.xml.preference and lets the user pick one of nine colour
 * themes. On start it tints the status bar from the stored COLOR_LIGHT resource, but only when a
 * non-zero COLOR_DARK value is stored. The "themecolor" preference opens a dialog of nine
 * swatches, all routed to this activity's onClick. onClick saves three colour resource IDs through
 * the static ConstantData.pC_sharedPreference, which onCreate rebuilds, and then restarts the
 * activity so the new colours load. onClick uses the dialog field, so it relies on the picker
 * having been opened first.
 */
package com.renrenex.imageeditor.photocollage.About;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.R;

/**
 * Acts as the click listener for every swatch, so a single onClick tells them apart by view ID.
 */
public class AboutUS extends PreferenceActivity implements View.OnClickListener {
    private String APP_LINK;
    private ImageView imgFirst, imgSecond, imgThird, imgFourth, imgFifth, imgSixth, imgSeventh,
            imgninth, imgEightth;
    AlarmManager alarmManager;
    /**
     * Rebuilt each time the picker opens, and shared between the preference listener that shows it
     * and onClick that dismisses it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preference);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Preference themecolor = findPreference("themecolor");
        // Replaces the static preference holder, so any other code that reads
        // ConstantData.pC_sharedPreference afterwards gets the one bound to this activity.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(AboutUS.this);
        // A zero COLOR_DARK value leaves the window's default status bar unchanged; a non-zero
        // value is taken as a sign that a theme was saved.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = AboutUS.this.getWindow();
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
            // lets setStatusBarColor take effect on Android.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The stored value is a colour resource ID, not an ARGB value, so it is resolved
            // through getResources().getColor before use.
            window.setStatusBarColor(AboutUS.this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }
        // Opens the theme color picker dialog
        themecolor.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference arg0) {
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // Only the width is used below, to size the dialog.
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    dialog = new Dialog(AboutUS.this);
                    dialog.setContentView(R.layout.theme_color);
                    dialog.setTitle(R.string.str_select_color);
                    // The dialog takes 80 percent of the screen width, e.g. 1080 px gives 80 *
                    // 1080 / 100 = 864 px; multiplying before dividing avoids integer truncation
                    // of 80 / 100 to zero.
                    dialog.getWindow().setLayout(80 * width / 100, WindowManager.LayoutParams.WRAP_CONTENT);
                    // The swatches are looked up in the dialog's own content view, because they
                    // are not part of the activity's layout.
                    imgFirst = dialog.findViewById(R.id.imgfirst);
                    imgSecond = dialog.findViewById(R.id.imgsecond);
                    imgThird = dialog.findViewById(R.id.imgthird);
                    imgFourth = dialog.findViewById(R.id.imgfourth);
                    imgFifth = dialog.findViewById(R.id.imgfifth);
                    imgSixth = dialog.findViewById(R.id.imgsixth);
                    imgSeventh = dialog.findViewById(R.id.imgseventh);
                    imgEightth = dialog.findViewById(R.id.imgeighth);
                    imgninth = dialog.findViewById(R.id.imgninth);
                    // Each swatch shares this activity's onClick, which switches on the clicked
                    // view's ID.
                    imgFirst.setOnClickListener(AboutUS.this);
                    imgSecond.setOnClickListener(AboutUS.this);
                    imgThird.setOnClickListener(AboutUS.this);
                    imgFourth.setOnClickListener(AboutUS.this);
                    imgFifth.setOnClickListener(AboutUS.this);
                    imgSixth.setOnClickListener(AboutUS.this);
                    imgSeventh.setOnClickListener(AboutUS.this);
                    imgEightth.setOnClickListener(AboutUS.this);
                    imgninth.setOnClickListener(AboutUS.this);
                    ImageView dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                    // The OK button only closes the dialog; it saves no theme.
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } catch (final Exception e) {
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Sets the same window flags as onCreate, so the status bar colour set at the end of this
        // method can show.
        Window window = AboutUS.this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Each case writes the back, light and dark resource IDs for one palette, dismisses the
        // picker, and recreates the activity.
        switch (v.getId()) {
            case R.id.imgfirst:
                // The putInt calls store R.color resource IDs, which readers such as onCreate
                // resolve back into colours.
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_blue_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_blue_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_blue_dark);
                dialog.dismiss();
                // Finishing and then starting the same intent recreates this screen, so onCreate
                // runs again and picks up the new stored colours; overridePendingTransition(0, 0)
                // removes the transition animation.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;
            case R.id.imgsecond:
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_pink_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_pink_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_pink_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;
            case R.id.imgthird:
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_green_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_green_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_green_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;
            case R.id.imgfourth:
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_violate_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_violate_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_violate_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;
            case R.id.imgfifth:
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_yellow_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_yellow_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_yellow_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;

            case R.id.imgsixth:
                // The resource names are used exactly as they are declared in the colour
                // resources.
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_orage_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_orage_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_orage_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;

            case R.id.imgseventh:
                // The background here comes from theme_backpink_back, while the light and dark
                // shades come from the darkpink pair.
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_backpink_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_darkpink_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_darkpink_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;

            case R.id.imgeighth:
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_purple_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_purple_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_purple_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;

            case R.id.imgninth:
                // As in the seventh case, the background and the light/dark shades come from
                // differently named resource sets.
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, R.color.theme_backgreen_back);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, R.color.theme_darkgreen_light);
                ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, R.color.theme_darkgreen_dark);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                break;
        }
        // This reads COLOR_DARK after the switch, so it gets the value just saved; if the clicked
        // ID matches no case, the previously stored COLOR_DARK is used instead.
        window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
    }
}
