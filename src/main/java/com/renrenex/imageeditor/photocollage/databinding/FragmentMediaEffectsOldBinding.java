/*
 * Wraps the fragment_media_effects_old layout so callers reach its GLSurfaceView and three
 * LinearLayouts as typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child by id, casts the root, and builds the holder
 * through the private constructor. bind can also be called on a tree inflated elsewhere. Lookups
 * run in a fixed order, and the first one that fails ends binding with a NullPointerException
 * naming that id.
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

public final class FragmentMediaEffectsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLSurfaceView effectsview;

  @NonNull
  public final LinearLayout horizontalScrollView;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llGlview;

  private FragmentMediaEffectsOldBinding(@NonNull LinearLayout rootView,
      @NonNull GLSurfaceView effectsview, @NonNull LinearLayout horizontalScrollView,
      @NonNull LinearLayout llFragment, @NonNull LinearLayout llGlview) {
    this.rootView = rootView;
    this.effectsview = effectsview;
    this.horizontalScrollView = horizontalScrollView;
    this.llFragment = llFragment;
    this.llGlview = llGlview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaEffectsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaEffectsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches through addView below, so the parent only
    // supplies layout params; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_media_effects_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaEffectsOldBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.effectsview;
      GLSurfaceView effectsview = ViewBindings.findChildViewById(rootView, id);
      if (effectsview == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      LinearLayout horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // llFragment is the root itself rather than a child lookup, so it and getRoot return the
      // same object and no id check is needed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      LinearLayout llFragment = (LinearLayout) rootView;

      id = R.id.ll_glview;
      LinearLayout llGlview = ViewBindings.findChildViewById(rootView, id);
      if (llGlview == null) {
        break missingId;
      }

      return new FragmentMediaEffectsOldBinding((LinearLayout) rootView, effectsview,
          horizontalScrollView, llFragment, llGlview);
    }
    // id still holds the last id assigned before the break; for example, it is
    // R.id.horizontalScrollView when effectsview was found but that view was not. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
