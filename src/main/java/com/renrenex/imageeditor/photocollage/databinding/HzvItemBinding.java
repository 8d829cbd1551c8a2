/*
 * Binds the hzv_item layout, whose LinearLayout root is exposed both as getRoot and as
 * crdBackground, along with one ImageView. inflate builds the tree and calls bind. bind needs only
 * a single lookup, img_background, and throws a NullPointerException naming that id if it is
 * absent.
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

public final class HzvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout crdBackground;

  @NonNull
  public final ImageView imgBackground;

  private HzvItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout crdBackground,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.crdBackground = crdBackground;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attaching to addView, so the binding's root stays the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.hzv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzvItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // crdBackground is the root itself and needs no id because it is not looked up. id is first
      // assigned by the lookup below, which is the only path that breaks out, so id is always set
      // when the error path reads it.
      LinearLayout crdBackground = (LinearLayout) rootView;

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as crdBackground, so both
      // refer to the same view.
      return new HzvItemBinding((LinearLayout) rootView, crdBackground, imgBackground);
    }
    // img_background is the only id that can be missing, so it is the one this message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
