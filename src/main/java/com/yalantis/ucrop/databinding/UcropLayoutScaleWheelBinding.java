/*
 * View binding for ucrop_layout_scale_wheel. Either inflate method builds the layout and passes
 * its root to bind. bind finds the seek bar and then the text view by id, throws naming the first
 * one that is absent, and otherwise stores both children and the root in a binding whose fields
 * never change.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

public final class UcropLayoutScaleWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarScale;

  @NonNull
  public final TextView textViewScale;

  private UcropLayoutScaleWheelBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBarScale, @NonNull TextView textViewScale) {
    this.rootView = rootView;
    this.seekBarScale = seekBarScale;
    this.textViewScale = textViewScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. The view is added by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ucrop_layout_scale_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropLayoutScaleWheelBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it names the missing view. A missing
    // seek bar stops the search before the text view is looked up.
    int id;
    missingId: {
      id = R.id.seek_bar_scale;
      SeekBar seekBarScale = ViewBindings.findChildViewById(rootView, id);
      if (seekBarScale == null) {
        break missingId;
      }

      id = R.id.text_view_scale;
      TextView textViewScale = ViewBindings.findChildViewById(rootView, id);
      if (textViewScale == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new UcropLayoutScaleWheelBinding((LinearLayout) rootView, seekBarScale,
          textViewScale);
    }
    // The resource name of the id that failed becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
