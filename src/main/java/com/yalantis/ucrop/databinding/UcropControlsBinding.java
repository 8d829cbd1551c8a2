/*
 * Binds the crop control panel by inflating it into a required parent and resolving the state
 * tabs, their icons, the aspect-ratio row, the outer wrappers and two nested wheel bindings into
 * typed final fields. The root here is the parent the layout was inflated into, so getRoot returns
 * that parent. inflate hands off to bind, which checks each view in turn and throws on the first
 * one that is absent, so every instance carries every reference.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

public final class UcropControlsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given, rather than a view taken
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewStateAspectRatio;

  @NonNull
  public final ImageView imageViewStateRotate;

  @NonNull
  public final ImageView imageViewStateScale;

  @NonNull
  public final LinearLayout layoutAspectRatio;

  /**
   * Nested binding for the rotate wheel, built by passing the found sub-view to that binding's own
   * bind.
   */
  @NonNull
  public final UcropLayoutRotateWheelBinding layoutRotateWheel;

  @NonNull
  public final UcropLayoutScaleWheelBinding layoutScaleWheel;

  @NonNull
  public final FrameLayout stateAspectRatio;

  @NonNull
  public final FrameLayout stateRotate;

  @NonNull
  public final FrameLayout stateScale;

  @NonNull
  public final FrameLayout wrapperControls;

  @NonNull
  public final LinearLayout wrapperStates;

  private UcropControlsBinding(@NonNull View rootView,
      @NonNull ImageView imageViewStateAspectRatio, @NonNull ImageView imageViewStateRotate,
      @NonNull ImageView imageViewStateScale, @NonNull LinearLayout layoutAspectRatio,
      @NonNull UcropLayoutRotateWheelBinding layoutRotateWheel,
      @NonNull UcropLayoutScaleWheelBinding layoutScaleWheel,
      @NonNull FrameLayout stateAspectRatio, @NonNull FrameLayout stateRotate,
      @NonNull FrameLayout stateScale, @NonNull FrameLayout wrapperControls,
      @NonNull LinearLayout wrapperStates) {
    this.rootView = rootView;
    this.imageViewStateAspectRatio = imageViewStateAspectRatio;
    this.imageViewStateRotate = imageViewStateRotate;
    this.imageViewStateScale = imageViewStateScale;
    this.layoutAspectRatio = layoutAspectRatio;
    this.layoutRotateWheel = layoutRotateWheel;
    this.layoutScaleWheel = layoutScaleWheel;
    this.stateAspectRatio = stateAspectRatio;
    this.stateRotate = stateRotate;
    this.stateScale = stateScale;
    this.wrapperControls = wrapperControls;
    this.wrapperStates = wrapperStates;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check keeps the non-null contract even for callers that ignore the annotation,
    // since the inflated content has nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why parent itself, not the return value, is handed to bind.
    inflater.inflate(R.layout.ucrop_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static UcropControlsBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id is set before each lookup so the failure path below reports the
    // first view that was not found.
    missingId: {
      id = R.id.image_view_state_aspect_ratio;
      ImageView imageViewStateAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateAspectRatio == null) {
        break missingId;
      }

      id = R.id.image_view_state_rotate;
      ImageView imageViewStateRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateRotate == null) {
        break missingId;
      }

      id = R.id.image_view_state_scale;
      ImageView imageViewStateScale = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateScale == null) {
        break missingId;
      }

      id = R.id.layout_aspect_ratio;
      LinearLayout layoutAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAspectRatio == null) {
        break missingId;
      }

      id = R.id.layout_rotate_wheel;
      View layoutRotateWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotateWheel == null) {
        break missingId;
      }
      // The wheel container is only located here; its inner views are resolved by the nested
      // binding's bind.
      UcropLayoutRotateWheelBinding binding_layoutRotateWheel = UcropLayoutRotateWheelBinding.bind(layoutRotateWheel);

      id = R.id.layout_scale_wheel;
      View layoutScaleWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutScaleWheel == null) {
        break missingId;
      }
      UcropLayoutScaleWheelBinding binding_layoutScaleWheel = UcropLayoutScaleWheelBinding.bind(layoutScaleWheel);

      id = R.id.state_aspect_ratio;
      FrameLayout stateAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (stateAspectRatio == null) {
        break missingId;
      }

      id = R.id.state_rotate;
      FrameLayout stateRotate = ViewBindings.findChildViewById(rootView, id);
      if (stateRotate == null) {
        break missingId;
      }

      id = R.id.state_scale;
      FrameLayout stateScale = ViewBindings.findChildViewById(rootView, id);
      if (stateScale == null) {
        break missingId;
      }

      id = R.id.wrapper_controls;
      FrameLayout wrapperControls = ViewBindings.findChildViewById(rootView, id);
      if (wrapperControls == null) {
        break missingId;
      }

      id = R.id.wrapper_states;
      LinearLayout wrapperStates = ViewBindings.findChildViewById(rootView, id);
      if (wrapperStates == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded. The argument order must match the
      // constructor's parameter list, where several parameters share a type such as FrameLayout,
      // so a swap would still compile.
      return new UcropControlsBinding(rootView, imageViewStateAspectRatio, imageViewStateRotate,
          imageViewStateScale, layoutAspectRatio, binding_layoutRotateWheel,
          binding_layoutScaleWheel, stateAspectRatio, stateRotate, stateScale, wrapperControls,
          wrapperStates);
    }
    // getResourceName turns the stored id into a readable package:type/name string for the
    // exception text, such as the wrapper_states entry if that view were the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
