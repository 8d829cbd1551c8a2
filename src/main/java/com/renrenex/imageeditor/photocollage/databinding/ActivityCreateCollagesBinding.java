/*
 * Holds typed references to the views of the collage-creation layout, built either by inflating
 * that layout or by binding an existing root. bind treats the grid as required. It treats the ad
 * area and the header as optional nested bindings that stay null when their views are absent. It
 * reuses the root itself as llCreateCollage. A missing grid makes bind throw, with that ID's
 * resource name in the message.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityCreateCollagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null whenever the layout has no ad_layout child, so callers must check it before use; the same
   * holds for llHeader.
   */
  @Nullable
  public final AdviewLayoutBinding adLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final View llCreateCollage;

  @Nullable
  public final HeaderBinding llHeader;

  private ActivityCreateCollagesBinding(@NonNull View rootView,
      @Nullable AdviewLayoutBinding adLayout, @NonNull GridView gridView,
      @NonNull View llCreateCollage, @Nullable HeaderBinding llHeader) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.gridView = gridView;
    this.llCreateCollage = llCreateCollage;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCollagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCollagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent serves only for layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_create_collages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCollagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is an optional lookup. Unlike the grid, a missing ad_layout does not break out; it
      // only leaves binding_adLayout null.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      AdviewLayoutBinding binding_adLayout;
      if (adLayout != null) {
        binding_adLayout = AdviewLayoutBinding.bind(adLayout);
      } else {
        binding_adLayout = null;
      }

      // id is reassigned before the required lookup, so the exception below names this view. For
      // example, if the grid is absent, the message carries the name of R.id.grid_view.
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast happens here and any root type is accepted.
      View llCreateCollage = rootView;

      id = R.id.ll_header;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      HeaderBinding binding_llHeader;
      if (llHeader != null) {
        binding_llHeader = HeaderBinding.bind(llHeader);
      } else {
        binding_llHeader = null;
      }

      return new ActivityCreateCollagesBinding(rootView, binding_adLayout, gridView,
          llCreateCollage, binding_llHeader);
    }
    // Reached only when the grid lookup breaks out, because the optional lookups never break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
