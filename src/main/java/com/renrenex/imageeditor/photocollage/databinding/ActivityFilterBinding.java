/*
 * Binds the filter layout, whose LinearLayout root wraps a FrameLayout. bind requires that one
 * child and reuses the root as sampleMainLayout. A binding therefore exposes the root twice:
 * through getRoot and through the field.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sampleContentFragment;

  @NonNull
  public final LinearLayout sampleMainLayout;

  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sampleContentFragment, @NonNull LinearLayout sampleMainLayout) {
    this.rootView = rootView;
    this.sampleContentFragment = sampleContentFragment;
    this.sampleMainLayout = sampleMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup. If sample_content_fragment is missing, the exception
      // names it.
      id = R.id.sample_content_fragment;
      FrameLayout sampleContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (sampleContentFragment == null) {
        break missingId;
      }

      // The root serves as sampleMainLayout without a lookup. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout sampleMainLayout = (LinearLayout) rootView;

      return new ActivityFilterBinding((LinearLayout) rootView, sampleContentFragment,
          sampleMainLayout);
    }
    // Reached only when the single lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
