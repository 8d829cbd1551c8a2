/*
 * Binds the theme_color layout: a LinearLayout root with ten ImageViews, nine named first through
 * ninth plus one named dialogButtonOK. inflate creates the tree detached, adds it to a parent when
 * asked, and calls bind. bind looks up all ten in a fixed order. A returned instance therefore has
 * every field set, and any absent ID aborts the whole bind with that ID's name.
 */
package com.renrenex.imageeditor.photocollage.databinding;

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

public final class ThemeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if it and any image are both missing, the error names this one.
   */
  @NonNull
  public final ImageView dialogButtonOK;

  /**
   * Fields are declared alphabetically, eighth before fifth and first, not in numeric order. The
   * constructor parameters and bind's lookups follow the same sequence, so keep all three in step
   * when adding an image.
   */
  @NonNull
  public final ImageView imgeighth;

  @NonNull
  public final ImageView imgfifth;

  @NonNull
  public final ImageView imgfirst;

  @NonNull
  public final ImageView imgfourth;

  @NonNull
  public final ImageView imgninth;

  @NonNull
  public final ImageView imgsecond;

  @NonNull
  public final ImageView imgseventh;

  @NonNull
  public final ImageView imgsixth;

  @NonNull
  public final ImageView imgthird;

  private ThemeColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogButtonOK,
      @NonNull ImageView imgeighth, @NonNull ImageView imgfifth, @NonNull ImageView imgfirst,
      @NonNull ImageView imgfourth, @NonNull ImageView imgninth, @NonNull ImageView imgsecond,
      @NonNull ImageView imgseventh, @NonNull ImageView imgsixth, @NonNull ImageView imgthird) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.imgeighth = imgeighth;
    this.imgfifth = imgfifth;
    this.imgfirst = imgfirst;
    this.imgfourth = imgfourth;
    this.imgninth = imgninth;
    this.imgsecond = imgsecond;
    this.imgseventh = imgseventh;
    this.imgsixth = imgsixth;
    this.imgthird = imgthird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent is applied afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeColorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so with imgfirst and imgthird both absent, the message names
      // imgfirst, reached at the fourth step, before imgthird at the tenth.
      id = R.id.dialogButtonOK;
      ImageView dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.imgeighth;
      ImageView imgeighth = ViewBindings.findChildViewById(rootView, id);
      if (imgeighth == null) {
        break missingId;
      }

      id = R.id.imgfifth;
      ImageView imgfifth = ViewBindings.findChildViewById(rootView, id);
      if (imgfifth == null) {
        break missingId;
      }

      id = R.id.imgfirst;
      ImageView imgfirst = ViewBindings.findChildViewById(rootView, id);
      if (imgfirst == null) {
        break missingId;
      }

      id = R.id.imgfourth;
      ImageView imgfourth = ViewBindings.findChildViewById(rootView, id);
      if (imgfourth == null) {
        break missingId;
      }

      id = R.id.imgninth;
      ImageView imgninth = ViewBindings.findChildViewById(rootView, id);
      if (imgninth == null) {
        break missingId;
      }

      id = R.id.imgsecond;
      ImageView imgsecond = ViewBindings.findChildViewById(rootView, id);
      if (imgsecond == null) {
        break missingId;
      }

      id = R.id.imgseventh;
      ImageView imgseventh = ViewBindings.findChildViewById(rootView, id);
      if (imgseventh == null) {
        break missingId;
      }

      id = R.id.imgsixth;
      ImageView imgsixth = ViewBindings.findChildViewById(rootView, id);
      if (imgsixth == null) {
        break missingId;
      }

      id = R.id.imgthird;
      ImageView imgthird = ViewBindings.findChildViewById(rootView, id);
      if (imgthird == null) {
        break missingId;
      }

      // All ten ImageView arguments share one type, so a swapped pair still compiles; the order
      // here must match the constructor's parameter list exactly.
      return new ThemeColorBinding((LinearLayout) rootView, dialogButtonOK, imgeighth, imgfifth,
          imgfirst, imgfourth, imgninth, imgsecond, imgseventh, imgsixth, imgthird);
    }
    // Reached only by a break, with id still holding the last ID tried, which is the one found
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
