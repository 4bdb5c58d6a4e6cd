/*
 * Mutable pair of two strings, mKelime and mCeviri; the fields are package-visible, so code in the
 * same package can change them without the setters.
 */
package com.melvolix.learngermanvocabulary;

public class ModelTest {

    String mKelime;
    String mCeviri;

    public ModelTest(String mKelime, String mCeviri) {
        this.mKelime = mKelime;
        this.mCeviri = mCeviri;
    }

    public String getmKelime() {
        return mKelime;
    }

    public void setmKelime(String mKelime) {
        this.mKelime = mKelime;
    }

    public String getmCeviri() {
        return mCeviri;
    }

    public void setmCeviri(String mCeviri) {
        this.mCeviri = mCeviri;
    }
}
