/*
 * Binds the get_image_from layout, exposing three RoundedLayout children and the root LinearLayout
 * as fields. The inflate overloads create the tree from the layout and pass it to bind. bind
 * resolves dlg_camera, dlg_fav and dlg_gallery in that order, reuses the root as llDlgMain, and
 * builds the instance. A missing child stops binding with a NullPointerException carrying that
 * child's resource name.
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

import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

public final class GetImageFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedLayout dlgCamera;

  @NonNull
  public final RoundedLayout dlgFav;

  @NonNull
  public final RoundedLayout dlgGallery;

  @NonNull
  public final LinearLayout llDlgMain;

  private GetImageFromBinding(@NonNull LinearLayout rootView, @NonNull RoundedLayout dlgCamera,
      @NonNull RoundedLayout dlgFav, @NonNull RoundedLayout dlgGallery,
      @NonNull LinearLayout llDlgMain) {
    this.rootView = rootView;
    this.dlgCamera = dlgCamera;
    this.dlgFav = dlgFav;
    this.dlgGallery = dlgGallery;
    this.llDlgMain = llDlgMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetImageFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetImageFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when attachToParent is true; addView below does the
    // attaching and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.get_image_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetImageFromBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dlg_camera;
      // findChildViewById returns null for an id not present under rootView, and the check below
      // turns that into the error path.
      RoundedLayout dlgCamera = ViewBindings.findChildViewById(rootView, id);
      if (dlgCamera == null) {
        break missingId;
      }

      id = R.id.dlg_fav;
      RoundedLayout dlgFav = ViewBindings.findChildViewById(rootView, id);
      if (dlgFav == null) {
        break missingId;
      }

      id = R.id.dlg_gallery;
      RoundedLayout dlgGallery = ViewBindings.findChildViewById(rootView, id);
      if (dlgGallery == null) {
        break missingId;
      }

      // llDlgMain and rootView refer to the same LinearLayout, so the constructor receives that
      // view twice.
      LinearLayout llDlgMain = (LinearLayout) rootView;

      return new GetImageFromBinding((LinearLayout) rootView, dlgCamera, dlgFav, dlgGallery,
          llDlgMain);
    }
    // This is reached only through a break, and id names whichever of the three lookups returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
