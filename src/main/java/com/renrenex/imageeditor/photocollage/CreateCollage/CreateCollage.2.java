package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Favorite.Favorite_Image;
import com.renrenex.imageeditor.photocollage.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Screen for building a collage. It applies one of the numbered frame layouts and offers a chooser
 * for where each image comes from.
 */
public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only when an image file was created for the camera. If createImageFile fails,
     * EXTRA_OUTPUT receives whatever this field already held: null on the first capture, or the
     * Uri from an earlier one.
     */
    private Uri outFileUri;

    /**
     * The request codes tell results apart in the activity's result callbacks. Gallery,
     * favourites, camera (1888) and the permission request must never share a value.
     */
    private int REQUEST_CODE_PICKER = 2000;
    private int REQUEST_CODE_COLLECTION = 2006;

    /**
     * Passed to the gallery picker through origin(...) each time the picker opens.
     */
    private ArrayList<Image> images = new ArrayList<>();

    private Dialog dialog;
    private RoundedLayout dlg_gallery, dlg_fav, dlg_camera;
    private LinearLayout ll_dlg_main;

    private PointF start = new PointF();

    /**
     * Request code for the runtime permission prompt raised from the camera option.
     */
    private int REQUEST_PERMISSION_CAMERA = 1011;

    /**
     * Maps a flat frame position to the builder for that layout. Positions run without gaps from 0
     * to 115, so inserting a case in the middle shifts every later mapping, and whatever supplies
     * Position has to change with it. Any other value falls through and does nothing. Each case
     * passes its own fixed argument, written per case rather than computed from Position, so check
     * it case by case when editing. Every builder call is wrapped so that an exception from one
     * layout is swallowed: the screen keeps whatever it showed before, and nothing is logged.
     */
    private void setFrame(final int Position){

        switch (Position) {
            case 0:
                try {
                    // Position is always 0 in this branch.
                    frame1(Position);
                } catch (Exception ignored) {

                }

                break;
            case 1:
                try {
                    frame2_1(1);
                } catch (Exception ignored) {

                }

                break;
            case 2:
                try {
                    frame2_2(1);
                } catch (Exception ignored) {

                }

                break;
            case 3:
                try {
                    frame2_3(1);
                } catch (Exception ignored) {

                }

                break;
            case 4:
                try {
                    frame2_4(1);
                } catch (Exception ignored) {

                }

                break;
            case 5:
                try {
                    frame2_5(1);
                } catch (Exception ignored) {

                }

                break;
            case 6:
                try {
                    frame2_6(1);
                } catch (Exception ignored) {

                }

                break;
            case 7:
                try {
                    frame2_7(1);
                } catch (Exception ignored) {

                }

                break;
            case 8:
                try {
                    frame3_1(2);
                } catch (Exception ignored) {

                }
                break;
            case 9:
                try {
                    frame3_2(2);
                } catch (Exception ignored) {

                }
                break;
            case 10:
                try {
                    frame3_3(2);
                } catch (Exception ignored) {

                }
                break;
            case 11:
                try {
                    frame3_4(2);
                } catch (Exception ignored) {

                }
                break;
            case 12:
                try {
                    frame3_5(2);
                } catch (Exception ignored) {

                }
                break;
            case 13:
                try {
                    frame3_6(2);
                } catch (Exception ignored) {

                }
                break;

            case 14:
                try {
                    frame3_7(2);
                } catch (Exception ignored) {

                }
                break;
            case 15:
                try {
                    frame3_8(2);
                } catch (Exception ignored) {

                }
                break;
            case 16:
                try {
                    frame3_9(2);
                } catch (Exception ignored) {

                }
                break;
            case 17:
                try {
                    frame3_10(2);
                } catch (Exception ignored) {

                }
                break;
            case 18:
                try {
                    frame4_1(3);
                } catch (Exception ignored) {

                }
                break;

            case 19:
                try {
                    frame4_2(3);
                } catch (Exception ignored) {

                }
                break;
            case 20:
                try {
                    frame4_3(3);
                } catch (Exception ignored) {

                }
                break;
            case 21:
                try {
                    frame4_4(3);
                } catch (Exception ignored) {

                }
                break;
            case 22:
                try {
                    frame4_5(3);
                } catch (Exception ignored) {

                }
                break;
            case 23:
                try {
                    frame4_6(3);
                } catch (Exception ignored) {

                }
                break;
            case 24:
                try {
                    frame4_7(3);
                } catch (Exception ignored) {

                }
                break;
            case 25:
                try {
                    frame4_8(3);
                } catch (Exception ignored) {

                }
                break;
            case 26:
                try {
                    frame4_9(4);
                } catch (Exception ignored) {

                }
                break;
            case 27:
                try {
                    frame5_1(4);
                } catch (Exception ignored) {

                }
                break;
            case 28:
                try {
                    frame5_2(4);
                } catch (Exception ignored) {

                }
                break;
            case 29:
                try {
                    frame5_3(4);
                } catch (Exception ignored) {

                }
                break;
            case 30:
                try {
                    frame5_4(4);
                } catch (Exception ignored) {

                }
                break;
            case 31:
                try {
                    frame5_5(4);
                } catch (Exception ignored) {

                }
                break;
            case 32:
                try {
                    frame5_6(4);
                } catch (Exception ignored) {

                }
                break;
            case 33:
                try {
                    frame5_7(4);
                } catch (Exception ignored) {

                }
                break;
            case 34:
                try {
                    frame5_8(4);
                } catch (Exception ignored) {

                }
                break;
            case 35:
                try {
                    frame5_9(4);
                } catch (Exception ignored) {

                }
                break;
            case 36:
                try {
                    frame5_10(4);
                } catch (Exception ignored) {

                }
                break;
            case 37:
                try {
                    frame5_11(4);
                } catch (Exception ignored) {

                }
                break;
            case 38:
                try {
                    frame6_1(5);
                } catch (Exception ignored) {

                }
                break;
            case 39:
                try {
                    frame6_2(5);
                } catch (Exception ignored) {

                }
                break;
            case 40:
                try {
                    frame6_3(5);
                } catch (Exception ignored) {

                }
                break;
            case 41:
                try {
                    frame6_4(5);
                } catch (Exception ignored) {

                }
                break;
            case 42:
                try {
                    frame6_5(5);
                } catch (Exception ignored) {

                }
                break;
            case 43:
                try {
                    frame6_6(5);
                } catch (Exception ignored) {

                }
                break;
            case 44:
                try {
                    frame6_7(5);
                } catch (Exception ignored) {

                }
                break;
            case 45:
                try {
                    frame6_8(5);
                } catch (Exception ignored) {

                }
                break;
            case 46:
                try {
                    frame6_9(5);
                } catch (Exception ignored) {

                }
                break;
            case 47:
                try {
                    frame6_10(5);
                } catch (Exception ignored) {

                }
                break;
            case 48:
                try {
                    frame7_1(6);
                } catch (Exception ignored) {

                }
                break;
            case 49:
                try {
                    frame7_2(6);
                } catch (Exception ignored) {

                }
                break;
            case 50:
                try {
                    frame7_3(6);
                } catch (Exception ignored) {

                }
                break;
            case 51:
                try {
                    frame7_4(6);
                } catch (Exception ignored) {

                }
                break;
            case 52:
                try {
                    frame7_5(6);
                } catch (Exception ignored) {

                }
                break;
            case 53:
                try {
                    frame7_6(6);
                } catch (Exception ignored) {

                }
                break;
            case 54:
                try {
                    frame7_7(6);
                } catch (Exception ignored) {

                }
                break;
            case 55:
                try {
                    frame7_8(6);
                } catch (Exception ignored) {

                }
                break;
            case 56:
                try {
                    frame7_9(6);
                } catch (Exception ignored) {

                }
                break;
            case 57:
                try {
                    frame7_10(6);
                } catch (Exception ignored) {

                }
                break;
            case 58:
                try {
                    frame8_1(7);
                } catch (Exception ignored) {

                }
                break;
            case 59:
                try {
                    frame8_2(7);
                } catch (Exception ignored) {

                }
                break;
            case 60:
                try {
                    frame8_3(7);
                } catch (Exception ignored) {

                }
                break;
            case 61:
                try {
                    frame8_4(7);
                } catch (Exception ignored) {

                }
                break;
            case 62:
                try {
                    frame8_5(7);
                } catch (Exception ignored) {

                }
                break;
            case 63:
                try {
                    frame8_6(7);
                } catch (Exception ignored) {

                }
                break;
            case 64:
                try {
                    frame8_7(7);
                } catch (Exception ignored) {

                }
                break;
            case 65:
                try {
                    frame8_8(7);
                } catch (Exception ignored) {

                }
                break;
            case 66:
                try {
                    frame8_9(7);
                } catch (Exception ignored) {

                }
                break;
            case 67:
                try {
                    frame8_10(7);
                } catch (Exception ignored) {

                }
                break;
            case 68:
                try {
                    frame9_1(8);
                } catch (Exception ignored) {

                }
                break;
            case 69:
                try {
                    frame9_2(8);
                } catch (Exception ignored) {

                }
                break;
            case 70:
                try {
                    frame9_3(8);
                } catch (Exception ignored) {

                }
                break;
            case 71:
                try {
                    frame9_4(8);
                } catch (Exception ignored) {

                }
                break;
            case 72:
                try {
                    frame9_5(8);
                } catch (Exception ignored) {

                }
                break;
            case 73:
                try {
                    frame9_6(8);
                } catch (Exception ignored) {

                }
                break;
            case 74:
                try {
                    frame9_7(8);
                } catch (Exception ignored) {

                }
                break;
            case 75:
                try {
                    frame9_8(8);
                } catch (Exception ignored) {

                }
                break;
            case 76:
                try {
                    frame9_9(8);
                } catch (Exception ignored) {

                }
                break;
            case 77:
                try {
                    frame9_10(8);
                } catch (Exception ignored) {

                }
                break;
            case 78:
                try {
                    frame10_1(9);
                } catch (Exception ignored) {

                }
                break;
            case 79:
                try {
                    frame10_2(9);
                } catch (Exception ignored) {

                }
                break;
            case 80:
                try {
                    frame10_3(9);
                } catch (Exception ignored) {

                }
                break;
            case 81:
                try {
                    frame10_4(9);
                } catch (Exception ignored) {

                }
                break;
            case 82:
                try {
                    frame10_5(9);
                } catch (Exception ignored) {

                }
                break;
            case 83:
                try {
                    frame10_6(9);
                } catch (Exception ignored) {

                }
                break;
            case 84:
                try {
                    frame10_7(9);
                } catch (Exception ignored) {

                }
                break;
            case 85:
                try {
                    frame10_8(9);
                } catch (Exception ignored) {

                }
                break;
            case 86:
                try {
                    frame10_9(9);
                } catch (Exception ignored) {

                }
                break;
            case 87:
                try {
                    frame10_10(9);
                } catch (Exception ignored) {

                }
                break;
            case 88:
                try {
                    frame11_1(10);
                } catch (Exception ignored) {

                }
                break;
            case 89:
                try {
                    frame11_2(10);
                } catch (Exception ignored) {

                }
                break;
            case 90:
                try {
                    frame11_3(10);
                } catch (Exception ignored) {

                }
                break;
            case 91:
                try {
                    frame11_4(10);
                } catch (Exception ignored) {

                }
                break;
            case 92:
                try {
                    frame11_5(10);
                } catch (Exception ignored) {

                }
                break;
            case 93:
                try {
                    frame11_6(10);
                } catch (Exception ignored) {

                }
                break;
            case 94:
                try {
                    frame11_7(10);
                } catch (Exception ignored) {

                }
                break;
            case 95:
                try {
                    frame12_1(11);
                } catch (Exception ignored) {

                }
                break;
            case 96:
                try {
                    frame12_2(11);
                } catch (Exception ignored) {

                }
                break;
            case 97:
                try {
                    frame12_3(11);
                } catch (Exception ignored) {

                }
                break;
            case 98:
                try {
                    frame12_4(11);
                } catch (Exception ignored) {

                }
                break;
            case 99:
                try {
                    frame13_1(12);
                } catch (Exception ignored) {

                }
                break;
            case 100:
                try {
                    frame13_2(11);
                } catch (Exception ignored) {

                }
                break;
            case 101:
                try {
                    frame13_3(11);
                } catch (Exception ignored) {

                }
                break;
            case 102:
                try {
                    frame13_4(12);
                } catch (Exception ignored) {

                }
                break;
            case 103:
                try {
                    frame13_5(12);
                } catch (Exception ignored) {

                }
                break;
            case 104:
                try {
                    frame13_6(12);
                } catch (Exception ignored) {

                }
                break;

            case 105:
                try {
                    frame13_1(12);
                } catch (Exception ignored) {

                }
                break;

            case 106:
                try {
                    frame13_8(12);
                } catch (Exception ignored) {

                }
                break;
            case 107:
                try {
                    frame13_9(12);
                } catch (Exception ignored) {

                }
                break;
            case 108:
                try {
                    frame13_10(12);
                } catch (Exception ignored) {

                }
                break;
            case 109:
                try {
                    frame14_1(13);
                } catch (Exception ignored) {

                }
                break;
            case 110:
                try {
                    frame14_2(13);
                } catch (Exception ignored) {

                }
                break;
            case 111:
                try {
                    frame14_3(13);
                } catch (Exception ignored) {

                }
                break;
            case 112:
                try {
                    frame14_4(13);
                } catch (Exception ignored) {

                }
                break;
            case 113:
                try {
                    frame14_5(13);
                } catch (Exception ignored) {

                }
                break;
            case 114:
                try {
                    frame14_6(13);
                } catch (Exception ignored) {

                }
                break;
            case 115:
                try {
                    frame14_7(13);
                } catch (Exception ignored) {

                }
                break;
        }

    }


    /**
     * Builds and shows a chooser dialog with three image sources: gallery, favourites and camera.
     * Every call creates a new Dialog and rebinds the view fields, so handlers always act on the
     * dialog most recently shown.
     */
    public void start() {
        dialog = new Dialog(this);
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.get_image_from);
        // A transparent window background lets the rounded layouts show their own shape instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dlg_gallery = (RoundedLayout) dialog.findViewById(R.id.dlg_gallery);
        dlg_fav = (RoundedLayout) dialog.findViewById(R.id.dlg_fav);
        dlg_camera = (RoundedLayout) dialog.findViewById(R.id.dlg_camera);
        ll_dlg_main = dialog.findViewById(R.id.ll_dlg_main);

        // The stored preference values are passed to getResources().getColor(), which takes a
        // color resource id, so COLOR_LIGHT and COLOR_DARK must hold resource ids rather than ARGB
        // values. An id that resolves to nothing makes getColor throw Resources.NotFoundException.
        ll_dlg_main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        dlg_gallery.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_fav.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        dlg_camera.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        dlg_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the launch keeps the chooser from still being on screen when
                // this activity comes back to the front.
                dialog.dismiss();
                // The picker is limited to one image and shows no camera tile. The current images
                // list is handed over through origin(...), and the result comes back under
                // REQUEST_CODE_PICKER.
                ImagePicker.create(CreateCollage.this)
                        .folderMode(false)
                        .folderTitle("Folder")
                        .imageTitle(getResources().getString(R.string.str_SelectPhoto))
                        .single()
                        .color(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)))
                        .showCamera(false)
                        .imageDirectory("Camera")
                        .origin(images)
                        .start(REQUEST_CODE_PICKER);
            }
        });

        dlg_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The favourites screen reports back under REQUEST_CODE_COLLECTION, so the result
                // handler tells it apart from the gallery picker.
                startActivityForResult(new Intent(CreateCollage.this, Favorite_Image.class), REQUEST_CODE_COLLECTION);
            }
        });

        dlg_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only CAMERA is checked, but all three permissions are requested together. On
                // this branch the click does not open the camera, so a capture only starts on a
                // later tap once the check passes. checkSelfPermission and requestPermissions on
                // an Activity need API 23 or higher.
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION_CAMERA);
                } else {

                    // If the file cannot be created, the error is only printed and photoFile stays
                    // null, so no new output Uri is assigned below.
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Any failure while building or launching the capture intent is logged and
                    // dropped; the user sees no message.
                    try {
                        if (photoFile != null) {
                            outFileUri = Uri.fromFile(photoFile);
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outFileUri);
                        // 1888 is the request code for the camera result. It must match the result
                        // handler and stay distinct from 2000, 2006 and 1011.
                        startActivityForResult(intent, 1888);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Exception@@", e.toString());
                    }


                }
            }
        });
        // show() comes first so the bounce plays on the dialog while it is visible.
        dialog.show();
        animateButton(ll_dlg_main);
    }

    /**
     * Runs the bounce animation from R.anim.bounce on the given layout. The values set here
     * override any duration or interpolator declared in the resource: the animation always runs
     * for 2000 ms with a MyBounceInterpolator(0.2, 20).
     */
    void animateButton(LinearLayout ll) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        myAnim.setDuration(2000);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        ll.startAnimation(myAnim);

    }

}
