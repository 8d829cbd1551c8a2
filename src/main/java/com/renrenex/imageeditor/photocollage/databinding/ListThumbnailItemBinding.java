/*
 * Binds the list_thumbnail_item layout, a LinearLayout root containing a single ImageView. Callers
 * inflate through one of the two factory methods or bind an existing view; either way the result
 * exposes the root and the image.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ListThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind, so reading this field later costs no view search.
   */
  @NonNull
  public final ImageView thumbnail;

  private ListThumbnailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root's layout_* attributes are ignored and
    // the caller must add the view and set its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListThumbnailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Only one child is required, so a thrown message can name only thumbnail; the root itself
      // is cast, not checked.
      return new ListThumbnailItemBinding((LinearLayout) rootView, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
