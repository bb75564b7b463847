package com.nornedex.virtualhomepaint.ds;

/**
 * The 360 view of a saved pattern: the same screen as D_View_Color_Activity, on "image_url".
 */
public class D_View_Pattern_Activity extends D_View_Color_Activity {
}
