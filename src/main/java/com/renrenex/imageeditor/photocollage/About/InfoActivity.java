/*
 * Builds the About screen: it applies an optional status-bar colour, starts the interstitial-ad
 * timer unless ads were removed, shows the app version, loads a banner ad and routes every row tap
 * through one click handler. The single onClick opens the website, the privacy page, store pages
 * and social profiles, composes a feedback email, or opens a share dialog. Values prepared in
 * onCreate and init, namely APP_LINK and version, are read later by the share dialog and the
 * feedback email, so both must be set before any click can arrive.
 */
package com.renrenex.imageeditor.photocollage.About;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.utils.AppAdmob;

public class InfoActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout ll_visit_our_website, ll_contact_us, ll_share_app, ll_rate_this_app, ll_more_app, ll_like_us_on_facebook, ll_follow_us_on_instagram, ll_follow_us_on_twitter;
    private TextView txt_app_version, txt_privacy;
    private String version = "";
    private String modelName = "";
    /**
     * Built in onCreate from the package name and read only when the share dialog builds its
     * pre-filled message.
     */
    private String APP_LINK;
    /**
     * For Instagram and Facebook, the app-scheme URL is tried first and the web URL is the
     * fallback when no app can open it; Twitter uses only its web URL.
     */
    private String instagramURL = "https://www.instagram.com/exampleapps/",
            instagramAppURL = "instagram://user?username=exampleapps",
            facebookURL = "https://www.facebook.com/exampleapps",
            facebookAppURL = "fb://profile/exampleapps",
            twitterURL = "https://twitter.com/ExampleApps";
    private boolean Ad_Remove_Flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(InfoActivity.this);
        // The status bar is recoloured only when the stored COLOR_DARK value is nonzero; the
        // colour applied is the resource id stored under COLOR_LIGHT, resolved through
        // getResources().
        if (ConstantData.pC_sharedPreference.getInt(ConstantData. COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData. COLOR_LIGHT)));
        }

        // Web store link for this package, e.g. a package id of x.y gives ...details?id=x.y; it is
        // embedded in the share text.
        APP_LINK = "https://play.google.com/store/apps/details?id=" + getPackageName();
        if (!ConstantData.adRemoveFlag) {
            AppAdmob.Companion.checkInterstitialAdTimer(InfoActivity.this, InfoActivity.this);
        }
        // Order matters: init must run before manageOnClick, because manageOnClick attaches
        // listeners to the views that init looks up.
        manageHeader();
        init();
        manageOnClick();
        loadBannerAds();

    }//End of onCreate

    //Manage Header Title and onclick perform
    private void manageHeader() {
        TextView txtHTitle = findViewById(R.id.txt_header_title);
        txtHTitle.setText(getString(R.string.title_about));

        ImageView imgHBack = findViewById(R.id.img_back_arrow);
        imgHBack.setVisibility(View.VISIBLE);
        imgHBack.setOnClickListener(this);
    }

    //Initialisation of variables
    private void init() {
        txt_app_version = findViewById(R.id.txt_app_version);

        ll_contact_us = findViewById(R.id.ll_contact_us);
        ll_share_app = findViewById(R.id.ll_share_app);
        ll_rate_this_app = findViewById(R.id.ll_rate_this_app);
        ll_more_app = findViewById(R.id.ll_more_app);
        txt_privacy = findViewById(R.id.txt_privacy);
        ll_visit_our_website = findViewById(R.id.ll_visit_our_website);
        ll_like_us_on_facebook = findViewById(R.id.ll_like_us_on_facebook);
        ll_follow_us_on_instagram = findViewById(R.id.ll_follow_us_on_instagram);
        ll_follow_us_on_twitter = findViewById(R.id.ll_follow_us_on_twitter);
        // Flag 0 asks for basic package data only; versionName is all that is read from it.
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stored in the field as well, because the feedback email in onClick includes the same
        // version string.
        version = info.versionName;
        txt_app_version.setText(getString(R.string.version) + "  " + version);

    }

    //Loading Banner ads
    private void loadBannerAds() {
        final LinearLayout adContainer = findViewById(R.id.ad_view_container);
        AppAdmob.Companion.loadBannerAds(InfoActivity.this, adContainer);
    }

    //Management of Click events
    private void manageOnClick() {
        ll_contact_us.setOnClickListener(this);
        ll_share_app.setOnClickListener(this);
        ll_rate_this_app.setOnClickListener(this);
        ll_more_app.setOnClickListener(this);
        txt_privacy.setOnClickListener(this);
        ll_visit_our_website.setOnClickListener(this);
        ll_like_us_on_facebook.setOnClickListener(this);
        ll_follow_us_on_instagram.setOnClickListener(this);
        ll_follow_us_on_twitter.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }//End of onResume()

    //On Click Performed on Views
    @Override
    public void onClick(View v) {

        // All clickable views share this handler and are told apart by view id; an id that matches
        // no branch does nothing.
        if (v.getId() == R.id.img_back_arrow) {
            finish();
        } else if (v.getId() == R.id.ll_visit_our_website) {
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("https://www.vendor.example"));
                startActivity(myIntent);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }

        } else if (v.getId() == R.id.ll_contact_us) {
            try {
                String osVersion = Build.VERSION.RELEASE;
                // Kept in a field but rebuilt on each contact tap, e.g. manufacturer "Acme" and
                // model "X1" give "Acme X1".
                modelName = Build.MANUFACTURER + " " + Build.MODEL;

                String subject = getString(R.string.feedback_for) + " " + getString(R.string.app_name);
                // Each line pairs a localised label with a value, ending in " \n", so the email
                // opens with app name, version, OS release and device model already filled in.
                String message =
                        getString(R.string.title_app_name) + " " + getString(R.string.app_name) + " \n"
                                + getString(R.string.title_app_version) + " " + version + " \n"
                                + getString(R.string.title_os_version) + " " + osVersion + " \n"
                                + getString(R.string.title_device_model) + " " + modelName + " \n";
                String to = "info@vendor.example";
                Intent email = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 MIME type narrows the chooser towards email-capable apps
                // rather than every app that accepts plain text.
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                email.putExtra(Intent.EXTRA_SUBJECT, subject);
                email.putExtra(Intent.EXTRA_TEXT, message);
                // Wrapping the intent in a chooser makes the user pick an app each time; any
                // failure is swallowed, so the tap then does nothing.
                startActivity(Intent.createChooser(email, "Send email..."));
            } catch (Exception e) {

            }

        } else if (v.getId() == R.id.ll_share_app) {
            onshareapps();

        } else if (v.getId() == R.id.ll_rate_this_app) {

            try {
                // The market: scheme is only handled by an installed store app; without one,
                // startActivity throws and the catch makes the tap a no-op.
                Uri uri = Uri.parse(String.format("market://details?id=%s", getPackageName()));
                startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
            } catch (Exception e) {

            }

        } else if (v.getId() == R.id.ll_more_app) {
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("http://play.google.com/store/search?q=pub:Example+Apps"));
                startActivity(myIntent);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }

        } else if (v.getId() == R.id.ll_follow_us_on_twitter) {
            try {
                Intent twitter = new Intent(Intent.ACTION_VIEW);
                twitter.setData(Uri.parse(twitterURL));
                startActivity(twitter);
            } catch (ActivityNotFoundException e) {
                Log.e("Error ", e.toString());
            }
        } else if (v.getId() == R.id.ll_follow_us_on_instagram) {


            Uri uri = Uri.parse(instagramAppURL);
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

            // Pinning the package means only the Instagram app can receive the app-scheme link; if
            // it is not installed, startActivity throws ActivityNotFoundException and the web
            // profile is opened instead.
            likeIng.setPackage("com.instagram.android");

            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(instagramURL)));
                } catch (ActivityNotFoundException ex) {
                    Log.e("Error ", ex.toString());
                }
            }

        } else if (v.getId() == R.id.ll_like_us_on_facebook) {

            Uri uri = Uri.parse(facebookAppURL);
            // No package is pinned here, so any installed app that registers the fb: scheme may
            // take the intent before the web fallback is tried.
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(facebookURL)));
                } catch (ActivityNotFoundException ex) {
                    Log.e("Error ", ex.toString());
                }
            }

        } else if (v.getId() == R.id.txt_privacy) {
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("https://www.vendor.example/apps/photocollage/privacy.html"));
                startActivity(myIntent);
            } catch (Exception e) {
                Log.e("Error ", e.toString());
            }
        }

    }//End of onClick()

    //Function to create Share Application Alert Dialog Box
    public void onshareapps() {

        LayoutInflater li = LayoutInflater.from(this);
        // The inflated layout must contain an EditText with id edtName, which holds the editable
        // share text.
        View promptsView = li.inflate(R.layout.d_i_s_c_edit, null);
        final ForegroundColorSpan fcsBlack = new ForegroundColorSpan(Color.BLACK);
        final SpannableStringBuilder sbTitile = new SpannableStringBuilder(getString(R.string.app_name));
        // The black span covers the whole app name, from 0 to its length, so the entire dialog
        // title is drawn in black.
        sbTitile.setSpan(fcsBlack, 0, getString(R.string.app_name).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog;
        alertDialogBuilder.setTitle(sbTitile);
        // set dialog view
        alertDialogBuilder.setView(promptsView);

        final EditText edtText = promptsView.findViewById(R.id.edtName);

        // Pre-filled text is top text, app name, middle text, store link and bottom text joined by
        // single spaces; the user may edit it before sending.
        edtText.setText(getString(R.string.Share_App_Body_top) + " " + getString(R.string.app_name) + " " + getString(R.string.Share_App_Body_middle) + " " + APP_LINK + " " + getString(R.string.Share_App_Body_bottom));

        int len;
        len = edtText.length();
        // Places the cursor after the last character, e.g. a 120-character message puts the caret
        // at index 120, so typing appends rather than inserting at the start.
        Selection.setSelection(edtText.getText(), len);

        // With cancelable set to false, back presses and outside taps do not close the dialog;
        // only Send or Cancel do.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(getString(R.string.str_Send),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The text is read when Send is tapped, not when the dialog is
                                // built, so any edits the user made are what gets shared.
                                final String messageBody = (edtText.getText().toString());

                                Intent i = new Intent(Intent.ACTION_SEND);
                                i.setType("text/plain");
                                // EXTRA_EMAIL is given an empty string and the subject combines
                                // the app name with two share strings; EXTRA_TEXT carries the
                                // edited body.
                                i.putExtra(Intent.EXTRA_EMAIL, "");
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.putExtra(Intent.EXTRA_SUBJECT, " " + getString(R.string.app_name) + " " + getString(R.string.Share_Andoird) + getString(R.string.Share_Application));
                                i.putExtra(Intent.EXTRA_TEXT, messageBody);

                                try {
                                    // If no app can handle the chooser intent, the exception is
                                    // swallowed and the dialog simply closes.
                                    startActivity(Intent.createChooser(i, "Send Message..."));
                                } catch (ActivityNotFoundException ex) {

                                }
                            }
                        })
                .setNegativeButton(getString(R.string.str_Cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                dialog.cancel();
                            }
                        }
                );
        alertDialog = alertDialogBuilder.create();
        // Dialog buttons exist only once the dialog is shown, so both are tinted red in the show
        // listener rather than right after create().
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }
}
