package com.nornedex.virtualhomepaint.ds.Model;

/**
 * One room thumbnail: its drawable resource id.
 */
public class PatternModel {
    private final int imgId;

    public PatternModel(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}
