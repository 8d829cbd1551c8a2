package com.renrenex.imageeditor.photocollage.Freestyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nguyenhoanglam.imagepicker.activity.ImagePicker;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.EditImage.EditActivity;
import com.renrenex.imageeditor.photocollage.MyCollage.MyCollages;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Shape.ShapeActivity;
import com.renrenex.imageeditor.photocollage.utils.AppAdmob;
import com.squareup.picasso.Picasso;
import com.thuytrinh.android.collageviews.MultiTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class FreestyleCollage extends AppCompatActivity implements  View.OnClickListener {
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.Adapter mAdapter;
    public RecyclerView mRecyclerView;

    private RoundedLayout    roundedLayout;

    private TextView txt_Header_Name;
    private FrameLayout content_create_collage;
    private RoundedLayout ll_header_round_check;
    private LinearLayout  ll_setbackground, ll_Header_Main;
    private    CollageView[] touchImageViews;
    private static Bitmap bitmap_FreeStyle;
    private static final int CAMERA_REQUEST = 2888;
    private   Uri outFileUri ;

    private RoundedLayout dlg_gallery, dlg_camera, dlg_fav ;

    private LinearLayout ll_dlg_main ,ll_dlg_anim;
    private Dialog dialog;
    private ArrayList<Image> images = new ArrayList<>();
    private ArrayList<Image> Edited_images = new ArrayList<>();
    private int REQUEST_CODE_PICKER = 9000;
    public  static LinearLayout vw_collage_frame_Freestyle;
    private int selectedImage=0;
    File imageFile = null;
    private boolean fileIsSelected = false;
    private int REQUEST_PERMISSION_CAMERA = 2011;
    private int REQUEST_CODE_COLLECTION = 3006;
    private boolean is_editable =false;
    private String mCurrentPhotoPath ="";
    private ScaleAnimation fade_in;
    private int editedImage;
    int width,height;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_create_collage);
        // The preference wrapper is stored in the shared ConstantData field before any theme
        // colour is read from it below or in the frame builders.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);
        // A stored COLOR_DARK of 0 means no theme colour has been saved, so the layout default
        // colours are kept.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = this.getWindow();
            // Translucent status must be cleared and system bar drawing enabled, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }
        if (!ConstantData.adRemoveFlag) {
            AppAdmob.Companion.checkInterstitialAdTimer(this, this);
        }
        roundedLayout = findViewById(R.id.ll_header_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        content_create_collage = findViewById(R.id.content_create_collage);
        ll_setbackground = findViewById(R.id.ll_setbackground);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        vw_collage_frame_Freestyle = findViewById(R.id.vw_collage_frame);
        Button btn_select = findViewById(R.id.btn_select);
        btn_select.setVisibility(View.GONE);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            content_create_collage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
        }

        // The save button stays hidden here and is made visible in onStart.
        ll_header_round_check.setVisibility(View.GONE);
        txt_Header_Name.setText(getString(R.string.str_home_freestyle));
        roundedLayout.setOnClickListener(this);
        ll_header_round_check.setOnClickListener(this);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);


        // Scales each new slot from zero to full size around its centre over 100 ms. setFillAfter
        // keeps the final full-size state once it ends.
        fade_in = new ScaleAnimation(0, 1,0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        fade_in.setDuration(100);
        fade_in.setFillAfter(true);


        // The picker opens straight away and its result builds the first layout. The limit of 14
        // matches the highest size setFrames handles; any other count builds no layout.
        ImagePicker.create(FreestyleCollage.this)
                .folderMode(false)
                .folderTitle("Folder")
                .imageTitle(getResources().getString(R.string.str_SelectPhoto))
                .multi()
                .limit(14)
                .color(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)))
                .showCamera(false)
                .imageDirectory("Camera")
                .origin(images)
                .start(REQUEST_CODE_PICKER);
        // Clears the static shape flag and bitmap so onStart does not apply a result left over
        // from an earlier screen to this collage.
        ShapeActivity.isCheckedInShape=false;
        bitmap_FreeStyle=null;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        try {
            if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {

                // is_editable separates two cases. When false, the picker result builds a whole
                // new layout. When true (set by tapping a slot container), the result replaces
                // only the photo in slot selectedImage.
                if (!is_editable){

                    images = (ArrayList<Image>) data.getParcelableArrayListExtra("selectedImages");
                    StringBuilder sb = new StringBuilder();

                    if (images.size() >= 1) {
                        for (int i = 0, l = images.size(); i < l; i++) {
                            sb.append(images.get(i).getPath());
                            Log.e("images",""+images.size());
                            Log.e("images",""+images.get(i).getPath());
                            Log.e("sb.toString()",""+sb.toString());
                        }
                        setFrames(images.size(), 0);

                    } else {
                        try {

                            Log.e("getParcelableArrayListExtra",""+String.valueOf(data.getParcelableArrayListExtra("selectedImages")));
                            images = data.getParcelableArrayListExtra("selectedImages");

                            for (int i = 0, l = images.size(); i < l; i++) {
                                sb.append(images.get(i).getPath());
                            }
                            String filePath = sb.toString();

                            File file = new File(filePath);
                            if (file.exists()) {
                                Picasso.with(FreestyleCollage.this)
                                        .load("file:" + sb.toString())
                                        .resize(width, width)
                                        .centerCrop()
                                        .into(touchImageViews[selectedImage]);
                                fileIsSelected = true;
                            }
                        } catch (Exception ignored) {

                            Log.e("Exception",""+ignored.toString());

                        }
                    }
                }else {
                    is_editable = false;

                    Edited_images = (ArrayList<Image>) data.getParcelableArrayListExtra("selectedImages");
                    StringBuilder sb = new StringBuilder();

                    // The path is every returned path joined with no separator. The file check
                    // below passes only when exactly one image came back, and only the first image
                    // is stored into images.
                    for (int i = 0, l = Edited_images.size(); i < l; i++) {
                        sb.append(Edited_images.get(i).getPath());
                        Log.e("images",""+Edited_images.size());
                        Log.e("images",""+Edited_images.get(i).getPath());
                        Log.e("sb.toString()",""+sb.toString());
                    }
                    // Keeps images in step with the visible slot, so a layout rebuilt later from
                    // images shows the replaced photo and not the old one.
                    images.set(selectedImage,Edited_images.get(0));
                    File file = new File(sb.toString());
                    if (file.exists() && touchImageViews[selectedImage]!=null) {
                        Picasso.with(FreestyleCollage.this)
                                .load("file:" + sb.toString())
                                .resize(width, width)
                                .centerCrop()
                                .into(touchImageViews[selectedImage]);
                        fileIsSelected = true;
                    }



                }
            }else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK){
                if (touchImageViews[selectedImage] != null) {

                    Glide.with(FreestyleCollage.this)
                            .load(outFileUri)
                            .placeholder(R.drawable.icon)
                            .into(touchImageViews[selectedImage]);
                    fileIsSelected = true;
                }
            }else if (requestCode == REQUEST_CODE_COLLECTION && resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                File file = new File(result);
                if (file.exists()) {
                    Log.e("result",""+result);
                    Picasso.with(FreestyleCollage.this)
                            .load("file:" + result)
                            .resize(width,width)
                            .centerCrop()
                            .into(touchImageViews[selectedImage]);
                    fileIsSelected = true;
                }

            }else if (resultCode == RESULT_CANCELED) {

                finish();
            }
            // Runs after every branch because a slot replaced through a container tap gets a new
            // CollageView without the tag and long-click handler the builders attach. If
            // touchImageViews was never built, this throws and the outer catch swallows it.
            touchImageViews[selectedImage].setTag(selectedImage);
            touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    fileIsSelected = true;
                    int image_tag = (Integer) v.getTag();
                    CollageView collageView = (CollageView)v;
                    Drawable mDrawable = ((CollageView) v).getDrawable();
                    // Assumes the slot holds a BitmapDrawable. Any other drawable throws
                    // ClassCastException here.
                    Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
                        longClick(collageView,bitmap,image_tag);

                    // Returning false leaves the long press unconsumed, so the view's other touch
                    // handling still receives the event.
                    return false;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * size is the number of picked photos. Each frameN_1 is passed N-1 because it sizes
     * touchImageViews as tag + 1, so the array has one slot per photo (for example, 3 photos gives
     * frame3_1(2) and a length of 3).
     */
    private   void setFrames(int size, int imageSize) {
        switch (size) {
            case 1:
                scrollView(ConstantData.frame_list_1, imageSize,size);
                frame1_1(0);
                break;
            case 2:
                scrollView(ConstantData.frame_list_2, imageSize,size);
                frame2_1(1);
                break;
            case 3:
                scrollView(ConstantData.frame_list_3, imageSize,size);
                frame3_1(2);
                break;
            case 4:
                scrollView(ConstantData.frame_list_4, imageSize,size);
                frame4_1(3);
                break;
            case 5:
                scrollView(ConstantData.frame_list_5, imageSize,size);
                frame5_1(4);
                break;
            case 6:
                scrollView(ConstantData.frame_list_6, imageSize,size);
                frame6_1(5);
                break;
            case 7:
                scrollView(ConstantData.frame_list_7, imageSize,size);
                frame7_1(6);
                break;
            case 8:
                scrollView(ConstantData.frame_list_8, imageSize,size);
                frame8_1(7);
                break;
            case 9:
                scrollView(ConstantData.frame_list_9, imageSize,size);
                frame9_1(8);
                break;
            case 10:
                scrollView(ConstantData.frame_list_10, imageSize,size);
                frame10_1(9);
                break;
            case 11:
                scrollView(ConstantData.frame_list_11, imageSize,size);
                frame11_1(10);
                break;
            case 12:
                scrollView(ConstantData.frame_list_12, imageSize,size);
                frame12_1(11);
                break;
            case 13:
                scrollView(ConstantData.frame_list_13, imageSize,size);
                frame13_1(12);
                break;
            case 14:
                scrollView(ConstantData.frame_list_14, imageSize,size);
                frame14_1(13);
                break;
        }
    }

    private   void scrollView(final int[] my_List, int image_size,final int size) {
            try {
                mAdapter = new HLVAdapter_Freestyle(this, my_List);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // size is captured when the adapter is set, so a tap on a frame thumbnail
                        // is sent to the layout family for the current photo count, with position
                        // picking the variant.
                        switch (size){
                            case 1:
                                frame1_1(position);
                                break;
                            case 2:
                                setForTwo(position);
                                break;
                            case 3:
                                setForThree(position);

                                break;
                            case 4:
                              setFor_Four(position);
                                break;
                            case 5:
                                setFor_Five(position);

                                break;
                            case 6:
                            setFor_Six(position);
                                break;
                            case 7:
                                setFor_Seven(position);
                                break;
                            case 8:
                                setFor_Eight(position);
                                break;
                            case 9:
                                setFor_Nine(position);
                                break;
                            case 10 :
                                setFor_Ten(position);
                                break;
                            case 11:
                                setFor_Eleven(position);

                                break;
                            case 12:

                                setFor_Twelve(position);
                                break;
                            case 13:
                                setFor_Thirteen(position);
                                break;
                            case 14:

                                setFor_fourteen(position);
                                break;
                        }
                    }
                }));
            } catch (Exception ignore) {
            }
        }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.ll_header_round:
                    onBackPressed();
                    break;

                case R.id.ll_header_round_check:
                    // The save runs synchronously and finishes before MyCollages is opened, so the
                    // new file already exists when that screen lists collages.
                    saveAsCollage();
                    Intent intent = new Intent(FreestyleCollage.this, MyCollages.class);
                    intent.putExtra("IS_FROM_MY_COLLAGE",false);
                    startActivity(intent);
                    finish();
                    break;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onBackPressed() {
            finish();
            // finish() is called before super, so the activity ends whether or not the default
            // back handling does anything more.
            super.onBackPressed();
    }

    @Override
    protected void onStart() {
        try {
            ll_header_round_check.setVisibility(View.VISIBLE);
            txt_Header_Name.setText(getString(R.string.str_home_freestyle));
            // Precedence makes this ((edit bitmap present and isCheckedInEdit) or
            // isCheckedInShape) and editedImage > -1. The frame builders set editedImage to -1, so
            // right after a layout is built no slot is overwritten here, even if a flag is still
            // set.
            if ((CreateCollage.getBitmap()!=null && EditActivity.isCheckedInEdit || ShapeActivity.isCheckedInShape) && editedImage> -1) {

                Bitmap bitmap = CreateCollage.scaleDown(CreateCollage.getBitmap(), width, true);
                touchImageViews[editedImage].setImageBitmap(bitmap);
                Log.e("touchImageViews width",""+bitmap.getWidth());
                Log.e("touchImageViewsHeight",""+bitmap.getHeight());

            }
        } catch (Exception ignore) {
        }
        super.onStart();
    }

    public void saveAsCollage() {
        try {
            Bitmap bitmap = null;
            FileOutputStream out = null;
            File newFile = null;
            // Captures the drawing cache of ll_setbackground, so the PNG contains exactly what
            // that view currently shows.
            ll_setbackground.setDrawingCacheEnabled(true);
            bitmap = ll_setbackground.getDrawingCache();
            // If external storage is not mounted, newFile stays null, the stream constructor below
            // throws, and the exception is only printed. Nothing is written.
            if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                File folder = new File(android.os.Environment.getExternalStorageDirectory().toString() + ConstantData.PATH_COLLAGE);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // Using the current time in milliseconds as the file name gives each save its own
                // file.
                newFile = new File(android.os.Environment.getExternalStorageDirectory().toString() + ConstantData.PATH_COLLAGE + System.currentTimeMillis() + ".png");
            }

            out = new FileOutputStream(newFile);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Single-image layout: only slot 0 is filled, whatever size the array gets.
    private  void frame1_1(int tag){
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_frame = new LinearLayout(FreestyleCollage.this);
        // The frame is a square whose side equals the screen width. Photos are decoded at the same
        // width×width size with a centre crop.
        linearLayout_frame.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        linearLayout_frame.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[tag + 1];

        final LinearLayout linearLayout_container = new LinearLayout(FreestyleCollage.this);
        LinearLayout.LayoutParams container_LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout_container.setLayoutParams(container_LP);
        linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        // The container tag is the slot index. The click handler reads it back to choose which
        // touchImageViews entry to replace.
        linearLayout_container.setTag(0);
        linearLayout_container.setGravity(Gravity.CENTER);

        touchImageViews[0] = new CollageView(FreestyleCollage.this);
        Picasso.with(FreestyleCollage.this)
                .load("file:" + images.get(0).getPath().toString())
                .resize(width,width)
                .centerCrop()
                .into(touchImageViews[0]);


        // -1 marks that no slot has come back edited, so onStart leaves the new layout alone.
        editedImage =-1;
        touchImageViews[0].startAnimation(fade_in);
        touchImageViews[0].setTag(0);
        touchImageViews[0].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
        linearLayout_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedImage = (Integer) v.getTag();
                // Routes the next REQUEST_CODE_PICKER result to the single-slot branch of
                // onActivityResult.
                is_editable = true;
                // The old view is removed and an empty CollageView takes its place before start()
                // runs. The slot stays empty until a result is loaded into it.
                linearLayout_container.removeView(touchImageViews[selectedImage]);
                LinearLayout.LayoutParams CollageView_LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                touchImageViews[selectedImage].setLayoutParams(CollageView_LP);
                touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
                touchImageViews[selectedImage].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return false;
                    }
                });

                linearLayout_container.addView(touchImageViews[selectedImage]);

                start();
            }
        });

        touchImageViews[0].setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int image_tag = (Integer) v.getTag();
                CollageView collageView = (CollageView)v;
                Drawable mDrawable = ((CollageView) v).getDrawable();
                Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
                longClick(collageView,bitmap,image_tag);
                return false;
            }
        });
        linearLayout_container.addView(touchImageViews[0]);
        linearLayout_frame.addView(linearLayout_container);
        vw_collage_frame_Freestyle.addView(linearLayout_frame);
    }

    private  void frame2_1(int tag){
        vw_collage_frame_Freestyle.removeAllViews();
        LinearLayout linearLayout_frame = new LinearLayout(FreestyleCollage.this);
        linearLayout_frame.setLayoutParams(new LinearLayout.LayoutParams(width,width));
        linearLayout_frame.setOrientation(LinearLayout.HORIZONTAL);
        touchImageViews = new CollageView[tag + 1];
        for (int i = 0; i < (tag + 1); i++) {

            final LinearLayout linearLayout_container = new LinearLayout(FreestyleCollage.this);
            // Zero width with weight 1 splits the frame evenly. With width 1080, the 10 px left
            // margin on the second container leaves 1070 px, so each slot is 535 px wide.
            LinearLayout.LayoutParams container_LP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            container_LP.weight=1;
            // Only containers after the first get the left margin, so the gap appears between
            // slots and never at the outer edge.
            if (i!=0){
                container_LP.setMargins(10, 0, 0, 0);
            }

            linearLayout_container.setLayoutParams(container_LP);
            linearLayout_container.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            // The container tag i matches touchImageViews index i, so a tap on any container
            // replaces the slot it shows.
            linearLayout_container.setTag(i);
            linearLayout_container.setGravity(Gravity.CENTER);

            touchImageViews[i] = new CollageView(FreestyleCollage.this);
            Picasso.with(FreestyleCollage.this)
                    .load("file:" + images.get(i).getPath().toString())
                    .resize(width,width)
                    .centerCrop()
                    .into(touchImageViews[i]);

            editedImage =-1;
            touchImageViews[i].startAnimation(fade_in);
            touchImageViews[i].setTag(i);
            touchImageViews[i].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));
            linearLayout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImage = (Integer) v.getTag();
                    is_editable = true;
                    linearLayout_container.removeView(touchImageViews[selectedImage]);
                    LinearLayout.LayoutParams CollageView_LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    touchImageViews[selectedImage] = new CollageView(FreestyleCollage.this);
                    touchImageViews[selectedImage].setLayoutParams(CollageView_LP);
                    touchImageViews[selectedImage].setOnTouchListener(new MultiTouchListener(FreestyleCollage.this));

                    linearLayout_container.addView(touchImageViews[selectedImage]);

                    start();
                }
            });

            touchImageViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int image_tag = (Integer) v.getTag();
                    CollageView collageView = (CollageView)v;
                    Drawable mDrawable = ((CollageView) v).getDrawable();
                    Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
                    longClick(collageView,bitmap,image_tag);
                    return false;
                }
            });
            linearLayout_container.addView(touchImageViews[i]);
            linearLayout_frame.addView(linearLayout_container);
        }
        vw_collage_frame_Freestyle.addView(linearLayout_frame);
    }

}
