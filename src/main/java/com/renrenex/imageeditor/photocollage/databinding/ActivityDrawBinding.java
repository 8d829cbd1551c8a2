/*
 * Binds the drawing layout's views so the calling code can wire them up through typed fields.
 * These are two image views, a color slider, a rounded container, a width seek bar, a signature
 * pad, a size layout and the root. bind looks up seven children in a fixed order, and each lookup
 * is required. The first one that returns null stops binding and throws an exception naming that
 * ID. The root itself is reused as llMainDraw rather than looked up.
 */
package com.renrenex.imageeditor.photocollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final LinearLayout llMainDraw;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ImageView rlOne;

  @NonNull
  public final RoundedLayout rndUndo;

  @NonNull
  public final SeekBar sbWidthofPointer;

  @NonNull
  public final SignaturePad signaturePad;

  private ActivityDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnUndo,
      @NonNull ColorSeekBar colorSlider, @NonNull LinearLayout llMainDraw,
      @NonNull LinearLayout llSize, @NonNull ImageView rlOne, @NonNull RoundedLayout rndUndo,
      @NonNull SeekBar sbWidthofPointer, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnUndo = btnUndo;
    this.colorSlider = colorSlider;
    this.llMainDraw = llMainDraw;
    this.llSize = llSize;
    this.rlOne = rlOne;
    this.rndUndo = rndUndo;
    this.sbWidthofPointer = sbWidthofPointer;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. If attachToParent is true,
    // parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // both btn_undo and signature_pad are absent, the message names btn_undo.
      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.colorSlider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      // llMainDraw is the root itself, because lookups only search below the root. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMainDraw = (LinearLayout) rootView;

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.rlOne;
      ImageView rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rnd_undo;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment instead of producing null.
      RoundedLayout rndUndo = ViewBindings.findChildViewById(rootView, id);
      if (rndUndo == null) {
        break missingId;
      }

      id = R.id.sb_widthof_pointer;
      SeekBar sbWidthofPointer = ViewBindings.findChildViewById(rootView, id);
      if (sbWidthofPointer == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field passed in is non-null.
      return new ActivityDrawBinding((LinearLayout) rootView, btnUndo, colorSlider, llMainDraw,
          llSize, rlOne, rndUndo, sbWidthofPointer, signaturePad);
    }
    // getResourceName converts the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
