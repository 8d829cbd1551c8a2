/*
 * Binds the splash__screen layout, whose root FrameLayout is the only view exposed, so no child
 * lookup occurs.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrenex.imageeditor.photocollage.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; both fields are set from the single root in bind.
   */
  @NonNull
  public final FrameLayout llspashscreen;

  private SplashScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llspashscreen) {
    this.rootView = rootView;
    this.llspashscreen = llspashscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash__screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is what rejects a null view; casting null
    // succeeds, so without it the constructor would store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout llspashscreen = (FrameLayout) rootView;

    return new SplashScreenBinding((FrameLayout) rootView, llspashscreen);
  }
}
