/*
 * Holds typed references to the views of the activity_main layout, whose root is a FrameLayout.
 * inflate creates the layout and hands its root to bind. bind collects five required children by
 * id and throws a NullPointerException naming the first one that is absent. activityMain is not
 * looked up: it is the root view itself, so it and getRoot return the same object.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llCreateCollage;

  @NonNull
  public final LinearLayout llFreestyle;

  @NonNull
  public final LinearLayout llMycollage;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * activityMain.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityMain,
      @NonNull ImageView imgInfo, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llCreateCollage, @NonNull LinearLayout llFreestyle,
      @NonNull LinearLayout llMycollage) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imgInfo = imgInfo;
    this.imgSetting = imgSetting;
    this.llCreateCollage = llCreateCollage;
    this.llFreestyle = llFreestyle;
    this.llMycollage = llMycollage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterward. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup leaves the missing id here for
    // the message.
    int id;
    missingId: {
      // Taken by cast before any child is checked, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view error can.
      FrameLayout activityMain = (FrameLayout) rootView;

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_create_collage;
      LinearLayout llCreateCollage = ViewBindings.findChildViewById(rootView, id);
      if (llCreateCollage == null) {
        break missingId;
      }

      id = R.id.ll_freestyle;
      LinearLayout llFreestyle = ViewBindings.findChildViewById(rootView, id);
      if (llFreestyle == null) {
        break missingId;
      }

      id = R.id.ll_mycollage;
      LinearLayout llMycollage = ViewBindings.findChildViewById(rootView, id);
      if (llMycollage == null) {
        break missingId;
      }

      // Each check passed; the second cast of rootView yields the same object as activityMain.
      return new ActivityMainBinding((FrameLayout) rootView, activityMain, imgInfo, imgSetting,
          llCreateCollage, llFreestyle, llMycollage);
    }
    // Resolves the id to its resource name for a readable error; only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
