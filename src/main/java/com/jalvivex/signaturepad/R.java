package com.jalvivex.signaturepad;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int clearOnDoubleClick = 0x7f0400cc;

    public static final int penColor = 0x7f04025d;

    public static final int penMaxWidth = 0x7f04025e;

    public static final int penMinWidth = 0x7f04025f;

    public static final int velocityFilterWeight = 0x7f040354;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060039;

    public static final int colorAccent = 0x7f06004b;

    public static final int colorPrimary = 0x7f06004c;

    public static final int colorPrimaryDark = 0x7f06004d;

    public static final int grey = 0x7f060070;

    public static final int opacity = 0x7f0600a0;

    public static final int theme_backgreen_back = 0x7f0600b6;

    public static final int theme_backpink_back = 0x7f0600b7;

    public static final int theme_blue_back = 0x7f0600b8;

    public static final int theme_blue_dark = 0x7f0600b9;

    public static final int theme_blue_light = 0x7f0600ba;

    public static final int theme_darkgreen_dark = 0x7f0600bb;

    public static final int theme_darkgreen_light = 0x7f0600bc;

    public static final int theme_darkpink_dark = 0x7f0600bd;

    public static final int theme_darkpink_light = 0x7f0600be;

    public static final int theme_green_back = 0x7f0600bf;

    public static final int theme_green_dark = 0x7f0600c0;

    public static final int theme_green_light = 0x7f0600c1;

    public static final int theme_orage_back = 0x7f0600c2;

    public static final int theme_orage_dark = 0x7f0600c3;

    public static final int theme_orage_light = 0x7f0600c4;

    public static final int theme_pink_back = 0x7f0600c5;

    public static final int theme_pink_dark = 0x7f0600c6;

    public static final int theme_pink_light = 0x7f0600c7;

    public static final int theme_purple_back = 0x7f0600c8;

    public static final int theme_purple_dark = 0x7f0600c9;

    public static final int theme_purple_light = 0x7f0600ca;

    public static final int theme_violate_back = 0x7f0600cb;

    public static final int theme_violate_dark = 0x7f0600cc;

    public static final int theme_violate_light = 0x7f0600cd;

    public static final int theme_yellow_back = 0x7f0600ce;

    public static final int theme_yellow_dark = 0x7f0600cf;

    public static final int theme_yellow_light = 0x7f0600d0;

    public static final int white = 0x7f0600e1;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] SignaturePad = {
      0x7f0400cc, 0x7f04025d, 0x7f04025e, 0x7f04025f,
      0x7f040354
    };

    public static final int SignaturePad_clearOnDoubleClick = 0;

    public static final int SignaturePad_penColor = 1;

    public static final int SignaturePad_penMaxWidth = 2;

    public static final int SignaturePad_penMinWidth = 3;

    public static final int SignaturePad_velocityFilterWeight = 4;
  }
}
