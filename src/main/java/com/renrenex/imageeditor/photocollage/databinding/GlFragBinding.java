/*
 * Holds the gl_frag layout's root LinearLayout and its single GLSurfaceView, effect1. inflate
 * creates the tree and delegates to bind, which looks up effect_1 and either returns the holder or
 * throws a NullPointerException naming that id.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class GlFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLSurfaceView effect1;

  private GlFragBinding(@NonNull LinearLayout rootView, @NonNull GLSurfaceView effect1) {
    this.rootView = rootView;
    this.effect1 = effect1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by
    // addView below.
    View root = inflater.inflate(R.layout.gl_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlFragBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.effect_1;
      GLSurfaceView effect1 = ViewBindings.findChildViewById(rootView, id);
      if (effect1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout,
      // separately from the missing-view error.
      return new GlFragBinding((LinearLayout) rootView, effect1);
    }
    // effect_1 is the only lookup, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
