/*
 * Fills the language spinner: each row pairs the flag drawable at images[i] with the label at
 * lang[i], and the label colour follows the saved night-mode flag.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class AdapterLanguage extends BaseAdapter {


    private final Context context;
    private final int[] images;
    private final String[] lang;
    private final LayoutInflater inflater;

    AdapterLanguage(Context applicationContext, int[] images, String[] lang) {

        this.images = images;
        this.lang = lang;
        this.context = applicationContext;
        this.inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        // The row count comes from images alone, so lang must hold at least as many entries as
        // images, or getView indexes past the end of lang.
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SharedPref sharedPref = new SharedPref(context);
        // A fresh row is inflated on every call, and the view passed in for reuse is not used.
        view = inflater.inflate(R.layout.my_row, null);
        TextView names = view.findViewById(R.id.langtxt);
        Glide.with(context).load(images[i]).centerCrop().into((ImageView) view.findViewById(R.id.imglang));
        names.setText(lang[i]);
        if(sharedPref.loadNightModeState() ) {
            names.setTextColor(view.getResources().getColor(R.color.colorYellowDark));
        } else {
            names.setTextColor(view.getResources().getColor(R.color.color10));
        }
        return view;
    }

}
