/*
 * Shows image files from storage as rows in a RecyclerView, given parallel arrays of file paths
 * and names. Each row inflates my_work_images_row, and the holder looks up its layout and image
 * view once. Binding decodes the file at the row's position into a bitmap. The path array sets the
 * row count, and the names take no part in what is shown.
 */
package com.nornedex.virtualhomepaint.ds.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.R;

public class PatternWorkAdapter extends RecyclerView.Adapter<PatternWorkAdapter.MyViewHolder> {

    LayoutInflater mLayoutInflater;
    Activity activity;
    /**
     * Parallel arrays from the caller, where index i of each describes the same file. Only
     * filepath is read when binding or counting rows.
     */
    String[] filepath, filename;

    public PatternWorkAdapter(Activity context, String[] filepath, String[] filename) {
        this.activity = context;
        this. filepath = filepath;
        this. filename = filename;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }
    @Override
    public PatternWorkAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout view you have created for the list rows here
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_work_images_row, parent, false);
        return new PatternWorkAdapter.MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_main;
        TextView txt_date,txt_name;
        RelativeLayout rel_main_layout;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Get a reference to the Views in our layout

            rel_main_layout = itemView.findViewById(R.id.mywork_row_main_layout);
            img_main = itemView.findViewById(R.id.mywork_row_image);

        }
    }

    @Override
    public void onBindViewHolder(PatternWorkAdapter.MyViewHolder holder, int position) {

        // Decodes the whole file at full size on every bind, on the calling thread. A file
        // BitmapFactory cannot decode gives a null bitmap for that row.
        holder.img_main.setImageBitmap(BitmapFactory.decodeFile(filepath[position]));

    }

    @Override
    public int getItemCount() {
        return filepath.length;
    }

}
