/*
 * Holds direct references to the three child views of the image_seekbar_layout resource: two
 * ImageViews and an AppCompatSeekBar. Unlike the other bindings here, it only binds into an
 * existing container. inflate requires a parent, inflates the layout straight into it and then
 * binds against that same parent, so getRoot returns the caller's container rather than a new
 * view. bind resolves the children in a fixed order and throws on the first one that is absent.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ImageSeekbarLayoutBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the parent that was passed in,
   * not a freshly inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView propImageview;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final AppCompatSeekBar seekbar;

  private ImageSeekbarLayoutBinding(@NonNull View rootView, @NonNull ImageView propImageview,
      @NonNull ImageView resetButton, @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.propImageview = propImageview;
    this.resetButton = resetButton;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the annotation at runtime, because inflating into no parent would leave bind
    // nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.image_seekbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageSeekbarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.prop_imageview;
      ImageView propImageview = ViewBindings.findChildViewById(rootView, id);
      if (propImageview == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new ImageSeekbarLayoutBinding(rootView, propImageview, resetButton, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
