/*
 * Holds typed references to the views of the activity_info layout, so callers reach each child
 * without their own lookups. Both inflate overloads build R.layout.activity_info and pass the root
 * to bind. bind can also be called on a view that is already inflated. It finds eleven required
 * children by id and throws a NullPointerException naming the first one it cannot find. An
 * instance never holds an absent view: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llFollowUsOnInstagram;

  @NonNull
  public final LinearLayout llFollowUsOnTwitter;

  @NonNull
  public final LinearLayout llLikeUsOnFacebook;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final LinearLayout llRateThisApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llVisitOurWebsite;

  @NonNull
  public final LinearLayout mediumRectangleViewHome;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llFollowUsOnInstagram, @NonNull LinearLayout llFollowUsOnTwitter,
      @NonNull LinearLayout llLikeUsOnFacebook, @NonNull LinearLayout llMoreApp,
      @NonNull LinearLayout llRateThisApp, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llVisitOurWebsite, @NonNull LinearLayout mediumRectangleViewHome,
      @NonNull AppCompatTextView txtAppVersion, @NonNull AppCompatTextView txtPrivacy) {
    this.rootView = rootView;
    this.llContactUs = llContactUs;
    this.llFollowUsOnInstagram = llFollowUsOnInstagram;
    this.llFollowUsOnTwitter = llFollowUsOnTwitter;
    this.llLikeUsOnFacebook = llLikeUsOnFacebook;
    this.llMoreApp = llMoreApp;
    this.llRateThisApp = llRateThisApp;
    this.llShareApp = llShareApp;
    this.llVisitOurWebsite = llVisitOurWebsite;
    this.mediumRectangleViewHome = mediumRectangleViewHome;
    this.txtAppVersion = txtAppVersion;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent still lets the inflater build layout params that
    // suit that container.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // Attaching happens manually after inflation. When attachToParent is true, parent must be
    // non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup breaks out of the block it still holds
    // the id that was missing.
    int id;
    // A break leaves this labeled block, skipping the return and falling through to the throw
    // below. Reaching the return means all eleven children were found. Lookups run in this fixed
    // order, so if both ll_more_app and txt_privacy were absent, only ll_more_app would be
    // reported.
    missingId: {
      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_follow_us_on_instagram;
      LinearLayout llFollowUsOnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOnInstagram == null) {
        break missingId;
      }

      id = R.id.ll_follow_us_on_twitter;
      LinearLayout llFollowUsOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOnTwitter == null) {
        break missingId;
      }

      id = R.id.ll_like_us_on_facebook;
      LinearLayout llLikeUsOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLikeUsOnFacebook == null) {
        break missingId;
      }

      id = R.id.ll_more_app;
      LinearLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.ll_rate_this_app;
      LinearLayout llRateThisApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateThisApp == null) {
        break missingId;
      }

      id = R.id.ll_share_app;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.ll_visit_our_website;
      LinearLayout llVisitOurWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llVisitOurWebsite == null) {
        break missingId;
      }

      id = R.id.medium_rectangle_view_home;
      LinearLayout mediumRectangleViewHome = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleViewHome == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      AppCompatTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout; it runs only
      // after all lookups succeed.
      return new ActivityInfoBinding((LinearLayout) rootView, llContactUs, llFollowUsOnInstagram,
          llFollowUsOnTwitter, llLikeUsOnFacebook, llMoreApp, llRateThisApp, llShareApp,
          llVisitOurWebsite, mediumRectangleViewHome, txtAppVersion, txtPrivacy);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
