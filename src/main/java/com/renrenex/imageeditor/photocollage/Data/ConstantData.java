package com.renrenex.imageeditor.photocollage.Data;

import android.graphics.Bitmap;

import com.renrenex.imageeditor.photocollage.R;

/**
 * Values shared by every screen: preference keys, intent extras, storage folders and the state
 * the screens hand to each other.
 */
public class ConstantData {

    /**
     * Replaced by each screen that starts, so it is bound to the last one created.
     */
    public static Photo_Collage_SharedPreference pC_sharedPreference;

    // Preference keys of the chosen theme; each holds a colour resource id, 0 when none is saved.
    public static final String COLOR_DARK = "COLOR_DARK";
    public static final String COLOR_LIGHT = "COLOR_LIGHT";
    public static final String COLOR_BACK = "COLOR_BACK";

    // Intent extras: the frame picked in SelectFrame and the collage opened from MyCollages.
    public static final String FRAME_POSSITON = "FRAME_POSSITON";
    public static final String COLLAGEPOSSITION = "COLLAGEPOSSITION";

    // Folders below a storage root, written between the root and a file name.
    public static final String PATH_COLLAGE = "/PhotoCollage/Collages/";
    public static final String PATH_FAV = "/PhotoCollage/Favourites/";

    public static boolean adRemoveFlag = false;

    /**
     * The picture an edit tool hands back to the collage.
     */
    public static Bitmap inBitmap;

    /**
     * Counts saves and deletes since the app started.
     */
    public static int infocounter = 0;

    /**
     * How many items are selected in the grid that is in select mode.
     */
    public static int number_of_photos = 0;

    /**
     * SelectFrame's grid, one thumbnail per frame position, in the order of CreateCollage.setFrame's
     * cases 0 to 115: frameN_M shows imgN_M. A frame without an imgN_M of its own shows the plain
     * imgN of its photo count, and case 105, which builds frame13_1, shows img13_1. Cases 100 and
     * 101 build frame13_2 and frame13_3, whose 12 cells are the shapes of frame12_5 and frame12_6,
     * so they show img12_5 and img12_6.
     */
    public static int[] frame_list = {
            R.drawable.img1,
            R.drawable.img2_1, R.drawable.img2_2, R.drawable.img2_3, R.drawable.img2_4, R.drawable.img2_5,
            R.drawable.img2_6, R.drawable.img2_7,
            R.drawable.img3_1, R.drawable.img3_2, R.drawable.img3_3, R.drawable.img3_4, R.drawable.img3_5,
            R.drawable.img3_6, R.drawable.img3_7, R.drawable.img3_8, R.drawable.img3_9, R.drawable.img3,
            R.drawable.img4_1, R.drawable.img4_2, R.drawable.img4_3, R.drawable.img4_4, R.drawable.img4_5,
            R.drawable.img4_6, R.drawable.img4_7, R.drawable.img4_8, R.drawable.img4_9,
            R.drawable.img5_1, R.drawable.img5_2, R.drawable.img5_3, R.drawable.img5_4, R.drawable.img5_5,
            R.drawable.img5_6, R.drawable.img5_7, R.drawable.img5_8, R.drawable.img5_9, R.drawable.img5,
            R.drawable.img5,
            R.drawable.img6_1, R.drawable.img6_2, R.drawable.img6_3, R.drawable.img6_4, R.drawable.img6_5,
            R.drawable.img6_6, R.drawable.img6_7, R.drawable.img6_8, R.drawable.img6_9, R.drawable.img6,
            R.drawable.img7_1, R.drawable.img7_2, R.drawable.img7_3, R.drawable.img7_4, R.drawable.img7_5,
            R.drawable.img7_6, R.drawable.img7_7, R.drawable.img7_8, R.drawable.img7_9, R.drawable.img7,
            R.drawable.img8_1, R.drawable.img8_2, R.drawable.img8_3, R.drawable.img8_4, R.drawable.img8_5,
            R.drawable.img8_6, R.drawable.img8_7, R.drawable.img8_8, R.drawable.img8_9, R.drawable.img8,
            R.drawable.img9_1, R.drawable.img9_2, R.drawable.img9_3, R.drawable.img9_4, R.drawable.img9_5,
            R.drawable.img9_6, R.drawable.img9_7, R.drawable.img9_8, R.drawable.img9_9, R.drawable.img9,
            R.drawable.img10_1, R.drawable.img10_2, R.drawable.img10_3, R.drawable.img10_4, R.drawable.img10_5,
            R.drawable.img10_6, R.drawable.img10_7, R.drawable.img10_8, R.drawable.img10_9, R.drawable.img10,
            R.drawable.img11_1, R.drawable.img11_2, R.drawable.img11_3, R.drawable.img11_4, R.drawable.img11_5,
            R.drawable.img11_6, R.drawable.img11,
            R.drawable.img12_1, R.drawable.img12_2, R.drawable.img12_3, R.drawable.img12_4,
            R.drawable.img13_1, R.drawable.img12_5, R.drawable.img12_6, R.drawable.img13_4, R.drawable.img13_5,
            R.drawable.img13_6, R.drawable.img13_1, R.drawable.img13, R.drawable.img13, R.drawable.img13,
            R.drawable.img14_1, R.drawable.img14_2, R.drawable.img14_3, R.drawable.img14_4, R.drawable.img14_5,
            R.drawable.img14_6, R.drawable.img14
    };

