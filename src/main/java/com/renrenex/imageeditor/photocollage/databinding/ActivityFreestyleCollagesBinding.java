/*
 * Binds a layout whose only exposed view is its LinearLayout root, available both from getRoot and
 * as llFreestyle. No child lookups happen, so bind fails only on a null argument or on a root of
 * another class.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityFreestyleCollagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFreestyle;

  private ActivityFreestyleCollagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFreestyle) {
    this.rootView = rootView;
    this.llFreestyle = llFreestyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreestyleCollagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreestyleCollagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. It must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_freestyle_collages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreestyleCollagesBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled missing-ID path. A null root is reported here
    // instead, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llFreestyle = (LinearLayout) rootView;

    return new ActivityFreestyleCollagesBinding((LinearLayout) rootView, llFreestyle);
  }
}
