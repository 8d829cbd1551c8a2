/*
 * Wraps the imf_filter_item layout, whose root is a FrameLayout holding one ImageView. Either
 * inflate overload builds the view tree, adds it to a parent only if asked, and hands the root to
 * bind. bind resolves the image child and returns an instance that holds the root twice, once as
 * rootView and once as ffImage, plus the image.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ImfFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView effectsviewimageItem;

  /**
   * No lookup is made for this field; bind casts rootView itself, so it always refers to the same
   * object as the root.
   */
  @NonNull
  public final FrameLayout ffImage;

  private ImfFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView effectsviewimageItem, @NonNull FrameLayout ffImage) {
    this.rootView = rootView;
    this.effectsviewimageItem = effectsviewimageItem;
    this.ffImage = ffImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImfFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImfFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.imf_filter_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImfFilterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.effectsviewimage_item;
      ImageView effectsviewimageItem = ViewBindings.findChildViewById(rootView, id);
      if (effectsviewimageItem == null) {
        break missingId;
      }

      // A rootView that is not a FrameLayout throws ClassCastException here, after the image
      // lookup has already succeeded.
      FrameLayout ffImage = (FrameLayout) rootView;

      return new ImfFilterItemBinding((FrameLayout) rootView, effectsviewimageItem, ffImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
