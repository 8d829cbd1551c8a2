/*
 * Feeds a horizontal RecyclerView with one thumbnail per entry of
 * ConstantData.backgrounf_frame_list. Tapping a thumbnail sets that drawable as the background of
 * the static CreateCollage.vw_collage_frame and marks the position as selected in hashMapSelected.
 * It then rebinds every row so setbg paints the selected card with the dark theme color and the
 * others with COLOR_BACK. Theme colors come from a shared preference wrapper that each new holder
 * recreates.
 */
package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.R;

import java.util.HashMap;

public  class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {
    Context context;
    /**
     * Holds only the most recently bound holder; each bind overwrites it.
     */
    ViewHolder viewHolderback;
    public HashMap<Integer, Boolean> hashMapSelected;





    private int pos;

    public HLVAdapter(final Context context) {
        this.context = context;
        hashMapSelected =new HashMap<>();

        // Seeds one unselected entry per background drawable.
        for (int pos =0 ;pos<ConstantData.backgrounf_frame_list.length;pos++){
            hashMapSelected.put(pos,false);

        }

    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hzv_item, parent, false);
        ViewHolder viewHolder= new ViewHolder(itemView);
        // Replaces the shared preference wrapper each time a holder is created, so setbg has it
        // before that holder's first bind.
        ConstantData.pC_sharedPreference = new Photo_Collage_SharedPreference(context);
        return viewHolder;
    }

    /**
     * Same rule as the frame grid: pos becomes true and every other tracked position false.
     */
    public  void makeAllUnselect(int pos){
        hashMapSelected.put(pos,true);

        for (int i = 0 ;i<hashMapSelected.size();i++){
            if (i!=pos){
                hashMapSelected.put(i,false);
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        viewHolderback=holder;
        holder.imgThumbnail.setImageResource(ConstantData.backgrounf_frame_list[position]);

        setbg(position,viewHolderback);







        // The listener is set again on every bind, so a recycled holder always calls the current
        // adapter logic. The position it receives is the holder's position at click time.
        viewHolderback.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                makeAllUnselect(position);

                // Requires CreateCollage's static frame view to exist when the tap happens.
                CreateCollage.vw_collage_frame.setBackground(context.getResources().getDrawable(ConstantData.backgrounf_frame_list[position]));

                makeAllUnselect(position);
                // Rebinds all rows so setbg recolors both the newly selected card and the
                // previously selected one.
                notifyDataSetChanged();
            }});



    }

    /**
     * The stored preference ints are treated as color resource ids; the selected card gets
     * COLOR_DARK and the others COLOR_BACK.
     */
    public void setbg(int position, ViewHolder holder){
        if (hashMapSelected.get(position)){
            holder.crd_background.setBackgroundColor(context.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_DARK)));
        }else {
            holder.crd_background.setBackgroundColor(context.getResources().getColor(ConstantData.pC_sharedPreference.getInt(ConstantData.COLOR_BACK)));
        }
    }
    @Override
    public int getItemCount() {
        return ConstantData.backgrounf_frame_list.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgThumbnail;
        public LinearLayout crd_background;
        private ItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            imgThumbnail = itemView.findViewById(R.id.img_background);
            crd_background = itemView.findViewById(R.id.crd_background);
            // White is only the default until the first bind calls setbg.
            crd_background.setBackgroundColor(context.getResources().getColor(R.color.white));
            itemView.setOnClickListener(this);


        }

        public void setClickListener(ItemClickListener itemClickListener){
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // Relies on onBindViewHolder having set clickListener before any tap reaches the
            // holder.
            clickListener.onClick(view, getPosition(), false);
        }
    }

}
