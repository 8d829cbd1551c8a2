/*
 * Gives typed access to the crop layout's views: an image view, an inner LinearLayout, and the
 * root layout itself. bind checks the image view first and the inner layout second. The first one
 * not found decides the ID in the thrown exception, so if both are missing the message names
 * img_crop_view.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCropView;

  @NonNull
  public final LinearLayout llFragmentCrop;

  @NonNull
  public final LinearLayout llGlviewCrop;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCropView,
      @NonNull LinearLayout llFragmentCrop, @NonNull LinearLayout llGlviewCrop) {
    this.rootView = rootView;
    this.imgCropView = imgCropView;
    this.llFragmentCrop = llFragmentCrop;
    this.llGlviewCrop = llGlviewCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is done by hand
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_crop_view;
      // findChildViewById searches below the root, not the root itself. That is why the root-level
      // field further down is taken by cast instead of by lookup.
      ImageView imgCropView = ViewBindings.findChildViewById(rootView, id);
      if (imgCropView == null) {
        break missingId;
      }

      // The root doubles as llFragmentCrop. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout llFragmentCrop = (LinearLayout) rootView;

      // Reassigning id before this lookup makes a failure here report ll_glview_crop rather than
      // the earlier ID.
      id = R.id.ll_glview_crop;
      LinearLayout llGlviewCrop = ViewBindings.findChildViewById(rootView, id);
      if (llGlviewCrop == null) {
        break missingId;
      }

      return new ActivityCropBinding((LinearLayout) rootView, imgCropView, llFragmentCrop,
          llGlviewCrop);
    }
    // Reached only through a break, with id naming whichever required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
