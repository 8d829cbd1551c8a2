/*
 * Binds the header_layout layout: a LinearLayout root with an AppCompatImageView, a RoundedLayout
 * and an AppCompatTextView. The inflate overloads create the tree and pass it to bind. bind looks
 * up img_back_arrow, ll_header_round and txt_header_title in order. It returns the holder once all
 * three are found and otherwise throws a NullPointerException naming the first id that had no
 * view.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final RoundedLayout llHeaderRound;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private HeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBackArrow, @NonNull RoundedLayout llHeaderRound,
      @NonNull AppCompatTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.llHeaderRound = llHeaderRound;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added through addView only when attachToParent is true; in that
    // case the parent must be non-null.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back_arrow;
      // The view under img_back_arrow must be an AppCompatImageView or a subclass; any other class
      // fails this assignment with ClassCastException rather than the missing-view error.
      AppCompatImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.ll_header_round;
      RoundedLayout llHeaderRound = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRound == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a root of any other
      // class.
      return new HeaderLayoutBinding((LinearLayout) rootView, imgBackArrow, llHeaderRound,
          txtHeaderTitle);
    }
    // id holds the id of the lookup that broke out, for example R.id.txt_header_title when only
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
