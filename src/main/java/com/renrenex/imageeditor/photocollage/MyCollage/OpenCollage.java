/*
 * Shows the saved collage images as swipeable pages and lets the user delete or share the one on
 * screen. loadImageFromStorage fills arrayListCollage with the paths found in the collage folder,
 * and CustomPagerAdapter renders one page per entry, so the list index is the page index. The page
 * the user is on is tracked in index_Delete, which feeds the "current/total" counter on btn_select
 * and the delete action. Deleting removes both the file and the list entry, then makes the adapter
 * rebuild every page, and the activity finishes once the list is empty.
 */
package com.renrenex.imageeditor.photocollage.MyCollage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayoutnew;
import com.renrenex.imageeditor.photocollage.Filter.common.logger.Log;
import com.renrenex.imageeditor.photocollage.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class OpenCollage extends AppCompatActivity implements View.OnClickListener {

    private RoundedLayout roundedLayout, ll_header_round_check;
    private RoundedLayoutnew ff_round;
    private TextView txt_Header_Name;
    private CustomPagerAdapter mPagerAdapter;
    private ViewPager mPager;
    private ImageView img_delete, img_share;
    private Button btn_select;
    private LinearLayout ll_Header_Main, ll_bottom, ll_mycollage;

    /**
     * Absolute file paths, one per page, in the order listFiles returned them (File.listFiles
     * makes no ordering promise). The adapter, the counter, delete and share all read this same
     * list.
     */
    private ArrayList<String> arrayListCollage;
    int width, height;
    /**
     * Index into arrayListCollage of the page on screen. It is set from the launch intent and from
     * onPageSelected, and the delete dialog reads it.
     */
    private int index_Delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_collage);

        // The stored theme values are color resource ids passed to getColor, and 0 means no theme
        // has been chosen, so the default window colors stay.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout = findViewById(R.id.ll_header_round);
        ff_round = findViewById(R.id.ff_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_mycollage = findViewById(R.id.ll_open_mycollage);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        img_delete = findViewById(R.id.img_delete);
        img_share = findViewById(R.id.img_share);
        btn_select = findViewById(R.id.btn_select);

        roundedLayout.setOnClickListener(this);

        img_delete.setOnClickListener(this);
        img_share.setOnClickListener(this);

        mPager = findViewById(R.id.pager);
        loadImageFromStorage();

        mPagerAdapter = new CustomPagerAdapter(OpenCollage.this);
        mPager.setAdapter(mPagerAdapter);

        // The caller passes the index of the collage to open first, defaulting to the first page.
        // The adapter must already be set, or the pager has no items to move to.
        int position = getIntent().getIntExtra(ConstantData.COLLAGEPOSSITION, 0);
        mPager.setCurrentItem(position);
        index_Delete = position;
        // The counter is 1-based: opening at index 2 of 5 files shows "3/5".
        btn_select.setText(position + 1 + "/" + arrayListCollage.size());
    }

    @Override
    protected void onStart() {
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_mycollage.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            ll_bottom.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ff_round.setBackgroundColor(this.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }
        ll_header_round_check.setVisibility(View.INVISIBLE);
        txt_Header_Name.setText(this.getString(R.string.str_home_mycollage));
        btn_select.setVisibility(View.VISIBLE);
        ff_round.setVisibility(View.VISIBLE);

        // setOnPageChangeListener keeps a single listener, so setting it again on each onStart
        // replaces the old one rather than adding another.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index_Delete = position;
                btn_select.setText(position + 1 + "/" + arrayListCollage.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        super.onStart();
    }

    private void loadImageFromStorage() {
        arrayListCollage = new ArrayList<>();
        try {
            // The folder lives under the app's external files directory, with PATH_COLLAGE
            // appended as a relative path. If it is missing, the list stays empty and no pages are
            // shown.
            File f = new File(this.getExternalFilesDir(null).toString() + ConstantData.PATH_COLLAGE);  // Path to directory

            // Ensure the directory exists and is a directory
            if (f.exists() && f.isDirectory()) {
                File[] files = f.listFiles();

                if (files != null) {
                    for (File file : files) {
                        arrayListCollage.add(file.toString());
                    }
                } else {
                    Log.e("Files", "No files found in the directory");
                }
            } else {
                Log.e("Files", "Directory does not exist or is not a directory");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds pages straight from arrayListCollage, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayListCollage.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page root returned by instantiateItem is used as the key, so the pager_item
            // layout's root has to be a LinearLayout for this cast and the one in destroyItem to
            // work.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

            ImageView imageView = itemView.findViewById(R.id.img_setpager);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
            // The image is a square whose side is the screen width in pixels, set 30 px below the
            // top. For a 1080×2340 screen that gives 1080×1080.
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, width);
            parms.gravity = Gravity.CENTER;
            parms.setMargins(0, 30, 0, 0);
            imageView.setLayoutParams(parms);

            // The "file:" prefix turns the stored path into a file URI for Picasso. fit() waits
            // for the view to be measured and scales the image to the square set above.
            Picasso.with(mContext)
                    .load("file:" + arrayListCollage.get(position))
                    .fit()
                    .into(imageView);

            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
            // When the last collage is deleted, the rebuild removes the final page and the
            // activity closes instead of showing an empty pager.
            if (arrayListCollage.size() == 0) {
                finish();
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // pages, so after a delete each page shows the entry now at its index.
            return POSITION_NONE;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_header_round:
                onBackPressed();
                break;
            case R.id.img_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(OpenCollage.this);
                builder.setMessage(getResources().getString(R.string.str_deleteCollage));
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Order matters here: the file path is read before the entry is removed,
                        // and the list changes before the adapter is notified.
                        new File(arrayListCollage.get(index_Delete).toString()).delete();
                        arrayListCollage.remove(index_Delete);

                        mPager.getAdapter().notifyDataSetChanged();
                        if (arrayListCollage.size() > 0) {
                            // The counter uses the pager's current item after the rebuild. For
                            // example, deleting the last of 3 while on "3/3" leaves the pager on
                            // index 1, which shows "2/2".
                            int pos = mPager.getCurrentItem() + 1;
                            btn_select.setText(pos + "/" + arrayListCollage.size());
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.img_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // The chooser gets a plain file URI for the image on screen, typed as PNG.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(arrayListCollage.get(mPager.getCurrentItem()).toString())));
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
