/*
 * Shows a grid of image files given as paths, decoding each into a bitmap with a selection overlay
 * on top. Selection is kept in hashMapSelected (position to flag) and in the global counter
 * ConstantData.number_of_photos. makeAllUnselect flips one position, and getView copies positions
 * it draws as selected into arrayList_Fav_selected. deleteFile then removes those files from disk
 * and from the list, which is the same object the caller passed in. checkUncheck must run again
 * after the list changes, so the map has one entry per current position.
 */
package com.renrenex.imageeditor.photocollage.Favorite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class FavoriteImageAdapter extends BaseAdapter {

    /**
     * The owning activity passes this list in and later refills the same object in place, so both
     * see removals and reloads.
     */
    private ArrayList<String> arrayList_Fav;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Positions waiting to be deleted. getView adds rows it draws as selected, makeAllUnselect
     * removes deselected ones, and checkUncheck empties the list.
     */
    private ArrayList<Integer> arrayList_Fav_selected;
    public HashMap<Integer, Boolean> hashMapSelected;

    public FavoriteImageAdapter(Context mContext, ArrayList<String> arrayList_Fav) {
        this.mContext = mContext;
        this.arrayList_Fav = arrayList_Fav;
        arrayList_Fav_selected = new ArrayList<>();
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        checkUncheck();
    }




    /**
     * Resets all selection state: the global counter goes to zero, every current position is set
     * to false, and the pending-delete list is emptied. It runs from the constructor and again
     * whenever select mode is cancelled or files are deleted.
     */
    public void checkUncheck(){
        ConstantData.number_of_photos = 0;
        hashMapSelected = new HashMap<Integer, Boolean>();

        for (int i = 0; i < arrayList_Fav.size(); i++) {
            hashMapSelected.put(i, false);

        }

        arrayList_Fav_selected = new ArrayList<>();
    }

    /**
     * Flips only position pos and keeps the counter in step. A selected row is cleared, counted
     * down and dropped from the delete list; an unselected row is set and counted up. Example: pos
     * 2 unselected with the counter at 1 becomes true, with the counter at 2.
     */
    public void makeAllUnselect(final int pos) {

        for (int i = 0; i < hashMapSelected.size(); i++) {
            if (i == pos) {
                if (hashMapSelected.get(i) == true) {
                    ConstantData.number_of_photos--;
                    hashMapSelected.put(i, false);

                    for (int j = 0; j < arrayList_Fav_selected.size(); j++) {
                        if (arrayList_Fav_selected.get(j) == pos) {
                            arrayList_Fav_selected.remove(j);
                        }
                    }

                } else {
                    ConstantData.number_of_photos++;
                    hashMapSelected.put(i, true);
                }
            }
        }

    }

    /**
     * Walks positions from the end, so removing index i never shifts lower indices still to be
     * checked. Example: with paths [a,b,c] and selected [0,2], i=2 deletes c, i=1 is skipped, and
     * i=0 deletes a, leaving [b]. The stored positions no longer match afterwards, so checkUncheck
     * is expected next.
     */
    public void deleteFile(){

        for (int i = arrayList_Fav.size() - 1; i >= 0; i--) {

            for (int j = arrayList_Fav_selected.size() - 1; j >= 0 ; j--) {
                if (arrayList_Fav_selected.get(j) == i) {
                    File file = new File(arrayList_Fav.get(i).toString());
                    file.delete();
                    arrayList_Fav.remove(i);
                    break;
                }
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
        // Rows have no stable id; every item reports 0.
        return 0;
    }

    public class ViewHolder {

        ImageView topic_img;
        RoundedLayout ll_select_fav;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // A new row is inflated on every call instead of reusing convertView, so the file is
        // decoded again each time the row appears.
        convertView = layoutInflater.inflate(R.layout.grid_image, null);
        viewHolder.topic_img = convertView.findViewById(R.id.img_grid);
        viewHolder.ll_select_fav = convertView.findViewById(R.id.ll_select_fav);

        // Decodes the whole file at full size. If the file cannot be opened, the exception is
        // swallowed and the image stays empty.
        try (InputStream myInput = new FileInputStream(arrayList_Fav.get(position))) {
            Bitmap bitmap = BitmapFactory.decodeStream(myInput);
            viewHolder.topic_img.setImageBitmap(bitmap);
            viewHolder.topic_img.setScaleType(ImageView.ScaleType.FIT_XY);

        } catch (IOException e) {
        }
        // A stored dark colour of 0 skips theming and keeps the layout's own colours.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)!=0){
            viewHolder.topic_img.setBackgroundColor(
                    mContext.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
            viewHolder.ll_select_fav.setBackgroundColor(
                    mContext.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }
        // Besides drawing the overlay, this is where a selected position is recorded for deletion.
        // The delete list is therefore complete only after the grid has redrawn the selected rows.
        if (hashMapSelected.get(position) == true) {
            viewHolder.ll_select_fav.setVisibility(View.VISIBLE);

            if(!arrayList_Fav_selected.contains(position)){
                arrayList_Fav_selected.add(position);
            }
        } else {
            viewHolder.ll_select_fav.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
