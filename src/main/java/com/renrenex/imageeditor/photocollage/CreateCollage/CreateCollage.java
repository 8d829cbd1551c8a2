package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.EditImage.EditActivity;
import com.renrenex.imageeditor.photocollage.MyCollage.MyCollages;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Shape.ShapeActivity;

import java.io.File;
import java.util.ArrayList;

public class CreateCollage extends AppCompatActivity implements View.OnClickListener {

  private static final int NONE = 0;
  private static final int DRAG = 1;
  private static final int ZOOM = 2;
  private RoundedLayout roundedLayout,ll_header_round_check;
  private FrameLayout content_create_collage;
  private LinearLayout ll_setbackground, ll_Header_Main;
  public static LinearLayout vw_collage_frame;

  public RecyclerView mRecyclerView;
  RecyclerView.Adapter mAdapter;
  RecyclerView.LayoutManager mLayoutManager;

  int width, height;
  private TextView txt_Header_Name;
  private static Bitmap bitmap;
  private Uri outFileUri;
  private static final int CAMERA_REQUEST = 1888;

  private int REQUEST_CODE_PICKER = 2000;
  private int REQUEST_CODE_COLLECTION = 2006;
  private int REQUEST_PERMISSION_CAMERA = 1011;

  private Dialog dialog;
  private RoundedLayout dlg_camera;
  private RoundedLayout dlg_fav;
  private RoundedLayout dlg_gallery;
  private CollageView imageView;
  private LinearLayout ll_dlg_anim;
  private LinearLayout ll_dlg_main;
  private float xCoOrdinate;
  private float yCoOrdinate;
  private int i = 0;
  private ArrayList<Image> images = new ArrayList<>();
  private String mCurrentPhotoPath = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_create_collage);

    // A new preference wrapper is put in the shared static field every time this screen is
    // created.
    ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);
    // Colors are stored as resource ids. Zero means no theme was chosen, so the layout's default
    // colors are kept.
    if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
      Window window = this.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
    }

    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    width = displayMetrics.widthPixels;
    height = displayMetrics.heightPixels;

    roundedLayout = (RoundedLayout) findViewById(R.id.ll_header_round);
    ll_header_round_check = (RoundedLayout) findViewById(R.id.ll_header_round_check);
    ll_Header_Main = (LinearLayout) findViewById(R.id.ll_header_main);
    content_create_collage = (FrameLayout) findViewById(R.id.content_create_collage);
    ll_setbackground = (LinearLayout) findViewById(R.id.ll_setbackground);
    txt_Header_Name = (TextView) findViewById(R.id.txt_header_name);
    vw_collage_frame = (LinearLayout) findViewById(R.id.vw_collage_frame);

    Button btn_select_back = (Button) findViewById(R.id.btn_select);
    btn_select_back.setVisibility(View.GONE);

    // Makes the collage area a square as wide as the screen, centred vertically in the frame.
    FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(width, width);
    lparams.gravity = Gravity.CENTER_VERTICAL;
    ll_setbackground.setLayoutParams(lparams);

    if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {

      roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
      ll_header_round_check.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
      ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
      content_create_collage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
    }

    roundedLayout.setOnClickListener(this);
    ll_header_round_check.setOnClickListener(this);

    // -1 is the default when the extra is absent, so setFrame runs only for an explicit
    // non-negative position.
    int frame_position = getIntent().getIntExtra(ConstantData.FRAME_POSSITON, -1);
    if (frame_position >= 0) {
      setFrame(frame_position);
    }

    LinearLayout ll_background = new LinearLayout(this);
    ll_background.setOrientation(LinearLayout.HORIZONTAL);
    // This loop uses the field i as its counter, so i equals the list length when the loop ends.
    for (i = 0; i < ConstantData.backgrounf_frame_list.length; i++) {
      ImageView iv = new ImageView(this);
      iv.setImageResource(ConstantData.backgrounf_frame_list[i]);
      iv.setPadding(5, 5, 5, 5);
      // 60 and the 5 px margins and padding are raw pixels, not dp.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(60, 60);
      layoutParams.setMargins(5, 5, 5, 5);
      iv.setLayoutParams(layoutParams);
      ll_background.addView(iv, i);
    }

    /*recycler view*/
    mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mAdapter = new HLVAdapter(this);
    mRecyclerView.setAdapter(mAdapter);

    // Resets the static state so edits from an earlier session do not trigger the image refresh in
    // onStart.
    ShapeActivity.isCheckedInShape = false;
    // bitmap is static and shared by every instance, so it is cleared before setBitmap reads
    // ConstantData.inBitmap.
    bitmap = null;
    setBitmap(ConstantData.inBitmap);

  }

  @Override
  protected void onStart() {
    // Any exception here, including touchImageViews not yet being filled, is caught and ignored,
    // so super.onStart() still runs.
    try {
      ll_header_round_check.setVisibility(View.VISIBLE);
      txt_Header_Name.setText(getString(R.string.str_home_createcollage));

      // && binds tighter than ||, so ShapeActivity.isCheckedInShape being true is enough by
      // itself. The other three checks only matter together when it is false.
      if (fileIsSelected && getBitmap() != null && EditActivity.isCheckedInEdit || ShapeActivity.isCheckedInShape) {
        // editedImage must be a valid index into touchImageViews. Negative means no slot was
        // picked for editing.
        if (editedImage > -1) {
          // The returned bitmap is capped to the screen width in pixels, the same size as the
          // square collage area.
          Bitmap bitmap2 = scaleDown(getBitmap(), width, true);
          touchImageViews[editedImage].setImageBitmap(bitmap2);
          Log.e("touchImageViews width", "" + bitmap2.getWidth());
          Log.e("touchImageViewsHeight", "" + bitmap2.getHeight());
        }
      }
    } catch (Exception e) {

    }
    super.onStart();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_header_round:
        onBackPressed();
        break;
      case R.id.ll_header_round_check:
        // The collage is saved before MyCollages opens. finish() then takes this screen off the
        // back stack.
        saveAsCollage();
        Intent intent = new Intent(CreateCollage.this, MyCollages.class);
        intent.putExtra("IS_FROM_MY_COLLAGE",false);
        startActivity(intent);
        finish();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    finish();
    super.onBackPressed();
  }

  private CollageView[] touchImageViews;
  private int editedImage;
  private boolean fileIsSelected = false;

  private Matrix matrix = new Matrix();
  private Matrix savedMatrix = new Matrix();

  private int mode = NONE;

  private PointF start = new PointF();
  private PointF mid = new PointF();
  private float oldDist = 1f;

  private float d = 0f;
  private float newRot = 0f;
  private float[] lastEvent = null;

  private int selectedImage = 0;
  File imageFile = null;

  private StringBuilder sb;
  int finalwidth, finalheight;

  public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                 boolean filter) {
    // Fits the bitmap inside a maxImageSize square, keeping aspect ratio, by taking the smaller of
    // the two scale factors. Example: 2000x1000 with max 1080 gives ratio min(0.54, 1.08) = 0.54,
    // so 1080x540. Images smaller than the box are scaled up.
    float ratio = Math.min(
        (float) maxImageSize / realImage.getWidth(),
        (float) maxImageSize / realImage.getHeight());
    int width = Math.round((float) ratio * realImage.getWidth());
    int height = Math.round((float) ratio * realImage.getHeight());

    Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
        height, filter);
    return newBitmap;
  }


}
