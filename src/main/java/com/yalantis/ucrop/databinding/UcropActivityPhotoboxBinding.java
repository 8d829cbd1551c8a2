/*
 * Binds the crop screen layout by inflating it and resolving its logo, toolbar, title, crop view
 * and frame into typed final fields, with the root RelativeLayout returned by getRoot. Callers
 * either use inflate, which hands off to bind, or call bind on a view that is already inflated.
 * The constructor is private and only bind calls it, so every field is non-null once an instance
 * exists.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.UCropView;

public final class UcropActivityPhotoboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  private UcropActivityPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params; when
    // attachment is requested, it is done by addView below.
    View root = inflater.inflate(R.layout.ucrop_activity_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, if the toolbar is absent, id is R.id.toolbar and the message below
    // carries that resource's name.
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The lookup helper searches only the root's descendants, so the photobox entry is the root
      // itself and is cast rather than found. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new UcropActivityPhotoboxBinding((RelativeLayout) rootView, imageViewLogo, toolbar,
          toolbarTitle, ucrop, ucropFrame, ucropPhotobox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
