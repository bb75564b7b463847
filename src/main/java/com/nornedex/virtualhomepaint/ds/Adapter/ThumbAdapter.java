/*
 * Shows pattern thumbnails from an array of PatternModel objects, each row a rounded image inside
 * a clickable layout. On bind, the row gets the model's image resource and a click listener. A
 * click writes the row's position, counted from one, into the static Uitls.viewOnselected and then
 * starts PatternActivity from the stored context.
 */
package com.nornedex.virtualhomepaint.ds.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nornedex.virtualhomepaint.ds.Activity.PatternActivity;
import com.nornedex.virtualhomepaint.ds.Model.PatternModel;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;

public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference. The row count and every bind read this array, so it must be non-null.
     */
    private final PatternModel[] patternModels;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public RoundedImageView round_img_1;
        public LinearLayout ll_scene_btn_layout;

        public ViewHolder(View v){
            super(v);
            ll_scene_btn_layout   =  v.findViewById(R.id.ll_scene_btn_layout);
            round_img_1 = v.findViewById(R.id.round_img_1);

        }
    }

    public ThumbAdapter(PatternModel[] objects, Context context){
        this.patternModels = objects;
        this.context = context;
    }

    @Override
    public ThumbAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thume_layout, parent, false);
        // create ViewHolder
        ThumbAdapter.ViewHolder viewHolder = new ThumbAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.round_img_1.setImageResource(patternModels[position].getImgId());

        // The listener captures the final position from this bind, so a click reports the position
        // the row had when it was last bound.
        holder.ll_scene_btn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set before startActivity, so the value is in place before the new activity is
                // launched. Row 0 stores 1, and row 4 stores 5.
                Uitls.viewOnselected = position + 1;
                context.startActivity(new Intent(context, PatternActivity.class));
            }
        });
    }


    @Override
    public int getItemCount() {
        return patternModels.length;
    }

}
