/*
 * Binds the header_adjust layout: a FrameLayout root with a Button, a LinearLayout, two
 * RoundedLayouts and a TextView. The two inflate overloads funnel into bind. bind looks up the
 * five children in field order, btn_select through txt_header_name_adjust, and hands them to the
 * private constructor. Each lookup overwrites id before its null check, so a failure reports
 * exactly the child that was not found, through a NullPointerException with its resource name.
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
import com.renrenex.imageeditor.photocollage.R;

public final class HeaderAdjustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout llHeaderMainAdjust;

  @NonNull
  public final RoundedLayout llHeaderRoundBacktoback;

  @NonNull
  public final RoundedLayout llHeaderRoundForward;

  @NonNull
  public final TextView txtHeaderNameAdjust;

  private HeaderAdjustBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelect,
      @NonNull LinearLayout llHeaderMainAdjust, @NonNull RoundedLayout llHeaderRoundBacktoback,
      @NonNull RoundedLayout llHeaderRoundForward, @NonNull TextView txtHeaderNameAdjust) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.llHeaderMainAdjust = llHeaderMainAdjust;
    this.llHeaderRoundBacktoback = llHeaderRoundBacktoback;
    this.llHeaderRoundForward = llHeaderRoundForward;
    this.txtHeaderNameAdjust = txtHeaderNameAdjust;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView below needs a non-null parent; a null one throws
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.header_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdjustBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each lookup searches the whole tree under rootView, so a child nested inside
    // llHeaderMainAdjust is still found by its own id.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ll_header_main_adjust;
      LinearLayout llHeaderMainAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMainAdjust == null) {
        break missingId;
      }

      id = R.id.ll_header_round_backtoback;
      RoundedLayout llHeaderRoundBacktoback = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRoundBacktoback == null) {
        break missingId;
      }

      id = R.id.ll_header_round_forward;
      RoundedLayout llHeaderRoundForward = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRoundForward == null) {
        break missingId;
      }

      id = R.id.txt_header_name_adjust;
      TextView txtHeaderNameAdjust = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderNameAdjust == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is checked for it. A root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new HeaderAdjustBinding((FrameLayout) rootView, btnSelect, llHeaderMainAdjust,
          llHeaderRoundBacktoback, llHeaderRoundForward, txtHeaderNameAdjust);
    }
    // Reached only after a break, so id is the first of the five ids whose view was absent, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
