/*
 * Binds the views of the activity_open_collage layout, whose root is a FrameLayout, including two
 * ImageViews, two LinearLayouts and a ViewPager. inflate builds the layout and passes the root to
 * bind. bind finds each child by id and throws a NullPointerException naming the first missing id,
 * or otherwise returns a binding whose fields never change. bind also works on a view that was
 * inflated elsewhere.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityOpenCollageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpenMycollage;

  @NonNull
  public final ViewPager pager;

  /**
   * Reached only from bind, after all five children were found, so every field is non-null.
   */
  private ActivityOpenCollageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgShare, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOpenMycollage, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.llBottom = llBottom;
    this.llOpenMycollage = llOpenMycollage;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_open_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCollageBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it identifies the missing view.
    int id;
    // Lookups run in a fixed order: img_delete, img_share, ll_bottom, ll_open_mycollage, pager.
    // The first failure breaks out, so later views are not checked.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_open_mycollage;
      LinearLayout llOpenMycollage = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMycollage == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a FrameLayout.
      return new ActivityOpenCollageBinding((FrameLayout) rootView, imgDelete, imgShare, llBottom,
          llOpenMycollage, pager);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
