/*
 * Adapter for a horizontal RecyclerView of drawable thumbnails in which at most one item is
 * highlighted at a time. Selection lives in hashMapSelected, keyed by position. A tap goes through
 * the ViewHolder's ItemClickListener into makeAllUnselect, and notifyDataSetChanged then rebinds
 * every row so setbg repaints each card in the dark or back theme colour. Colours are read through
 * the preference object that onCreateViewHolder stores in ConstantData, so binding depends on a
 * holder having been created first.
 */
package com.renrenex.imageeditor.photocollage.Freestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.imageeditor.photocollage.CreateCollage.ItemClickListener;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.R;

import java.util.HashMap;

public class HLVAdapter_Freestyle extends RecyclerView.Adapter<HLVAdapter_Freestyle.ViewHolder> {

    Context context;
    public int[] arrayList;
    public static int pos;

    ViewHolder viewHolderback;
    /**
     * The constructor gives every index from 0 to arrayList.length - 1 an entry. setbg relies on
     * this because it unboxes the value, and a missing key would throw.
     */
    public HashMap<Integer, Boolean> hashMapSelected;

    public HLVAdapter_Freestyle(Context context, int[] arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        hashMapSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < arrayList.length; i++) {
            hashMapSelected.put(i, false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hzv_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(context);
        return viewHolder;
    }


    /**
     * Marks pos selected and every other index unselected, giving a single selection. For three
     * items and pos 1, the map becomes {0:false, 1:true, 2:false}. The loop bound is the map size,
     * which equals the array length.
     */
    public void makeAllUnselect(int pos) {

        hashMapSelected.put(pos, true);
        for (int i = 0; i < hashMapSelected.size(); i++) {
            if (i != pos) {
                hashMapSelected.put(i, false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        viewHolderback = viewHolder;


        // The preference holds a colour resource id, not a colour value, so it is resolved through
        // getResources().getColor.
        viewHolderback.imgThumbnail.setBackgroundColor(context.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));

        viewHolderback.imgThumbnail.setImageResource(arrayList[position]);

        setbg(position, viewHolderback);
        // A new listener is attached on every bind. Its position parameter is the one the holder
        // reports at click time, not the bound position captured above.
        viewHolderback.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                makeAllUnselect(position);
                // A full refresh is needed because the previously highlighted row must also
                // repaint with the back colour.
                notifyDataSetChanged();

            }
        });
    }

    public void setbg(int position, ViewHolder viewHolder) {

        if (hashMapSelected.get(position)) {
            viewHolder.crd_background.setBackgroundColor(context.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        } else {
            viewHolder.crd_background.setBackgroundColor(context.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgThumbnail;

        private ItemClickListener clickListener;
        public LinearLayout crd_background;

        public ViewHolder(View view) {
            super(view);
            imgThumbnail = view.findViewById(R.id.img_background);
            crd_background = view.findViewById(R.id.crd_background);
            // Starts white; setbg replaces this on each bind.
            crd_background.setBackgroundColor(context.getResources().getColor(R.color.white));
            view.setOnClickListener(this);
        }


        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's position with isLongClick fixed to false, since only plain
            // clicks are registered on the row.
            clickListener.onClick(view, getPosition(), false);
        }
    }
}
