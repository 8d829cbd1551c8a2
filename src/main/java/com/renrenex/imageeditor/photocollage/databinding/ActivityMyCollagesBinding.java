/*
 * Binds the views of the activity_my_collages layout under a LinearLayout root: a GridView, an
 * ImageView, two LinearLayouts and a TextView. inflate builds the layout and passes it to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is missing. No instance is created unless all five are present, and every field
 * is final once assigned.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityMyCollagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewFav;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout llDeleteFav;

  @NonNull
  public final LinearLayout llMycollage;

  @NonNull
  public final TextView txtNodata;

  private ActivityMyCollagesBinding(@NonNull LinearLayout rootView, @NonNull GridView gridViewFav,
      @NonNull ImageView imgPlus, @NonNull LinearLayout llDeleteFav,
      @NonNull LinearLayout llMycollage, @NonNull TextView txtNodata) {
    this.rootView = rootView;
    this.gridViewFav = gridViewFav;
    this.imgPlus = imgPlus;
    this.llDeleteFav = llDeleteFav;
    this.llMycollage = llMycollage;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually when asked; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_my_collages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollagesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it names the view that was not
    // found.
    int id;
    // Any break exits here to the error below. For example, if txt_nodata alone is missing, the
    // first four lookups succeed, id ends as R.id.txt_nodata, and the message names it.
    missingId: {
      id = R.id.grid_view_fav;
      GridView gridViewFav = ViewBindings.findChildViewById(rootView, id);
      if (gridViewFav == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.ll_delete_fav;
      LinearLayout llDeleteFav = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteFav == null) {
        break missingId;
      }

      id = R.id.ll_mycollage;
      LinearLayout llMycollage = ViewBindings.findChildViewById(rootView, id);
      if (llMycollage == null) {
        break missingId;
      }

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityMyCollagesBinding((LinearLayout) rootView, gridViewFav, imgPlus,
          llDeleteFav, llMycollage, txtNodata);
    }
    // Builds the error text from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
