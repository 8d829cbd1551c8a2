/*
 * Binds the favorite-image layout: a grid view, a LinearLayout, a TextView, and the LinearLayout
 * root aliased as llFavImage. bind requires grid_view_fav, ll_delete_fav and txt_nodata, in that
 * order. The first absent one is named in the thrown exception. The referenced layout resource is
 * activity_favorite__image, with a double underscore.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityFavoriteImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewFav;

  @NonNull
  public final LinearLayout llDeleteFav;

  @NonNull
  public final LinearLayout llFavImage;

  @NonNull
  public final TextView txtNodata;

  private ActivityFavoriteImageBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewFav, @NonNull LinearLayout llDeleteFav,
      @NonNull LinearLayout llFavImage, @NonNull TextView txtNodata) {
    this.rootView = rootView;
    this.gridViewFav = gridViewFav;
    this.llDeleteFav = llDeleteFav;
    this.llFavImage = llFavImage;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource reference carries the double underscore exactly. parent only shapes layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorite__image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_view_fav;
      GridView gridViewFav = ViewBindings.findChildViewById(rootView, id);
      if (gridViewFav == null) {
        break missingId;
      }

      id = R.id.ll_delete_fav;
      LinearLayout llDeleteFav = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteFav == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because lookups search only below it.
      // This throws ClassCastException for a non-LinearLayout root.
      LinearLayout llFavImage = (LinearLayout) rootView;

      // This is the third and final required lookup. If only this view is missing, the message
      // names txt_nodata.
      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      // Reached only when all three lookups return views.
      return new ActivityFavoriteImageBinding((LinearLayout) rootView, gridViewFav, llDeleteFav,
          llFavImage, txtNodata);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
