/*
 * View binding for ucrop_layout_rotate_wheel. Either inflate method builds the layout and passes
 * its root to bind. bind looks up the three required children in a fixed order and throws on the
 * first one it cannot find, naming that view's resource. When all three are found, it stores them
 * and the root in a binding whose fields never change.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

public final class UcropLayoutRotateWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRotateLeft;

  @NonNull
  public final ImageView imageViewRotateRight;

  @NonNull
  public final TextView textViewRotate;

  private UcropLayoutRotateWheelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRotateLeft, @NonNull ImageView imageViewRotateRight,
      @NonNull TextView textViewRotate) {
    this.rootView = rootView;
    this.imageViewRotateLeft = imageViewRotateLeft;
    this.imageViewRotateRight = imageViewRotateRight;
    this.textViewRotate = textViewRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Adding the view by hand below means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ucrop_layout_rotate_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropLayoutRotateWheelBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below. Only a complete
    // set of views reaches the return inside the block.
    missingId: {
      id = R.id.image_view_rotate_left;
      ImageView imageViewRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotateLeft == null) {
        break missingId;
      }

      id = R.id.image_view_rotate_right;
      ImageView imageViewRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotateRight == null) {
        break missingId;
      }

      id = R.id.text_view_rotate;
      TextView textViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRotate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new UcropLayoutRotateWheelBinding((LinearLayout) rootView, imageViewRotateLeft,
          imageViewRotateRight, textViewRotate);
    }
    // For example, if text_view_rotate is missing, id holds R.id.text_view_rotate, getResourceName
    // gives its full resource name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
