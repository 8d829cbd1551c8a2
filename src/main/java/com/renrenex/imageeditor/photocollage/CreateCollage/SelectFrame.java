/*
 * Shows the grid of collage frames and opens CreateCollage for the tapped one. On creation it
 * loads stored theme colors into the shared preference wrapper and applies them to the status bar
 * and header regions. Unless ads are removed, it starts the interstitial timer; it always loads a
 * banner. A tile tap records the selection in the adapter, then starts CreateCollage with the
 * position as an extra. The header round control, like the system back press, finishes the screen.
 */
package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.utils.AppAdmob;

public class SelectFrame extends AppCompatActivity implements View.OnClickListener {
    private GridView gridView;
    private FrameImageAdapter adapter;
    private RoundedLayout roundedLayout,ll_header_round_check;
    private LinearLayout ll_Header_Main;

    private ConstraintLayout ll_create_collage;
    private TextView txt_Header_Name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collages);
        // Must run before the adapter is attached, because FrameImageAdapter.getView reads theme
        // colors from this shared static.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(this);
        // A stored dark color of 0 means no theme has been saved, so the default window colors are
        // kept.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The status bar takes the light theme color, which the header bar also uses below.
            window.setStatusBarColor(getResources().getColor( ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        }
        // The interstitial timer check is skipped entirely once ads have been removed.
        if (!ConstantData.adRemoveFlag) {
            AppAdmob.Companion.checkInterstitialAdTimer(this, SelectFrame.this);
        }

        roundedLayout = findViewById(R.id.ll_header_round);
        ll_header_round_check = findViewById(R.id.ll_header_round_check);
        ll_Header_Main = findViewById(R.id.ll_header_main);
        ll_create_collage = findViewById(R.id.ll_create_collage);
        txt_Header_Name = findViewById(R.id.txt_header_name);

        Button btn_select = findViewById(R.id.btn_select);
        // The select button is hidden; a frame is chosen by tapping its tile directly.
        btn_select.setVisibility(View.GONE);

        // Recolors three regions: the back control with the dark color, the header with the light
        // color and the page with the background color.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            roundedLayout.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            ll_Header_Main.setBackgroundColor(getResources().getColor( ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
            ll_create_collage.setBackgroundColor(getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
        }
        roundedLayout.setOnClickListener(SelectFrame.this);

        gridView = findViewById(R.id.grid_view);
        adapter = new FrameImageAdapter(this);
        gridView.setAdapter(adapter);
        // perform OnItemClickListener on GridView items
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The selection is recorded before launching, so the tapped tile shows the light
                // color when the user comes back to this adapter instance.
                adapter.makeAllUnselect(position);
                adapter.notifyDataSetChanged();

                Intent intent = new Intent(SelectFrame.this, CreateCollage.class);
                // The position indexes ConstantData.frame_list and is passed under the
                // FRAME_POSSITON key.
                intent.putExtra(ConstantData.FRAME_POSSITON, position);
                startActivity(intent);
            }
        });
        loadBannerAds();


    }

    private void loadBannerAds() {
        LinearLayout ll_bannerAdsHolder = findViewById(R.id.ad_view_container);
        AppAdmob.Companion.loadBannerAds(this, ll_bannerAdsHolder);
    }

    @Override
    protected void onStart() {
       // onStart runs each time the screen becomes visible again, so returning from CreateCollage
       // resets the header check mark and title.
       ll_header_round_check.setVisibility(View.INVISIBLE);
        txt_Header_Name.setText(getString(R.string.str_select_frame));
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Only the header round control is handled; other views with this listener do nothing.
            case R.id.ll_header_round:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity before the default back handling runs.
        finish();
        super.onBackPressed();
    }
}
