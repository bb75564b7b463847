package com.nornedex.virtualhomepaint.ds.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nornedex.virtualhomepaint.ds.R;

/**
 * Shows saved work images from file paths in rounded views. The row count follows filepath.
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.MyViewHolder> {

    LayoutInflater mLayoutInflater;
    Activity activity;
    String[] filepath, filename;

    public WorkAdapter(Activity context, String[] filepath, String[] filename) {
        this.activity = context;
        this. filepath = filepath;
        this. filename = filename;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }
    @Override
    public WorkAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout view you have created for the list rows here
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_work_images_row, parent, false);
        return new WorkAdapter.MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView img_main;
        RelativeLayout rel_main_layout;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Get a reference to the Views in our layout

            rel_main_layout = itemView.findViewById(R.id.mywork_row_main_layout);
            // The assignment holds only if mywork_row_image in the layout is a RoundedImageView.
            // The other adapters read the same id as a plain ImageView, which it extends.
            img_main = itemView.findViewById(R.id.mywork_row_image);

        }
    }

    @Override
    public void onBindViewHolder(WorkAdapter.MyViewHolder holder, int position) {

        // Decodes at full resolution on every bind. A missing or undecodable file gives null and
        // an empty image.
        holder.img_main.setImageBitmap(BitmapFactory.decodeFile(filepath[position]));

    }
    

    @Override
    public int getItemCount() {
        return filepath.length;
    }

}
