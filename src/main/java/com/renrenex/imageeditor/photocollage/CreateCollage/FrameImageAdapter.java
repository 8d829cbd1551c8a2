/*
 * Supplies the frame-selection grid with one tile per entry of ConstantData.frame_list. It also
 * keeps a position-to-selected map: the hosting screen calls makeAllUnselect and then
 * notifyDataSetChanged, and getView repaints each tile. Selected tiles get the stored light theme
 * color and the rest get the dark one. The theme colors come from the shared
 * ConstantData.pC_sharedPreference, which must be set before the first getView.
 */
package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.RoundedLayout;
import com.renrenex.imageeditor.photocollage.R;

import java.util.HashMap;

public class FrameImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * One entry per frame position, all false at construction.
     */
    public HashMap<Integer, Boolean> hashMapSelected ;
    private LayoutInflater layoutInflater;

    public FrameImageAdapter(Context parameterContext) {
        mContext = parameterContext;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        hashMapSelected = new HashMap<>();
        for (int i = 0; i < ConstantData.frame_list.length; i++) {
            hashMapSelected.put(i, false);

        }
    }

    /**
     * Sets pos to true and every other tracked position to false. For example, with three frames
     * and pos 1 the map becomes {0:false, 1:true, 2:false}.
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
    public int getCount() {
        return ConstantData.frame_list.length;
    }

    @Override
    public Object getItem(int position) {
        return ConstantData.frame_list[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    // inflate a new item view for each position
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // Inflates a fresh view with no parent on every call and ignores convertView, so rows are
        // never recycled.
        convertView = layoutInflater.inflate(R.layout.grid_image, null);


        viewHolder.topic_img = convertView.findViewById(R.id.img_grid);
        viewHolder.topic_img.setImageResource(ConstantData.frame_list[position]);
        viewHolder.ll_select_fav = convertView.findViewById(R.id.ll_select_fav);
        // Hides the selection overlay on every tile; selection shows only through the background
        // color.
        viewHolder.ll_select_fav.setVisibility(View.INVISIBLE);

        // Whichever branch below runs, it overwrites this background; the stored preference ints
        // are used as color resource ids.
        if (ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK) != 0) {
            viewHolder.topic_img.setBackgroundColor(mContext.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }
        // Unboxes the map value, which relies on the entry for this position set up in the
        // constructor.
        if (hashMapSelected.get(position)) {
            viewHolder.topic_img.setBackgroundColor(mContext.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_LIGHT)));
        } else {
            viewHolder.topic_img.setBackgroundColor(mContext.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }
        return convertView;
    }
    public class ViewHolder {
        ImageView topic_img;
        RoundedLayout ll_select_fav;
    }

}
