// Stand-in for the colour picker library (not served here): the positive button's listener,
// handed the chosen colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    /**
     * allColors holds the chosen colour alone.
     */
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
