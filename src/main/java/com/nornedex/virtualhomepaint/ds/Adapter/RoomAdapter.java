/*
 * Lists a fixed array of drawable resource ids as image rows in a RecyclerView, using the same row
 * layout and image id as the other image adapters. The holder finds its image view once at
 * creation. Each bind sets the resource at that position, and the row count is the array length.
 */
package com.nornedex.virtualhomepaint.ds.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.R;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.MyViewHolder> {


    Context mContext;
    LayoutInflater inflter;
    int[] mImages;

    public RoomAdapter(Activity context, int[] images) {
        this.mContext = context;
        this.mImages = images;
        inflter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public RoomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout view you have created for the list rows here
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_work_images_row, parent, false);
        return new RoomAdapter.MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cached at holder creation so binding doesn't search the view tree again.
         */
        ImageView img_main;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Get a reference to the Views in our layout

            img_main = itemView.findViewById(R.id.mywork_row_image);


        }
    }

    @Override
    public void onBindViewHolder(RoomAdapter.MyViewHolder holder, int position) {
        // Row i shows mImages[i], so the order on screen follows the array order.
        holder.img_main.setImageResource(mImages[position]);


    }


    @Override
    public int getItemCount() {
        return mImages.length;
    }


}
