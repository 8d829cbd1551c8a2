/*
 * Binds the views of the activity_rotate layout under a LinearLayout root: a GLSurfaceView, four
 * ImageViews and nested LinearLayouts. inflate builds the layout and passes the root to bind. bind
 * finds the children by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. llFragmentRotate is not looked up: it is the root itself, so it and getRoot
 * return the same object. Fields are final and set once.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.imageeditor.photocollage.R;

public final class ActivityRotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLSurfaceView effectsviewRotate;

  @NonNull
  public final ImageView imgFlip1;

  @NonNull
  public final ImageView imgFlip2;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgRotateView;

  @NonNull
  public final LinearLayout llFragmentRotate;

  @NonNull
  public final LinearLayout llGlviewRotate;

  @NonNull
  public final LinearLayout llRotate;

  /**
   * Private; bind passes the root as both rootView and llFragmentRotate.
   */
  private ActivityRotateBinding(@NonNull LinearLayout rootView,
      @NonNull GLSurfaceView effectsviewRotate, @NonNull ImageView imgFlip1,
      @NonNull ImageView imgFlip2, @NonNull ImageView imgRotate, @NonNull ImageView imgRotateView,
      @NonNull LinearLayout llFragmentRotate, @NonNull LinearLayout llGlviewRotate,
      @NonNull LinearLayout llRotate) {
    this.rootView = rootView;
    this.effectsviewRotate = effectsviewRotate;
    this.imgFlip1 = imgFlip1;
    this.imgFlip2 = imgFlip2;
    this.imgRotate = imgRotate;
    this.imgRotateView = imgRotateView;
    this.llFragmentRotate = llFragmentRotate;
    this.llGlviewRotate = llGlviewRotate;
    this.llRotate = llRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the returned root is unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view manually; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the missing view's id.
    int id;
    // Any failed lookup breaks out to the error below, and views after it in the order are never
    // looked up.
    missingId: {
      id = R.id.effectsview_rotate;
      GLSurfaceView effectsviewRotate = ViewBindings.findChildViewById(rootView, id);
      if (effectsviewRotate == null) {
        break missingId;
      }

      id = R.id.img_flip1;
      ImageView imgFlip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlip1 == null) {
        break missingId;
      }

      id = R.id.img_flip2;
      ImageView imgFlip2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlip2 == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_rotate_view;
      ImageView imgRotateView = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateView == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups. If one of those fails, the
      // missing-view error is thrown before the root's type is ever checked.
      LinearLayout llFragmentRotate = (LinearLayout) rootView;

      id = R.id.ll_glview_rotate;
      LinearLayout llGlviewRotate = ViewBindings.findChildViewById(rootView, id);
      if (llGlviewRotate == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      // The root is cast a second time and is the same object as llFragmentRotate.
      return new ActivityRotateBinding((LinearLayout) rootView, effectsviewRotate, imgFlip1,
          imgFlip2, imgRotate, imgRotateView, llFragmentRotate, llGlviewRotate, llRotate);
    }
    // Resolves the id to its resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
