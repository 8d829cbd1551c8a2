/*
 * Grid adapter behind MyCollages: position 0 draws a tinted new-collage tile, and other positions
 * load the saved image file at that path. Selection is kept in hashMapSelected by position and
 * counted in the shared ConstantData.number_of_photos. It is copied into arrayList_Fav_selected
 * when getView draws a selected row. deleteFile acts only on that list, so an item is deleted only
 * once its selected row has been drawn, which the activity's notifyDataSetChanged after each tap
 * brings about.
 */
package com.renrenex.imageeditor.photocollage.MyCollage;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MyCollagesImageAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> arrayList_Fav;
    private ArrayList<String> arrayList_del;
    public HashMap<Integer, Boolean> hashMapSelected;
    /**
     * Positions pending deletion. getView adds to it, and makeAllUnselect only removes from it.
     */
    private ArrayList<Integer> arrayList_Fav_selected;
    private LayoutInflater layoutInflater;

    public MyCollagesImageAdapter(Context mContext, ArrayList<String> arrayList_Fav) {
        this.mContext = mContext;
        this.arrayList_Fav = arrayList_Fav;
        arrayList_Fav_selected = new ArrayList<Integer>();
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        checkUncheck();

    }

    /**
     * Clears all selection state and zeroes the shared count. The map gets one entry per current
     * list item, which getView needs because it unboxes hashMapSelected.get(position).
     */
    public void checkUncheck() {
        ConstantData.number_of_photos = 0;
        hashMapSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < arrayList_Fav.size(); i++) {
            hashMapSelected.put(i, false);
        }
        arrayList_Fav_selected = new ArrayList<Integer>();
    }

    /**
     * Toggles only pos: selecting raises the count, while deselecting lowers it and drops pos from
     * the pending-delete list. Tapping position 2 twice from a clear state moves the count 0, 1,
     * 0.
     */
    public void makeAllUnselect(int pos) {

        for (int i = 0; i < hashMapSelected.size(); i++) {
            if (i == pos) {
                if (hashMapSelected.get(i)) {
                    ConstantData.number_of_photos--;
                    hashMapSelected.put(i, false);
                    for (int j = 0; j < arrayList_Fav_selected.size(); j++) {
                        // The Integer from get(j) is unboxed for the comparison, and remove(j)
                        // with an int removes by index.
                        if (arrayList_Fav_selected.get(j) == pos)
                            arrayList_Fav_selected.remove(j);
                    }
                } else {
                    ConstantData.number_of_photos++;
                    hashMapSelected.put(i, true);
                }
            }
        }
    }

    public void deleteFile() {
        // Walking from the end keeps lower indices valid as items are removed. With ["", a, b, c]
        // and positions 1 and 3 pending, c and then a are deleted, leaving ["", b].
        for (int i = arrayList_Fav.size() - 1; i >= 0; i--) {
            if (arrayList_Fav_selected.contains(i)) {
                File file = new File(arrayList_Fav.get(i).toString());
                file.delete();
                arrayList_Fav.remove(i);
                // Boxing removes the value i rather than the element at index i.
                arrayList_Fav_selected.remove(Integer.valueOf(i));
            }
        }

    }

    @Override
    public int getCount() {
        return arrayList_Fav.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList_Fav.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        ImageView topic_img;
        RoundedLayout ll_select_fav;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // A new row is inflated on every call and convertView is not reused, so each ViewHolder
        // lives only for this call.
        View rowView = layoutInflater.inflate(R.layout.grid_image, null);
        holder.topic_img = rowView.findViewById(R.id.img_grid);
        holder.ll_select_fav = rowView.findViewById(R.id.ll_select_fav);
        try {
            if (position == 0) {
                holder.topic_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.collage));
                holder.topic_img.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.topic_img.setColorFilter(ContextCompat.getColor(mContext, ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)), PorterDuff.Mode.MULTIPLY);
            } else if (new File(arrayList_Fav.get(position)).exists()) {
                // The "file:" prefix makes Picasso read the path from local storage, and fit()
                // scales the image to the view. A missing file leaves the cell blank, and any
                // exception here is swallowed.
                Picasso.with(mContext).load("file:" + arrayList_Fav.get(position)).fit().into(holder.topic_img);
            }
        } catch (Exception ex) {
        }

        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            holder.ll_select_fav.setBackgroundColor(mContext.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }


        if (hashMapSelected.get(position)) {
            holder.ll_select_fav.setVisibility(View.VISIBLE);
            if (!arrayList_Fav_selected.contains(position)) {
                arrayList_Fav_selected.add(position);
            }
        } else {
            holder.ll_select_fav.setVisibility(View.INVISIBLE);
        }
        return rowView;
    }
}
