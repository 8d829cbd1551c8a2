/*
 * Binds the edit layout: a LinearLayout root holding a horizontal scroll view and seven image
 * views. bind resolves the scroll view and then the seven images in turn, each one required, and
 * reuses the root as llEditactivity. Any missing child aborts binding with an exception naming the
 * first absent ID in lookup order.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hzlEdit;

  @NonNull
  public final ImageView imgAdjustment;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgDraw;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final LinearLayout llEditactivity;

  /**
   * The constructor is private, so instances come only from bind. bind passes values only after
   * every lookup has succeeded, which keeps all fields non-null.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hzlEdit, @NonNull ImageView imgAdjustment,
      @NonNull ImageView imgCrop, @NonNull ImageView imgDraw, @NonNull ImageView imgEdit,
      @NonNull ImageView imgEffect, @NonNull ImageView imgFilter, @NonNull ImageView imgRotate,
      @NonNull LinearLayout llEditactivity) {
    this.rootView = rootView;
    this.hzlEdit = hzlEdit;
    this.imgAdjustment = imgAdjustment;
    this.imgCrop = imgCrop;
    this.imgDraw = imgDraw;
    this.imgEdit = imgEdit;
    this.imgEffect = imgEffect;
    this.imgFilter = imgFilter;
    this.imgRotate = imgRotate;
    this.llEditactivity = llEditactivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The root is attached afterwards and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll view is checked first. A layout missing both it and an image reports hzl_edit.
      id = R.id.hzl_edit;
      HorizontalScrollView hzlEdit = ViewBindings.findChildViewById(rootView, id);
      if (hzlEdit == null) {
        break missingId;
      }

      id = R.id.img_adjustment;
      ImageView imgAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (imgAdjustment == null) {
        break missingId;
      }

      id = R.id.img_crop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.img_draw;
      ImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_effect;
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means all eight children were found.
      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      // lookups search only below the root, so the root is taken by cast here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llEditactivity = (LinearLayout) rootView;

      return new ActivityEditBinding((LinearLayout) rootView, hzlEdit, imgAdjustment, imgCrop,
          imgDraw, imgEdit, imgEffect, imgFilter, imgRotate, llEditactivity);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
