/*
 * Builds the saved-paintings tab. It takes the newest-first paths from
 * WallColor_PerviewActivity.savedPaintings and shows them through WorkAdapter, or shows the empty
 * message instead. A tapped row's position goes to the preview, which lists the folder again and
 * picks the same index.
 */
package com.nornedex.virtualhomepaint.ds.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.Adapter.WorkAdapter;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Recycler_ClickListener;

/**
 * Lists the paintings saved under Pictures/PaintRoom in a two-column grid, newest first. A tap
 * opens WallColor_PerviewActivity on that position.
 */
public class WallColorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wall_color, container, false);
        RecyclerView recycler_Well_Color = rootView.findViewById(R.id.recycler_Well_Color);
        TextView txt_empty = rootView.findViewById(R.id.txt_empty);

        String[] File_Path = WallColor_PerviewActivity.savedPaintings();
        // With no files, neither an adapter nor a layout manager is set, so the list stays blank
        // and the empty text shows in its place.
        if (File_Path.length > 0) {
            recycler_Well_Color.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recycler_Well_Color.setAdapter(new WorkAdapter(getActivity(), File_Path, null));
        } else {
            txt_empty.setVisibility(View.VISIBLE);
        }
        // The touch listener is added in both cases; with no rows there is never a child under a
        // tap, so nothing fires.
        recycler_Well_Color.addOnItemTouchListener(
                new Recycler_ClickListener(getActivity(), recycler_Well_Color, new Recycler_ClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), WallColor_PerviewActivity.class);
                        // Only the position travels, and the preview maps it to a file by listing
                        // the folder again, so both listings must keep the same order.
                        intent.putExtra("isWallColorPerview", position);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        return rootView;
    }
}
