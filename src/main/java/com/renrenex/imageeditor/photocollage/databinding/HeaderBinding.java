/*
 * Binds the header layout: a FrameLayout root holding a Button, a RoundedLayoutnew, a
 * LinearLayout, two RoundedLayouts and a TextView. inflate builds the tree, attaching it only when
 * asked, then calls bind. bind resolves btn_select, ff_round, ll_header_main, ll_header_round,
 * ll_header_round_check and txt_header_name in that order. Any absent child ends binding with a
 * NullPointerException naming the first missing id. The returned instance keeps the root and all
 * six children as final fields.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayoutnew;
import com.renrenex.imageeditor.photocollage.R;

public final class HeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed-in view cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RoundedLayoutnew ffRound;

  @NonNull
  public final LinearLayout llHeaderMain;

  @NonNull
  public final RoundedLayout llHeaderRound;

  @NonNull
  public final RoundedLayout llHeaderRoundCheck;

  @NonNull
  public final TextView txtHeaderName;

  private HeaderBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelect,
      @NonNull RoundedLayoutnew ffRound, @NonNull LinearLayout llHeaderMain,
      @NonNull RoundedLayout llHeaderRound, @NonNull RoundedLayout llHeaderRoundCheck,
      @NonNull TextView txtHeaderName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ffRound = ffRound;
    this.llHeaderMain = llHeaderMain;
    this.llHeaderRound = llHeaderRound;
    this.llHeaderRoundCheck = llHeaderRoundCheck;
    this.txtHeaderName = txtHeaderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout's own view; addView
    // below attaches it when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups stop at the first null, so later ids are never searched once an earlier one fails.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ff_round;
      // ffRound is typed RoundedLayoutnew rather than RoundedLayout. findChildViewById infers its
      // type from this assignment, so a view of another class under ff_round throws
      // ClassCastException here.
      RoundedLayoutnew ffRound = ViewBindings.findChildViewById(rootView, id);
      if (ffRound == null) {
        break missingId;
      }

      id = R.id.ll_header_main;
      LinearLayout llHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMain == null) {
        break missingId;
      }

      id = R.id.ll_header_round;
      RoundedLayout llHeaderRound = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRound == null) {
        break missingId;
      }

      id = R.id.ll_header_round_check;
      RoundedLayout llHeaderRoundCheck = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRoundCheck == null) {
        break missingId;
      }

      id = R.id.txt_header_name;
      TextView txtHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderName == null) {
        break missingId;
      }

      // The six children pass to the constructor in field order, and the root is cast to
      // FrameLayout.
      return new HeaderBinding((FrameLayout) rootView, btnSelect, ffRound, llHeaderMain,
          llHeaderRound, llHeaderRoundCheck, txtHeaderName);
    }
    // For example, if every view but ll_header_round_check is present, id was last set to
    // R.id.ll_header_round_check, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
