// Stand-in for the colour picker library (not served here): a preview of the chosen colour above
// a grid of swatches of evenly spaced hues; a tap on a swatch chooses it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerView extends LinearLayout {

    /**
     * Accepted by the builder; every type shows the same swatches here.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private static final int SWATCHES_PER_ROW = 6;

    private final View preview;
    private int selectedColor;
    private OnColorSelectedListener listener;

    /**
     * Shows density swatches (at least one), hue i * 360 / density at full saturation and value,
     * and starts on initialColor, which need not be one of them. The preview's tag is "preview"
     * and each swatch's tag is its colour as an Integer.
     */
    public ColorPickerView(Context context, int density, int initialColor) {
        super(context);
        setOrientation(VERTICAL);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);

        preview = new View(context);
        preview.setTag("preview");
        LayoutParams previewParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(40));
        previewParams.bottomMargin = dp(12);
        addView(preview, previewParams);
        select(initialColor);

        int count = Math.max(1, density);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % SWATCHES_PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
            }
            final int color = Color.HSVToColor(new float[]{i * 360f / count, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(color);
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                }
            });
            LayoutParams swatchParams = new LayoutParams(dp(40), dp(40));
            swatchParams.setMargins(dp(2), dp(2), dp(2), dp(2));
            row.addView(swatch, swatchParams);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int color) {
        selectedColor = color;
        preview.setBackgroundColor(color);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
