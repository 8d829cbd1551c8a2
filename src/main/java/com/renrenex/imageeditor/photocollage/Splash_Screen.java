/*
 * Shows a splash screen and, after a delay, moves on to MainActivity, possibly through an app-open
 * ad first. The delay is 10 s when ads are not removed and the app-open timer reports an ad is
 * due, otherwise 3 s. The navigation runnable is kept in a field so onPause can cancel it and
 * onResume can post it again; it clears that field when it runs so it is never reposted after
 * firing. The static call_start_main_screen starts MainActivity and finishes the given activity,
 * and every path that leaves the splash in the shown code goes through it.
 */
package com.renrenex.imageeditor.photocollage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.utils.AppAdmob;
import com.renrenex.imageeditor.photocollage.utils.AppLog;

import java.util.Locale;
import java.util.Objects;

public class Splash_Screen extends Activity {

    /**
     * Set false by call_start_main_screen whenever navigation starts.
     */
    public static boolean isExist = true;
    /**
     * Points at the live splash instance; onDestroy clears it only if it still refers to this
     * instance, so a newer splash keeps its reference.
     */
    public static Activity appCompatActivity;
    private String Langauage_code = "en";
    /**
     * Bound to the looper of the creating thread; requireNonNull throws if that thread has none.
     * onCreate replaces it with a new handler.
     */
    private Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
    private Runnable splashRunnable;
    /**
     * Kept so onResume reposts with the same delay that onCreate chose.
     */
    private int splashDelay;
    /**
     * True only between onPause and the following onResume.
     */
    private boolean splashRepost = false;

    private ConsentInformation consentInformation;
    private boolean adRemoveFlag = false;

    /**
     * Static so the ad callbacks can call it; a null activity is skipped and exceptions are
     * printed rather than thrown. Finishing removes the splash from the back stack.
     */
    public static void call_start_main_screen(Activity activityContext) {
        try {
            isExist = false;
            if (activityContext != null) {
                Intent intent1 = new Intent(activityContext, MainActivity.class);
                activityContext.startActivity(intent1);
                activityContext.finish();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash__screen);

        Runtime.getRuntime().gc();

        appCompatActivity = this;

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        Photo_Collage_SharedPreference photo_collage_sharedPreference = Photo_Collage_SharedPreference.getInstance(this);

        adRemoveFlag = photo_collage_sharedPreference.getBoolean("Ad_Remove_Count");

        // Stored consent flag that decides whether the app-open ad may be shown.
        boolean pC_sharedPreference = photo_collage_sharedPreference.getBoolean("Is_CONSENT");

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.black));

        handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        int mDelay;

        // Example: ads not removed and the timer returns true gives 10000 ms; a false timer or
        // removed ads gives 3000 ms.
        if (!adRemoveFlag) {
            boolean checkAppOpenAd = AppAdmob.Companion.checkAppOpenAdTimer(this);
            Log.e("Splashscreen ", "checkAppOpenAdTimer " + checkAppOpenAd);
            if (checkAppOpenAd) {
                mDelay = 10000;
            } else {
                mDelay = 3000;
            }
        } else {
            mDelay = 3000;
        }

