/*
 * Screen that lists saved collage images from the app's external files directory in a grid, with
 * grid position 0 reserved for a tile that opens SelectFrame to start a new collage. Each time the
 * activity becomes visible, onStart rescans the directory, builds a fresh MyCollagesImageAdapter,
 * and shows either the grid controls or an empty-state prompt. The Select button toggles a mode in
 * which grid taps toggle items in the adapter. The running count is kept in
 * ConstantData.number_of_photos, which is shared with the adapter and drives the delete bar and
 * the confirmation text. Confirming a deletion removes the chosen files, rescans the directory and
 * resets the selection.
 */
package com.renrenex.imageeditor.photocollage.MyCollage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renrenex.imageeditor.photocollage.CreateCollage.SelectFrame;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayoutnew;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.utils.AppAdmob;

import java.io.File;
import java.util.ArrayList;

public class MyCollages extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout ll_Header_Main;
    private TextView txt_Header_Name;
    private RoundedLayout roundedLayout;
    private ImageView img_plus;
    private RoundedLayoutnew ff_round;
    private TextView txt_nodata;

    private GridView gridView;
    private MyCollagesImageAdapter adapter;
    private Button btn_select;
    /**
     * True while selection mode is on, so grid taps toggle selection instead of opening a collage.
     * Only the Select button changes it.
     */
    public boolean isselectFromMyCollage = false;
    /**
     * When non-empty, index 0 holds an empty-string placeholder for the new-collage tile, and
     * index i holds file i - 1.
     */
    private ArrayList<String> arrayListCollage;
    public LinearLayout ll_delete_fav;
    private LinearLayout ll_mycollage;
    private RoundedLayout ll_header_round_check;
    private LinearLayout ad_view_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collages);

        // Replaces the shared preference object in ConstantData; onStart and the adapter read
        // theme colours through it.
        ConstantData.pC_sharedPreference=new Photo_Collage_SharedPreference(MyCollages.this);

        // A stored dark colour of 0 skips theming here and in onStart, leaving the layout's
        // default colours.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }



        roundedLayout = findViewById(R.id.ll_header_round);
        ff_round = findViewById(R.id.ff_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        ll_mycollage = findViewById(R.id.ll_mycollage);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        txt_nodata = findViewById(R.id.txt_nodata);
        img_plus = findViewById(R.id.img_plus);
        btn_select = findViewById(R.id.btn_select);
        gridView = findViewById(R.id.grid_view_fav);
        ll_delete_fav = findViewById(R.id.ll_delete_fav);
        ad_view_container = findViewById(R.id.ad_view_container);

        roundedLayout.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        img_plus.setOnClickListener(this);
        ll_delete_fav.setOnClickListener(this);
        ll_delete_fav.setVisibility(View.GONE);

        // The interstitial timer is skipped when ads have been removed.
        if (!ConstantData.adRemoveFlag) {
            AppAdmob.Companion.checkInterstitialAdTimer(this, MyCollages.this);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the new-collage tile in every mode, so it opens SelectFrame and
                // this screen finishes.
                if (position == 0) {
                    Intent intent=new Intent(MyCollages.this, SelectFrame.class);
                    startActivity(intent);
                    finish();
                }
                else if (isselectFromMyCollage) {
                    // Toggles the tapped item. The adapter updates ConstantData.number_of_photos,
                    // which then decides whether the delete bar stays shown.
                    adapter.makeAllUnselect(position);
                    adapter.notifyDataSetChanged();

                    if (ConstantData.number_of_photos <= 0) {
                        ll_delete_fav.setVisibility(View.GONE);
                    } else {
                        ll_delete_fav.setVisibility(View.VISIBLE);
                    }
                } else {

                    Intent intent = new Intent(MyCollages.this, OpenCollage.class);
                    // Subtracting one skips the placeholder, so the extra indexes the directory
                    // listing. Tapping grid position 3 sends 2, which is files[2].
                    intent.putExtra(ConstantData.COLLAGEPOSSITION, position - 1);
                    startActivity(intent);
                }

            }
        });

        // After one second, counts this visit in infocounter only when the caller passed
        // IS_FROM_MY_COLLAGE as false. A missing extra defaults to true and counts nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!getIntent().getBooleanExtra("IS_FROM_MY_COLLAGE", true)) {
                    ConstantData.infocounter++;
                }

            }
        }, 1000);

        loadBannerAds();
    }

    private void loadBannerAds() {
        AppAdmob.Companion.loadBannerAds(MyCollages.this, ad_view_container);
    }


    /**
     * Rebuilds arrayListCollage from the PATH_COLLAGE directory under the app's external files
     * dir. The placeholder is added only before the first file, so two files give ["", f0, f1],
     * while an empty or missing directory gives an empty list. Any exception is printed and leaves
     * whatever was added so far.
     */
    private void loadImageFromStorage() {

        // A new list is assigned here, so an adapter built earlier keeps its own older list.
        arrayListCollage = new ArrayList<>();
        try {

            File f = new File(getExternalFilesDir(null).toString() + ConstantData.PATH_COLLAGE);
            if (f.exists()) {
                File[] files = f.listFiles();

                if (files != null) {

                    Log.e("Files", "Size: " + files.length);
                    for (int i = 0; i < files.length; i++) {
                        if (i == 0) {
                            btn_select.setVisibility(View.VISIBLE);
                            arrayListCollage.add("");

                        }
                        arrayListCollage.add(files[i].toString());
                        Log.d("Files", "FileName:" + files[i].getName());
                    }
                } else {
                    Log.e("Files", "The files array is null");
                }

            } else {
                Log.e("Files", "Directory does not exist");
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {

            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_mycollage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));

            txt_nodata.setTextColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ff_round.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

            img_plus.setColorFilter(ContextCompat.getColor(MyCollages.this, ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)), PorterDuff.Mode.MULTIPLY);

            ll_delete_fav.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        }

        ll_header_round_check.setVisibility(View.INVISIBLE);
        txt_Header_Name.setText(getResources().getString(R.string.str_home_mycollage));
        // The rescan and the new adapter run on every start, so returning from another screen
        // picks up added or removed files. The adapter constructor also resets the shared
        // selection count to 0.
        loadImageFromStorage();
        adapter = new MyCollagesImageAdapter(this, arrayListCollage);

        gridView.setAdapter(adapter);

        // A non-empty list means at least one file was found; only then are the grid controls and
        // the banner container shown.
        if (arrayListCollage.size() > 0) {
            txt_nodata.setVisibility(View.GONE);
            img_plus.setVisibility(View.GONE);
            btn_select.setVisibility(View.VISIBLE);
            ff_round.setVisibility(View.VISIBLE);
            ad_view_container.setVisibility(View.VISIBLE);
        } else {
            txt_nodata.setVisibility(View.VISIBLE);
            img_plus.setVisibility(View.VISIBLE);
            btn_select.setVisibility(View.INVISIBLE);
            ff_round.setVisibility(View.INVISIBLE);
            ad_view_container.setVisibility(View.GONE);
        }

        super.onStart();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_header_round: {
                onBackPressed();
            }
            break;
            case R.id.btn_select: {

                // Leaving selection mode clears every selection and zeroes the count through
                // checkUncheck before the grid is redrawn.
                if(isselectFromMyCollage)
                {
                    adapter.checkUncheck();
                    adapter.notifyDataSetChanged();
                    isselectFromMyCollage=false;
                    btn_select.setText(getResources().getString(R.string.str_Select));
                    ll_delete_fav.setVisibility(View.GONE);
                }
                else {
                    // Entering selection mode shows the delete bar straight away, even before
                    // anything is chosen.
                    isselectFromMyCollage = true;
                    btn_select.setText(getResources().getString(R.string.str_Cancel));
                    ll_delete_fav.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.img_plus: {
                Intent intent=new Intent(MyCollages.this, SelectFrame.class);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.ll_delete_fav: {

                // Every press of the delete bar counts in infocounter, whether or not the deletion
                // is confirmed.
                ConstantData.infocounter++;
                String msg;
                // A count of 1 uses the singular photo string and any other count uses the plural
                // one. Either is joined with spaces after the delete string and the number.
                if (ConstantData.number_of_photos == 1)
                    msg = getResources().getString(R.string.str_Delete) + " " + ConstantData.number_of_photos + " " + getResources().getString(R.string.str_Photo);
                else
                    msg = getResources().getString(R.string.str_Delete) + " " + ConstantData.number_of_photos + " " + getResources().getString(R.string.str_Photos);
                AlertDialog.Builder builder = new AlertDialog.Builder(MyCollages.this);
                builder.setMessage(msg);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // deleteFile removes the chosen files and trims the adapter's own list.
                        // The rescan then gives arrayListCollage a fresh list, which this handler
                        // uses only for the empty-state checks below.
                        adapter.deleteFile();
                        loadImageFromStorage();
                        adapter.notifyDataSetChanged();
                        // checkUncheck zeroes number_of_photos, so the following check always
                        // hides the delete bar.
                        adapter.checkUncheck();
                        if (ConstantData.number_of_photos == 0) {
                            ll_delete_fav.setVisibility(View.GONE);
                        } else {
                            ll_delete_fav.setVisibility(View.VISIBLE);
                        }
                        // Unlike onStart, this branch also hides or shows the grid itself, because
                        // the adapter's list keeps its placeholder entry after every file is gone.
                        if (arrayListCollage.size() > 0) {
                            txt_nodata.setVisibility(View.GONE);
                            img_plus.setVisibility(View.GONE);
                            btn_select.setVisibility(View.VISIBLE);
                            ff_round.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.VISIBLE);
                        } else {
                            gridView.setVisibility(View.GONE);
                            txt_nodata.setVisibility(View.VISIBLE);
                            img_plus.setVisibility(View.VISIBLE);
                            btn_select.setVisibility(View.INVISIBLE);
                            ff_round.setVisibility(View.INVISIBLE);
                        }

                        dialog.dismiss();

                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                    }
                });

                AlertDialog dialogdelete = builder.create();
                dialogdelete.show();
                // show() returns at once, so this runs before the user answers and reflects the
                // list as it was before any deletion.
                if (arrayListCollage.size() > 0) {
                    btn_select.setVisibility(View.VISIBLE);
                } else {
                    btn_select.setVisibility(View.INVISIBLE);
                }

            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
