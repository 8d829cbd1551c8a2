/*
 * Binds the grid_image layout, whose root is a FrameLayout holding two ImageViews and a
 * RoundedLayout. Callers either inflate a fresh tree, optionally attaching it to a parent, or pass
 * an existing tree to bind. Both paths end in bind, which looks up img_check, img_grid and
 * ll_select_fav in that order. It throws a NullPointerException for the first one that is absent.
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

import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

public final class GridImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final RoundedLayout llSelectFav;

  private GridImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgGrid, @NonNull RoundedLayout llSelectFav) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgGrid = imgGrid;
    this.llSelectFav = llSelectFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the binding's root is the inflated view itself. The
    // inflater attaching would instead return the parent as the root.
    View root = inflater.inflate(R.layout.grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.ll_select_fav;
      RoundedLayout llSelectFav = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFav == null) {
        break missingId;
      }

      // All three children have been found by this point, so every constructor argument satisfies
      // its NonNull annotation.
      return new GridImageBinding((FrameLayout) rootView, imgCheck, imgGrid, llSelectFav);
    }
    // For example, if img_check and img_grid exist but ll_select_fav does not, id equals
    // R.id.ll_select_fav and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
