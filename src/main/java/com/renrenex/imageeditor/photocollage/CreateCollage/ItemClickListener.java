/*
 * Callback receiving the tapped view, its adapter position and whether the press was long.
 */
package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