        // Runs on the UI thread and first clears splashRunnable, which stops onResume from posting
        // it again once it has fired.
        splashRunnable = () -> runOnUiThread(() -> {
            splashRunnable = null;
            try {
                if (adRemoveFlag) {
                    isExist = true;
                    call_start_main_screen(Splash_Screen.this);
                    return;
                } else {
                    // The timer is checked again at fire time, so the ad is decided by the state
                    // after the delay, not the state at creation.
                    boolean checkAppOpenAdTimer = AppAdmob.Companion.checkAppOpenAdTimer(this);
                    Log.e("Splashscreen ", "checkAppOpenAdTimer " + checkAppOpenAdTimer);
                    if (!checkAppOpenAdTimer) {
                        call_start_main_screen(Splash_Screen.this);
                        return;
                    } else {
                        Application application = getApplication();
                        // Without the AppApplication type there is no ad to show, so the screen
                        // goes straight to MainActivity.
                        if (!(application instanceof AppApplication)) {
                            Log.e("Splashscreen ", "Failed to cast application to MyApplication.");
                            call_start_main_screen(Splash_Screen.this);
                            return;
                        }
                        consentInformation = UserMessagingPlatform.getConsentInformation(Splash_Screen.this);
                        // All three ad outcomes navigate, so MainActivity opens only after the ad
                        // is dismissed, unavailable or failed.
                        if (pC_sharedPreference) {
                            Log.e("Splashscreen ", " showAdOpen ");
                            ((AppApplication) application).showAdOpen(this, new AppApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onAdDismissed() {
                                    call_start_main_screen(Splash_Screen.this);
                                }

                                @Override
                                public void onAdNotAvailable() {
                                    call_start_main_screen(Splash_Screen.this);
                                }

                                @Override
                                public void onAdFailed() {
                                    call_start_main_screen(Splash_Screen.this);
                                }
                            });
                        }
                    }
                }

                // Reached only on the ad path after the application cast succeeds; with no stored
                // consent no ad is shown, so navigation happens here instead.
                if (!pC_sharedPreference) {
                    isExist = true;
                    call_start_main_screen(Splash_Screen.this);
                }
            } catch (Exception e) {
                AppLog.e("Splash handler Timer");
            }
        });
        splashDelay = mDelay;
        handler.postDelayed(splashRunnable, mDelay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer splash instance may already have replaced the static reference, so it is cleared
        // only when it still points at this one.
        if (appCompatActivity == this) {
            appCompatActivity = null;
        }
        System.gc();
        Runtime.getRuntime().gc();
        try {
            unbindDrawables(findViewById(R.id.llspashscreen));
        } catch (Exception e) {
            Log.e("splash screen Error in onDestroy", e.toString());
        }
    }

    /**
     * Walks the tree depth first, detaching each background drawable's callback and removing a
     * group's children only after all of them have been visited.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }

            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Pausing before the delay ends drops the pending navigation along with all other queued
     * callbacks; onResume posts the navigation again with the full delay.
     */
    @Override
    protected void onPause() {
        super.onPause();
        splashRepost = true;
        handler_remove();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reposts only when a pause cancelled the runnable before it fired; a runnable that
        // already ran has set the field to null.
        if (splashRepost && splashRunnable != null) {
            handler.postDelayed(splashRunnable, splashDelay);
        }
        splashRepost = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the pending navigation so MainActivity is not opened after the user backs out of
        // the splash.
        handler_remove();
    }

    private void handler_remove() {
        if (handler != null) {
            Log.e("Removing Handler", "");
            // A null token removes every pending callback and message on this handler, not only
            // splashRunnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void setLanguage() {
        try {
            Locale locale;
            locale = Locale.getDefault();
            Log.e("Language code:- ", locale.getLanguage());
            Log.e("getCountry code:- ", locale.getCountry());

            // The language is only compared; no language code is stored.
            if (!locale.getLanguage().equals("ar") && !locale.getLanguage().equals("de")
                    && !locale.getLanguage().equals("en") && !locale.getLanguage().equals("es")
                    && !locale.getLanguage().equals("fr") && !locale.getLanguage().equals("he")
                    && !locale.getLanguage().equals("in") && !locale.getLanguage().equals("iw")
                    && !locale.getLanguage().equals("it") && !locale.getLanguage().equals("ja")
                    && !locale.getLanguage().equals("ko") && !locale.getLanguage().equals("pt")
                    && !locale.getLanguage().equals("ru") && !locale.getLanguage().equals("tr")) {
                locale.getLanguage().equals("zh");
            }
        } catch (Exception exc) {
            Log.e("Default Locale: ", exc.toString());
        }
    }
}
