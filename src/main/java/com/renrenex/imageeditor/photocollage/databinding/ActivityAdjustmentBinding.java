/*
 * Binds the views of the adjustment layout into final, typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or gives an existing root straight to bind. bind
 * resolves the one required child and throws if it is absent.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout sampleMainLayout;

  private ActivityAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdjust, @NonNull LinearLayout sampleMainLayout) {
    this.rootView = rootView;
    this.llAdjust = llAdjust;
    this.sampleMainLayout = sampleMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching is
    // done below, so when attachToParent is true, parent must be non-null: addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. Any path that leaves the block early ends at the throw.
    missingId: {
      id = R.id.ll_adjust;
      LinearLayout llAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llAdjust == null) {
        break missingId;
      }

      // sampleMainLayout needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout sampleMainLayout = (LinearLayout) rootView;
      return new ActivityAdjustmentBinding((LinearLayout) rootView, llAdjust, sampleMainLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
