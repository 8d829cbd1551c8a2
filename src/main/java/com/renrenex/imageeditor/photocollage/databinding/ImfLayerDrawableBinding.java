/*
 * Caches the three views of the imf_layer_drawable layout: a LinearLayout container, a
 * RecyclerView and an ImageView, all beneath a LinearLayout root. inflate builds the tree
 * detached, adds it to the parent only on request and passes it to bind. bind can also be called
 * on a view inflated elsewhere. Lookups run in the order container, list, image, so if more than
 * one is absent the exception names the earliest.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ImfLayerDrawableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID beneath the root; it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout hiddenRcview;

  @NonNull
  public final RecyclerView rcFilter;

  @NonNull
  public final ImageView testimage;

  private ImfLayerDrawableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hiddenRcview, @NonNull RecyclerView rcFilter,
      @NonNull ImageView testimage) {
    this.rootView = rootView;
    this.hiddenRcview = hiddenRcview;
    this.rcFilter = rcFilter;
    this.testimage = testimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImfLayerDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImfLayerDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up the parent's layout parameters
    // without being added twice.
    View root = inflater.inflate(R.layout.imf_layer_drawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImfLayerDrawableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.hidden_rcview;
      LinearLayout hiddenRcview = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRcview == null) {
        break missingId;
      }

      id = R.id.rc_filter;
      RecyclerView rcFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcFilter == null) {
        break missingId;
      }

      id = R.id.testimage;
      ImageView testimage = ViewBindings.findChildViewById(rootView, id);
      if (testimage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, only after all three lookups have succeeded.
      return new ImfLayerDrawableBinding((LinearLayout) rootView, hiddenRcview, rcFilter, testimage);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable, for example ending in id/rc_filter when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
