/*
 * Keeps one app-open ad manager for the application's lifetime and, at start, replaces the VM
 * StrictMode policy with an empty one. Screens call showAdOpen with a listener. If an ad is
 * loaded, it is shown once and dropped; otherwise the listener hears onAdNotAvailable and a load
 * starts so a later call may find an ad. appOpenAd is the only state, written by the asynchronous
 * load callback and cleared after a show.
 */
package com.renrenex.imageeditor.photocollage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renrenex.imageeditor.photocollage.utils.AppLog;

/**
 * The application: keeps the app-open ad that the splash screen may show.
 */
public class AppApplication extends Application {

    /**
     * Because it is held by the Application, a loaded ad outlives the activity that asked for it.
     */
    private final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    @Override
    public void onCreate() {
        super.onCreate();
        // The screens hand file:// uris to the camera and to share targets, which the default
        // policy of apps targeting API 24+ refuses.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * onAdDismissed comes after the ad closes, onAdNotAvailable when no ad was loaded, and
     * onAdFailed when showing fails or throws.
     */
    public interface OnShowAdCompleteListener {
        void onAdDismissed();

        void onAdNotAvailable();

        void onAdFailed();
    }

    public void showAdOpen(Activity activity, OnShowAdCompleteListener listener) {
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }

    /**
     * Loads one app-open ad at a time and shows it once.
     */
    public static class AppOpenAdManager {

        /**
         * Null before a successful load, after a failed load, and once an ad has been shown.
         */
        private AppOpenAd appOpenAd;

        public void loadAd(Context context) {
            // The load is asynchronous, and appOpenAd is set only in the callback, so
            // isAdAvailable stays false until the ad arrives.
            AppOpenAd.load(context, context.getString(R.string.GOOGLE_Admob_OpenAd_KEY), new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            AppLog.e("App open ad: " + error.getMessage());
                            appOpenAd = null;
                        }
                    });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            // The caller is told first, then a load starts for the next call.
            if (!isAdAvailable()) {
                listener.onAdNotAvailable();
                loadAd(activity);
                return;
            }
            try {
                // Set before show so that dismissal or a show failure reaches the listener.
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.onAdFailed();
                    }
                });
                appOpenAd.show(activity);
                // Cleared right after showing so the same ad is never shown twice; the next call
                // reports none and loads a new one.
                appOpenAd = null;
            } catch (RuntimeException e) {
                // If show throws, the clearing step is skipped and the ad stays available.
                listener.onAdFailed();
            }
        }
    }
}
