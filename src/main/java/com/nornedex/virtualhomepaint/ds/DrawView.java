package com.nornedex.virtualhomepaint.ds;

import android.content.Context;
import android.view.View;

/**
 * A plain view; the paint screen only constructs it.
 */
public class DrawView extends View {
    public DrawView(Context context) {
        super(context);
    }
}
