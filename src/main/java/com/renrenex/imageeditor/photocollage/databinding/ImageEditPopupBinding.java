/*
 * Binds the image_edit_popup layout: a LinearLayout root, reused as llDlgEditMain, holding six
 * RoundedLayout children. Both inflate overloads create the tree and call bind. bind looks up
 * dlg_back_color_image, dlg_back_image, dlg_cut_image, dlg_delete_image, dlg_edit_image and
 * dlg_fav_image in that order, then builds the holder. Binding stops at the first child not found,
 * with a NullPointerException carrying that child's resource name.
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

public final class ImageEditPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as llDlgEditMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedLayout dlgBackColorImage;

  @NonNull
  public final RoundedLayout dlgBackImage;

  @NonNull
  public final RoundedLayout dlgCutImage;

  @NonNull
  public final RoundedLayout dlgDeleteImage;

  @NonNull
  public final RoundedLayout dlgEditImage;

  @NonNull
  public final RoundedLayout dlgFavImage;

  @NonNull
  public final LinearLayout llDlgEditMain;

  private ImageEditPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedLayout dlgBackColorImage, @NonNull RoundedLayout dlgBackImage,
      @NonNull RoundedLayout dlgCutImage, @NonNull RoundedLayout dlgDeleteImage,
      @NonNull RoundedLayout dlgEditImage, @NonNull RoundedLayout dlgFavImage,
      @NonNull LinearLayout llDlgEditMain) {
    this.rootView = rootView;
    this.dlgBackColorImage = dlgBackColorImage;
    this.dlgBackImage = dlgBackImage;
    this.dlgCutImage = dlgCutImage;
    this.dlgDeleteImage = dlgDeleteImage;
    this.dlgEditImage = dlgEditImage;
    this.dlgFavImage = dlgFavImage;
    this.llDlgEditMain = llDlgEditMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_edit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditPopupBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Binding stops at the first failure. If both dlg_cut_image and dlg_fav_image are missing,
    // only dlg_cut_image is reported, because the later lookups never run.
    missingId: {
      id = R.id.dlg_back_color_image;
      RoundedLayout dlgBackColorImage = ViewBindings.findChildViewById(rootView, id);
      if (dlgBackColorImage == null) {
        break missingId;
      }

      id = R.id.dlg_back_image;
      RoundedLayout dlgBackImage = ViewBindings.findChildViewById(rootView, id);
      if (dlgBackImage == null) {
        break missingId;
      }

      id = R.id.dlg_cut_image;
      RoundedLayout dlgCutImage = ViewBindings.findChildViewById(rootView, id);
      if (dlgCutImage == null) {
        break missingId;
      }

      id = R.id.dlg_delete_image;
      RoundedLayout dlgDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (dlgDeleteImage == null) {
        break missingId;
      }

      id = R.id.dlg_edit_image;
      RoundedLayout dlgEditImage = ViewBindings.findChildViewById(rootView, id);
      if (dlgEditImage == null) {
        break missingId;
      }

      id = R.id.dlg_fav_image;
      RoundedLayout dlgFavImage = ViewBindings.findChildViewById(rootView, id);
      if (dlgFavImage == null) {
        break missingId;
      }

      // llDlgEditMain is the root cast to LinearLayout rather than a child found by id, so it adds
      // no lookup and no failure case.
      LinearLayout llDlgEditMain = (LinearLayout) rootView;

      return new ImageEditPopupBinding((LinearLayout) rootView, dlgBackColorImage, dlgBackImage,
          dlgCutImage, dlgDeleteImage, dlgEditImage, dlgFavImage, llDlgEditMain);
    }
    // id names the lookup that broke out, and getResourceName expands it into the full resource
    // name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
