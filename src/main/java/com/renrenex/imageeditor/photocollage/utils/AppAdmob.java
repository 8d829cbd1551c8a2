/*
 * Wraps the Google Mobile Ads SDK behind a single Companion instance. initializeMobileSDK starts
 * the SDK, stores the app-open ad manager and asks it to load. loadInterstitialAd keeps at most
 * one loaded interstitial in a field. checkInterstitialAdTimer shows that ad only when a minute
 * has passed since the time saved in shared preferences; it then saves the new time and starts the
 * next load. loadBannerAds puts a fresh banner into a container. The loaded ads live only in
 * memory, while the last-shown time survives restarts.
 */
package com.renrenex.imageeditor.photocollage.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renrenex.imageeditor.photocollage.AppApplication;
import com.renrenex.imageeditor.photocollage.R;

/**
 * The app's ads: banners, the interstitial and the timers that space them out. Callers reach it
 * through AppAdmob.Companion.
 */
public final class AppAdmob {

    /**
     * Created once when the class loads, so every caller shares the same interstitial and app-open
     * manager fields.
     */
    public static final Companion Companion = new Companion();

    private AppAdmob() {
    }

    public static final class Companion {

        /** Least time between two full-screen ads. */
        private static final long AD_INTERVAL_MS = 60 * 1000L;
        /**
         * Serves both as the preferences file name and as the key of the stored timestamp inside
         * it.
         */
        private static final String INTERSTITIAL_TIME = "Interstitial_Ad_Time";

        private InterstitialAd interstitialAd;
        private AppApplication.AppOpenAdManager appOpenAdManager;

        private Companion() {
        }

        public void initializeMobileSDK(Context context, AppApplication.AppOpenAdManager manager) {
            MobileAds.initialize(context);
            appOpenAdManager = manager;
            // The manager must be non-null. The first app-open ad is requested straight after the
            // SDK starts.
            appOpenAdManager.loadAd(context);
        }

        /** An app-open ad is due only when one has loaded. */
        public boolean checkAppOpenAdTimer(Context context) {
            // Stays false until initializeMobileSDK has stored a manager.
            return appOpenAdManager != null && appOpenAdManager.isAdAvailable();
        }

        /** Remembers now as the time of the last full-screen ad. */
        public void setInterstitialAdTimer(Context context) {
            context.getSharedPreferences(INTERSTITIAL_TIME, Context.MODE_PRIVATE).edit()
                    .putLong(INTERSTITIAL_TIME, System.currentTimeMillis()).apply();
        }

        /** Shows the loaded interstitial when the last full-screen ad is long enough ago. */
        public void checkInterstitialAdTimer(Context context, Activity activity) {
            // With no saved time the default of 0 makes the gap huge, so the first check after
            // install can show at once. For example, a saved 10 000 ms and a current 65 000 ms
            // give a gap of 55 000, which is under 60 000, so nothing shows.
            long last = context.getSharedPreferences(INTERSTITIAL_TIME, Context.MODE_PRIVATE).getLong(INTERSTITIAL_TIME, 0);
            if (interstitialAd != null && System.currentTimeMillis() - last >= AD_INTERVAL_MS) {
                interstitialAd.show(activity);
                // Clearing the field before reloading stops a later check from showing the same ad
                // twice. Until the new load calls back, checks do nothing.
                interstitialAd = null;
                setInterstitialAdTimer(context);
                loadInterstitialAd(context, activity);
            }
        }

        public void loadInterstitialAd(Context context, Activity activity) {
            InterstitialAd.load(context, context.getString(R.string.GOOGLE_Admob_INTERSTITIAL_KEY),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // This callback runs some time after the request, so the field stays
                            // null between the load call and this point.
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            AppLog.e("Interstitial ad: " + error.getMessage());
                            interstitialAd = null;
                        }
                    });
        }

        /** Puts a banner into the container; the container is hidden when none loads. */
        public void loadBannerAds(Context context, final LinearLayout container) {
            if (container == null) {
                return;
            }
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(context.getString(R.string.GOOGLE_Admob_BANNERS_KEY));
            // Clearing the container first means repeated calls leave one banner in it, not a
            // stack of them.
            container.removeAllViews();
            container.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    AppLog.e("Banner ad: " + error.getMessage());
                    // Hides the whole container, so a failed banner leaves no empty strip behind.
                    container.setVisibility(View.GONE);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
