/*
 * Binds the pager_item layout, a LinearLayout root that holds one ImageView. The two inflate
 * overloads differ only in whether a parent is supplied and whether the view is added to it. Both
 * finish in bind, which finds the image and fails with its resource name if it is absent.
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

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child resolved; bind throws rather than storing null here.
   */
  @NonNull
  public final ImageView imgSetpager;

  private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSetpager) {
    this.rootView = rootView;
    this.imgSetpager = imgSetpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are ignored and the caller sets its
    // own layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.img_setpager;
      ImageView imgSetpager = ViewBindings.findChildViewById(rootView, id);
      if (imgSetpager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the child check runs first, so a wrong root type
      // shows up as ClassCastException, not the missing-view message.
      return new PagerItemBinding((LinearLayout) rootView, imgSetpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
