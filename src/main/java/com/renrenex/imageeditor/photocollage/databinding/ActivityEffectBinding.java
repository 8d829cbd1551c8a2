/*
 * Binds the effect layout, a RelativeLayout root with a placeholder image view and a RecyclerView.
 * inflate builds the layout and passes it to bind. bind requires both children, checking the image
 * view first, and throws naming the first ID it cannot find.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeHolderImageview;

  @NonNull
  public final RecyclerView thumbnails;

  private ActivityEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeHolderImageview, @NonNull RecyclerView thumbnails) {
    this.rootView = rootView;
    this.placeHolderImageview = placeHolderImageview;
    this.thumbnails = thumbnails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds to parent only when attachToParent is true.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.place_holder_imageview;
      ImageView placeHolderImageview = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImageview == null) {
        break missingId;
      }

      // id is updated before this lookup, so a missing RecyclerView is reported as thumbnails and
      // not as the placeholder's ID.
      id = R.id.thumbnails;
      RecyclerView thumbnails = ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root is cast to RelativeLayout here. A root of
      // another class makes this cast throw ClassCastException.
      return new ActivityEffectBinding((RelativeLayout) rootView, placeHolderImageview, thumbnails);
    }
    // Only reachable after a break, so id identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
