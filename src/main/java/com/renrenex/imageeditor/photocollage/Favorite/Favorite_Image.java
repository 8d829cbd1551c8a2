/*
 * Lists the files in the favourites folder on external storage as a grid. The user can either pick
 * one, whose path is returned to the caller under the "result" extra, or enter select mode and
 * delete several. onCreate themes the views from the stored colours, loads the paths with
 * loadImageFromStorage and hands that list to FavoriteImageAdapter. Select mode is the static
 * isselect flag, toggled by btn_select; while it is on, taps go to the adapter's makeAllUnselect
 * and the delete bar shows while ConstantData.number_of_photos is above zero. Deleting asks for
 * confirmation, then removes the files, rereads the folder and resets the selection.
 */
package com.renrenex.imageeditor.photocollage.Favorite;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayoutnew;
import com.renrenex.imageeditor.photocollage.R;

import java.io.File;
import java.util.ArrayList;

public class Favorite_Image extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout ll_Header_Main, ll_fav_image;
    private GridView gridView;
    private TextView txt_Header_Name;
    private ArrayList<String> arrayListFav;
    private FavoriteImageAdapter adapter;
    private RoundedLayoutnew ff_round;
    public LinearLayout ll_delete_fav;
    private RoundedLayout ll_header_round_check, roundedLayout;
    /**
     * Static, so both fields outlive this activity instance. onBackPressed and cancelling select
     * mode set isselect back to false, and onDestroy clears the button reference.
     */
    public static Button btn_select;
    public static boolean isselect = false;
    private TextView txt_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite__image);

        // The counter is global, so it is zeroed before this screen starts counting selections.
        ConstantData.number_of_photos = 0;
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);

        // Theming happens only when a non-zero dark colour is stored; the status bar takes the
        // light colour.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)!=0){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }

        roundedLayout = findViewById(R.id.ll_header_round);
        ff_round = findViewById(R.id.ff_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        ll_fav_image = findViewById(R.id.ll_fav_image);
        txt_Header_Name = findViewById(R.id.txt_header_name);
        ll_delete_fav = findViewById(R.id.ll_delete_fav);
        btn_select = findViewById(R.id.btn_select);
        txt_nodata = findViewById(R.id.txt_nodata);

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)!=0){
            ll_delete_fav.setBackgroundColor(
                    getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            roundedLayout.setBackgroundColor(
                    getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(
                    getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_fav_image.setBackgroundColor(
                    getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
            ff_round.setBackgroundColor(
                    getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            txt_nodata.setTextColor(
                    getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }


        roundedLayout.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        ll_delete_fav.setOnClickListener(this);
        // Must run before the adapter is built, because the adapter keeps this same list and sizes
        // its selection map from it.
        loadImageFromStorage();
        gridView = findViewById(R.id.grid_view_fav);
        adapter = new FavoriteImageAdapter(this, arrayListFav);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // In select mode a tap toggles that cell and redraws the grid. The redraw is also
                // what lets getView record a newly selected position for deletion.
                if (isselect) {
                    adapter.makeAllUnselect(position);
                    adapter.notifyDataSetChanged();
                    Log.e("number_of_photos", "" + ConstantData.number_of_photos);
                    // The bar shows only while at least one cell is selected. Example: selecting
                    // two cells and then deselecting both brings the count back to 0 and hides the
                    // bar.
                    if (ConstantData.number_of_photos <= 0) {
                        ll_delete_fav.setVisibility(View.GONE);
                    } else {
                        ll_delete_fav.setVisibility(View.VISIBLE);
                    }
                } else {

                    // Outside select mode, the tapped path goes back to the calling activity and
                    // this screen closes.
                    Log.e("result", "" + arrayListFav.get(position));
                    Intent intent = new Intent();
                    intent.putExtra("result", arrayListFav.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // An empty folder hides the select control and the rounded frame and shows the no-data
        // text instead.
        if (arrayListFav.size() > 0) {
            btn_select.setVisibility(View.VISIBLE);
            ff_round.setVisibility(View.VISIBLE);
            txt_nodata.setVisibility(View.GONE);
        } else {
            btn_select.setVisibility(View.INVISIBLE);
            ff_round.setVisibility(View.INVISIBLE);
            txt_nodata.setVisibility(View.VISIBLE);
        }

        // The delete bar starts hidden until something is selected.
        ll_delete_fav.setVisibility(View.GONE);
    }


    /**
     * Refills arrayListFav in place rather than replacing it, so the adapter, which holds the same
     * list, sees the new contents. If listFiles returns null because the folder is missing or
     * unreadable, the exception is caught and the list stays empty.
     */
    private void loadImageFromStorage() {
        if (arrayListFav == null) {
            arrayListFav = new ArrayList<>();
        } else {
            arrayListFav.clear();
        }
        try {
            File f = new File(Environment.getExternalStorageDirectory().toString() + ConstantData.PATH_FAV);
            File[] files = f.listFiles();
            Log.e("Files", "Size: " + files.length);
            // Every entry in the folder is added in the order listFiles returns it, with no
            // sorting or filtering by type.
            for (int i = 0; i < files.length; i++) {
                arrayListFav.add(files[i].toString());
                Log.d("Files", "FileName:" + files[i].getName());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the header check stays hidden and the title is reset even after
        // returning from another screen.
        ll_header_round_check.setVisibility(View.INVISIBLE);
        txt_Header_Name.setText(getString(R.string.str_Collection));
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_header_round) {
            onBackPressed();
        } else if (id == R.id.btn_select) {
            // Cancelling select mode clears every selection and hides the delete bar. Entering it
            // only changes the flag and the button label.
            if (isselect) {
                adapter.checkUncheck();
                adapter.notifyDataSetChanged();
                isselect = false;
                btn_select.setText(getResources().getString(R.string.str_Select));
                ll_delete_fav.setVisibility(View.GONE);
            } else {
                isselect = true;
                btn_select.setText(getResources().getString(R.string.str_Cancel));
            }

        } else if (id == R.id.ll_delete_fav) {
            String deleteStr;
            // A count of exactly one uses the singular string resource; any other count uses the
            // plural one. For example, 3 selected gives the delete text, then 3, then the plural
            // word.
            if (ConstantData.number_of_photos == 1) {
                deleteStr = getResources().getString(R.string.str_Delete) + " " + ConstantData.number_of_photos + " " + getResources().getString(R.string.str_Photo);
            } else {
                deleteStr = getResources().getString(R.string.str_Delete) + " " + ConstantData.number_of_photos + " " + getResources().getString(R.string.str_Photos);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(Favorite_Image.this);
            builder.setMessage(deleteStr);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Order matters here. deleteFile needs the old positions, loadImageFromStorage
                    // then rereads what is left, and checkUncheck rebuilds the map for the new
                    // size and zeroes the counter. Because of that, the check below always hides
                    // the delete bar.
                    adapter.deleteFile();
                    loadImageFromStorage();
                    adapter.notifyDataSetChanged();
                    adapter.checkUncheck();
                    Log.e("number_of_photos", "" + ConstantData.number_of_photos);

                    if (ConstantData.number_of_photos == 0) {
                        ll_delete_fav.setVisibility(View.GONE);
                    } else {
                        ll_delete_fav.setVisibility(View.VISIBLE);
                    }

                    // After deleting, the empty state is chosen from the reloaded list, the same
                    // way onCreate does it.
                    if (arrayListFav.size() > 0) {
                        btn_select.setVisibility(View.VISIBLE);
                        ff_round.setVisibility(View.VISIBLE);
                        txt_nodata.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.INVISIBLE);
                        ll_delete_fav.setVisibility(View.GONE);
                        ff_round.setVisibility(View.GONE);
                        btn_select.setVisibility(View.INVISIBLE);
                        txt_nodata.setVisibility(View.VISIBLE);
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

            builder.create().show();

            // Runs right after the dialog is shown, before the user answers, so it reflects the
            // list as it was before any deletion.
            if (arrayListFav.size() > 0) {
                btn_select.setVisibility(View.VISIBLE);
            } else {
                btn_select.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points at this activity's button, so a button
        // set by a newer instance is kept.
        if (btn_select == findViewById(R.id.btn_select)) {
            btn_select = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Resets the static flag, so the next time this screen opens it starts outside select
        // mode.
        isselect = false;
        finish();
        super.onBackPressed();
    }
}