    /*
     * FreestyleCollage's strip for N photos, one thumbnail per position that frame1_1 or setForN
     * handles, in position order, chosen as in frame_list by the frame the position builds.
     */
    public static int[] frame_list_1 = {R.drawable.img1};
    public static int[] frame_list_2 = {
            R.drawable.img2_1, R.drawable.img2_2, R.drawable.img2_3, R.drawable.img2_4, R.drawable.img2_5,
            R.drawable.img2_6, R.drawable.img2_7
    };
    public static int[] frame_list_3 = {
            R.drawable.img3_1, R.drawable.img3_2, R.drawable.img3_3, R.drawable.img3_4, R.drawable.img3_5,
            R.drawable.img3_6, R.drawable.img3_7, R.drawable.img3_8, R.drawable.img3_9, R.drawable.img3
    };
    public static int[] frame_list_4 = {
            R.drawable.img4_1, R.drawable.img4_2, R.drawable.img4_3, R.drawable.img4_4, R.drawable.img4_5,
            R.drawable.img4_6, R.drawable.img4_7, R.drawable.img4_8, R.drawable.img4_9
    };
    public static int[] frame_list_5 = {
            R.drawable.img5_1, R.drawable.img5_2, R.drawable.img5_3, R.drawable.img5_4, R.drawable.img5_5,
            R.drawable.img5_6, R.drawable.img5_7, R.drawable.img5_8, R.drawable.img5_9, R.drawable.img5,
            R.drawable.img5
    };
    public static int[] frame_list_6 = {
            R.drawable.img6_1, R.drawable.img6_2, R.drawable.img6_3, R.drawable.img6_4, R.drawable.img6_5,
            R.drawable.img6_6, R.drawable.img6_7, R.drawable.img6_8, R.drawable.img6_9, R.drawable.img6
    };
    public static int[] frame_list_7 = {
            R.drawable.img7_1, R.drawable.img7_2, R.drawable.img7_3, R.drawable.img7_4, R.drawable.img7_5,
            R.drawable.img7_6, R.drawable.img7_7, R.drawable.img7_8, R.drawable.img7_9, R.drawable.img7
    };
    public static int[] frame_list_8 = {
            R.drawable.img8_1, R.drawable.img8_2, R.drawable.img8_3, R.drawable.img8_4, R.drawable.img8_5,
            R.drawable.img8_6, R.drawable.img8_7, R.drawable.img8_8, R.drawable.img8_9, R.drawable.img8
    };
    public static int[] frame_list_9 = {
            R.drawable.img9_1, R.drawable.img9_2, R.drawable.img9_3, R.drawable.img9_4, R.drawable.img9_5,
            R.drawable.img9_6, R.drawable.img9_7, R.drawable.img9_8, R.drawable.img9_9, R.drawable.img9
    };
    public static int[] frame_list_10 = {
            R.drawable.img10_1, R.drawable.img10_2, R.drawable.img10_3, R.drawable.img10_4, R.drawable.img10_5,
            R.drawable.img10_6, R.drawable.img10_7, R.drawable.img10_8, R.drawable.img10_9, R.drawable.img10
    };
    public static int[] frame_list_11 = {
            R.drawable.img11_1, R.drawable.img11_2, R.drawable.img11_3, R.drawable.img11_4, R.drawable.img11_5,
            R.drawable.img11_6, R.drawable.img11
    };
    public static int[] frame_list_12 = {
            R.drawable.img12_1, R.drawable.img12_2, R.drawable.img12_3, R.drawable.img12_4, R.drawable.img12_5,
            R.drawable.img12_6
    };
    public static int[] frame_list_13 = {
            R.drawable.img13_1, R.drawable.img13_2, R.drawable.img13_3, R.drawable.img13_4, R.drawable.img13_1,
            R.drawable.img13_5, R.drawable.img13_6, R.drawable.img13
    };
    public static int[] frame_list_14 = {
            R.drawable.img14_1, R.drawable.img14_2, R.drawable.img14_3, R.drawable.img14_4, R.drawable.img14_5,
            R.drawable.img14_6, R.drawable.img14
    };

    /**
     * Backgrounds offered under the collage.
     */
    public static int[] backgrounf_frame_list = {
            R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4, R.drawable.back5,
            R.drawable.back6, R.drawable.back7, R.drawable.back8, R.drawable.back9, R.drawable.back10,
            R.drawable.back11, R.drawable.back12, R.drawable.back13, R.drawable.back14, R.drawable.back15,
            R.drawable.back16, R.drawable.back17, R.drawable.back18, R.drawable.back19, R.drawable.back20,
            R.drawable.wall1box, R.drawable.wall2box, R.drawable.wall3box, R.drawable.wall4box, R.drawable.wall5box,
            R.drawable.wall6box, R.drawable.wall7box, R.drawable.wall8box, R.drawable.wall9box, R.drawable.wall10box,
            R.drawable.wall11box, R.drawable.wall12box
    };
}
