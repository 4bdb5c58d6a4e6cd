/*
 * Immutable entry for one vocabulary row in AdapterWords: two image resource ids for the row's two
 * image buttons, plus the word text and its translation text.
 */
package com.melvolix.learngermanvocabulary;

public class ModelKelime {
    private final int img;
    private final int img2;
    private final String mKelime;
    private final String mTercume;

    public ModelKelime(int img,int img2 ,String mkelime, String mtercume){
    this.img = img;
    this.img2 = img2;
    mKelime = mkelime;
    mTercume = mtercume;
    }

    public int getImg() {
        return img;
    }

    public int getImg2() {
        return img2;
    }

    public String getmKelime() {
        return mKelime;
    }

    public String getmTercume() {
        return mTercume;
    }

}
