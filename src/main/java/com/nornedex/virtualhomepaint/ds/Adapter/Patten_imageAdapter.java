/*
 * Shows a fixed array of drawable resource ids as image rows in a RecyclerView. onCreateViewHolder
 * inflates the my_work_images_row layout, and the holder finds its image view once.
 * onBindViewHolder then sets the resource at the row's position, and getItemCount ties the row
 * count to the array length.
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

public class Patten_imageAdapter extends RecyclerView.Adapter<Patten_imageAdapter.MyViewHolder> {

    Context mContext;
    LayoutInflater inflter;
    /**
     * Drawable resource ids kept by reference. Each entry is one row, in array order.
     */
    int[] mImages;

    public Patten_imageAdapter(Activity context, int[] images) {
        this.mContext = context;
        this.mImages = images;
        inflter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public Patten_imageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout view you have created for the list rows here
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_work_images_row, parent, false);
        return new Patten_imageAdapter.MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_main;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Get a reference to the Views in our layout

            img_main = itemView.findViewById(R.id.mywork_row_image);



        }
    }

    @Override
    public void onBindViewHolder(Patten_imageAdapter.MyViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the position indexes mImages
        // directly.
        holder.img_main.setImageResource(mImages[position]);


    }


    @Override
    public int getItemCount() {
        return mImages.length;
    }

}
