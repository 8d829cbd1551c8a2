/*
 * Holds the views of the adview_layout layout. Either inflate method builds the layout and passes
 * its root to bind, which looks up the one required child by id and stops with an exception if it
 * is absent. Otherwise it wraps the root and that child in a binding whose fields never change.
 * getRoot hands back the inflated root so a caller can place it in its own hierarchy.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

/**
 * Binding for adview_layout: the banner container inside the included ad layout.
 */
public final class AdviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  private AdviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the parent's layout
    // params while still returning the layout's own root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.ad_view_container;
    LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (adViewContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new AdviewLayoutBinding((LinearLayout) rootView, adViewContainer);
  }
}
