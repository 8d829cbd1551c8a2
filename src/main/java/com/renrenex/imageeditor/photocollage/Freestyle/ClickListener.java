/*
 * Callback type handing a clicked view and its list position to a listener.
 */
package com.renrenex.imageeditor.photocollage.Freestyle;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
}
