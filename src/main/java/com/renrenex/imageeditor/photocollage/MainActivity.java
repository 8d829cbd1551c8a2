/*
 * Serves as the app's home screen: it wires five tap targets to one click handler that opens the
 * matching screen, reads the stored ad-removal flag into the shared static
 * ConstantData.adRemoveFlag, asks for image access, and runs the consent flow. Consent can reach
 * initializeMobileAdsSdk from two paths, and an AtomicBoolean lets only the first one through.
 * Interstitial and banner ads load only when consent is not required or has been obtained and ads
 * have not been removed. onStart colors the status bar from the stored theme colors, writing blue
 * defaults first when none are stored.
 */
package com.renrenex.imageeditor.photocollage;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.renrenex.imageeditor.photocollage.About.AboutUS;
import com.renrenex.imageeditor.photocollage.About.InfoActivity;
import com.renrenex.imageeditor.photocollage.CreateCollage.SelectFrame;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Freestyle.FreestyleCollage;
import com.renrenex.imageeditor.photocollage.MyCollage.MyCollages;
import com.renrenex.imageeditor.photocollage.utils.AppAdmob;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private SharedPreferences preferences;
    private LinearLayout ll_mycollage, ll_freestyle, ll_create_collage;
    private LinearLayout ad_view_container;
    private ImageView img_setting, img_info;
    /**
     * Request code passed to requestPermissions by both branches of checkPermission.
     */
    private int REQUEST_PERMISSION_MEDIA = 1011;
    private ConsentInformation consentInformation;
    /**
     * Guards initializeMobileAdsSdk, which can be called both by the synchronous check at the end
     * of takeUserConsent and later by the consent-form callback.
     */
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        ll_mycollage = findViewById(R.id.ll_mycollage);
        ll_freestyle = findViewById(R.id.ll_freestyle);
        ll_create_collage = findViewById(R.id.ll_create_collage);
        img_setting = findViewById(R.id.img_setting);
        img_info = findViewById(R.id.img_info);

        ll_mycollage.setOnClickListener(this);
        ll_freestyle.setOnClickListener(this);
        ll_create_collage.setOnClickListener(this);
        img_setting.setOnClickListener(this);
        img_info.setOnClickListener(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Copied into the static flag before consent starts, so loadAdmobAds sees it even when it
        // runs later from a consent callback.
        ConstantData.adRemoveFlag = (Photo_Collage_SharedPreference.getInstance(MainActivity.this).getBoolean("Ad_Remove_Count"));

        checkPermission();
        takeUserConsent();
    }

    /**
     * Asks the consent service for an update; on success it shows the form if one is required and
     * then starts ads when canRequestAds allows. On failure it only logs.
     */
    public void takeUserConsent() {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("E8979C23524F2CA86488A9E3B37E3C8C")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            MainActivity.this,
                            (FormError loadAndShowError) -> {
                                // A form error is not fatal: canRequestAds is still checked,
                                // because consent stored earlier may already allow ads.
                                if (loadAndShowError != null) {
                                    Log.w(
                                            "UMPConsentAD",
                                            String.format("%s: %s", loadAndShowError.getErrorCode(), loadAndShowError.getMessage()));
                                }

                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            });
                },
                (FormError requestConsentError) -> {
                    Log.w(
                            "UMPConsentAD",
                            String.format("%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage()));
                });
        // Uses consent stored from an earlier session, so ads can start without waiting for the
        // network callbacks above.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so the first call sees false and proceeds while every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AppAdmob.Companion.initializeMobileSDK(MainActivity.this, new AppApplication.AppOpenAdManager());

            try {
                // The SDK is initialized either way, but ads load only for NOT_REQUIRED or
                // OBTAINED; REQUIRED or UNKNOWN skips loading. Any exception is logged so ad setup
                // cannot crash the home screen.
                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                    loadAdmobAds();
                }
            } catch (Exception e) {
                Log.e("BannerAd Exception", e.toString());
            }
    }

    private void loadAdmobAds() {
        ad_view_container = findViewById(R.id.ad_view_container);
        // The container is made visible only when ads are not removed; the interstitial timer is
        // set before the interstitial is requested.
        if (!ConstantData.adRemoveFlag) {
            ad_view_container.setVisibility(View.VISIBLE);
            AppAdmob.Companion.setInterstitialAdTimer(this);
            AppAdmob.Companion.loadInterstitialAd(this, this);
            AppAdmob.Companion.loadBannerAds(this, ad_view_container);
        }
    }

    private void checkPermission() {
        // API 33 and above ask for READ_MEDIA_IMAGES and older versions for
        // WRITE_EXTERNAL_STORAGE, each only when not already granted; the answer arrives
        // asynchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_MEDIA);
            }
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_MEDIA);
        }
    }

    @Override
    protected void onStart() {
        // A fresh preference wrapper is published on every start for other screens to use through
        // ConstantData.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);

        // Stored values are color resource ids passed to getColor; a stored COLOR_DARK of 0 means
        // no theme has been saved yet. The status bar takes the light color.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        // On first run, writes the blue back, light and dark resource ids, then re-reads
        // COLOR_DARK so the status bar is colored in this same start rather than only the next
        // one.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) == 0) {
            ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_BACK, (R.color.theme_blue_back));
            ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_LIGHT, (R.color.theme_blue_light));
            ConstantData.pC_sharedPreference.putInt(ConstantData.COLOR_DARK, (R.color.theme_blue_dark));

            if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            }
        }

        super.onStart();
    }

    @Override
    public void onClick(View view) {
        // Each known id starts one screen without finishing this one, so Back returns here; any
        // other id is ignored.
        switch (view.getId()) {

            case R.id.ll_mycollage:
                startActivity(new Intent(this, MyCollages.class));
                break;

            case R.id.ll_freestyle:
                startActivity(new Intent(this, FreestyleCollage.class));
                break;

            case R.id.ll_create_collage:
                Intent ico_intent = new Intent(this, SelectFrame.class);
                startActivity(ico_intent);
                break;

            case R.id.img_setting:
                Intent setting_intent = new Intent(MainActivity.this, AboutUS.class);
                startActivity(setting_intent);
                break;

            case R.id.img_info:
                Intent info_intent = new Intent(MainActivity.this, InfoActivity.class);
                startActivity(info_intent);
                break;
        }
    }
}
