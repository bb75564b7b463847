/*
 * Lists the image files saved under the public Pictures/wallPattern folder as a two-column grid,
 * newest first, and opens a preview screen when one is tapped. onCreateView builds parallel path
 * and name arrays from the folder listing and hands them to PatternWorkAdapter. When the folder is
 * empty, it shows the empty-state text instead. The list view and adapter sit in public static
 * fields, which the preview activity uses to re-attach the adapter after a delete. A tap passes
 * only the row position, so the preview must list and sort the folder the same way to reach the
 * same file.
 */
package com.nornedex.virtualhomepaint.ds.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.Adapter.PatternWorkAdapter;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Recycler_ClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class PatternFragment extends Fragment  {


    /**
     * Static so other classes can reach the current list. Each onCreateView replaces it with the
     * newly inflated view.
     */
    public static RecyclerView recycler_textr;
    public static PatternWorkAdapter mAdapter;
    int i;
    static TextView txt_empty;

    public static Dialog perview_Pattern_dialog;


    File myDir;
    File[] All_List_Of_File;

    String File_Path[];
    String File_Name[];

    public PatternFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pattern, container, false);

        recycler_textr = rootView.findViewById(R.id.recycler_textr);
        txt_empty = rootView.findViewById(R.id.txt_empty);


        // The folder is created when missing. Because the result of mkdirs is not checked,
        // isDirectory decides whether anything is listed.
        myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + "wallPattern" + "/");
        // if no such directory exists, create it
        if (!myDir.exists())
            myDir.mkdirs();

        if (myDir.isDirectory()) {
            All_List_Of_File = myDir.listFiles();
        }

        // listFiles returns null when the folder can't be read, which leaves both arrays null.
        if (All_List_Of_File != null) {
            // newest files first
            Arrays.sort(All_List_Of_File, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));

            // Index i of File_Path and File_Name names the same file in sorted order. Files
            // modified at times 10, 30 and 20 end up ordered 30, 20, 10.
            File_Path = new String[All_List_Of_File.length];
            File_Name = new String[All_List_Of_File.length];
            for (int i = 0; i < All_List_Of_File.length; i++) {

                File_Path[i] = All_List_Of_File[i].getAbsolutePath();
                File_Name[i] = All_List_Of_File[i].getName();

            }
        }

        if (All_List_Of_File != null) {
            // An empty folder shows the empty-state text and sets no adapter.
            if (All_List_Of_File.length > 0) {

                recycler_textr = rootView.findViewById(R.id.recycler_textr);
                recycler_textr.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                mAdapter = new PatternWorkAdapter(getActivity(), File_Path, File_Name);
                recycler_textr.setAdapter(mAdapter);
            } else {
                Imagenotshow();
            }
        } else {
            Log.d("arraylistnull", "");
        }


        // recycler_textr was already found above, so the touch listener is added in every branch.
        // Without an adapter there are no rows, so no clicks arrive.
        recycler_textr.addOnItemTouchListener(
                new Recycler_ClickListener(getActivity(), recycler_textr, new Recycler_ClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {

                        PeviewImageView(position);

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {


                    }


                }));


        return rootView;
    }

    /**
     * Decodes in two passes to keep the bitmap small. The first pass reads only the size, the loop
     * picks a power-of-two sample size, and the second pass decodes with it. For 2000x1500,
     * halving once gives 1000x750, both at least 390, so scale becomes 2. The next halving gives
     * 375, below 390, so the loop stops and the result is about 1000x750. An IOException gives
     * null.
     */
    public Bitmap File_Convert(File fpath) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
            // Each stream is closed once its decode is done.
            try (FileInputStream in = new FileInputStream(fpath)) {
                BitmapFactory.decodeStream(in, null, o);
            }

            // double the sample size while both halved sides stay at or above the limit
            final int REQUIRED_SIZE = 390;
            int width_tmp = o.outWidth;
            int height_tmp = o.outHeight;
            int scale = 1;
            while (true) {

                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(fpath)) {
                return BitmapFactory.decodeStream(in, null, o2);
            }

        } catch (IOException e) {
            e.toString();
        }
        return null;
    }

    /**
     * Same sampled decode as File_Convert. Any side under 780 already halves below 390, so such an
     * image is decoded at full size.
     */
    public Bitmap File_DeCode(File fpath) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(fpath)) {
                BitmapFactory.decodeStream(in, null, o);
            }

            // double the sample size while both halved sides stay at or above the limit
            final int REQUIRED_SIZE = 390;
            int width_tmp = o.outWidth;
            int height_tmp = o.outHeight;
            int scale = 1;
            while (true) {

                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(fpath)) {
                return BitmapFactory.decodeStream(in, null, o2);
            }

        } catch (IOException e) {
            e.toString();
        }
        return null;
    }

    /**
     * Passes the tapped position as the int extra isPatternPerview.
     */
    public void PeviewImageView(int isPatternPos)
    {
        Intent intent = new Intent(getActivity(), Pattern_PerviewActivity.class);
        intent.putExtra("isPatternPerview",isPatternPos);
        startActivity(intent);
    }


    /**
     * Asks before deleting the file at the given row. Yes removes the file and restarts the host
     * activity, which rebuilds the list from the folder. No only closes the dialog.
     */
    public void deleteDialog(int position) {

        final Dialog d = new Dialog(getActivity(), R.style.TransparentBackgroundapss);
        d.setContentView(R.layout.delete_dialog);

        Button btnDone = d.findViewById(R.id.btn_yes);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File file = new File(File_Path[position]);
                boolean deleted = file.delete();
                recycler_textr.setAdapter(mAdapter);
                // Starting a new instance of the same activity class and finishing this one
                // rereads the folder. overridePendingTransition(0, 0) suppresses the switch
                // animation.
                startActivity(new Intent(getActivity(), getActivity().getClass()));
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                d.dismiss();
                // perview_Pattern_dialog is static and must be assigned before yes is pressed.
                perview_Pattern_dialog.dismiss();


            }
        });
        Button btnCancel = d.findViewById(R.id.btn_no);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });
        d.show();
    }

    /**
     * Static so it can run without a fragment instance. It uses the txt_empty set by the latest
     * onCreateView.
     */
    public static void Imagenotshow() {

        txt_empty.setVisibility(View.VISIBLE);

    }

}
