/*
 * Binds vocabulary entries to list rows that each show two images, a word, its translation and two
 * toggle buttons. Tapping either image sends the current adapter position to the OnNoteListener
 * given to the constructor: onNoteClick for the first image and onNoteClick2 for the second. When
 * the first toggle is clicked, its checked state is stored per word, under the word's index in the
 * full list, in the tgprefa preference file, and onBindViewHolder reads it back, defaulting to
 * checked. filterList swaps the backing list and redraws every row.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdapterWords extends RecyclerView.Adapter<AdapterWords.MyViewHolder> {
    /**
     * Public, and replaced as a whole by filterList; preference keys are the word's index in
     * allValues, the full list given to the constructor, so they hold while a filter is on.
     */
    public ArrayList<ModelKelime> Values;
    private final ArrayList<ModelKelime> allValues;
    private final OnNoteListener mOnNoteListener;
    private final Context context;

    public AdapterWords(ArrayList<ModelKelime> modelKelimeList, OnNoteListener onNoteListener,Context context) {
        Values = modelKelimeList;
        allValues = modelKelimeList;
        mOnNoteListener = onNoteListener;
        this.context= context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView myTextView;
        final TextView myTextView2;
        final ImageView imgBtnEnglish;
        final ImageView imgBtnGerman;
        final ToggleButton tglBtn;
        final ToggleButton tglBtnTwo;
        final LinearLayout listitem;

        final OnNoteListener onNoteListener;

        MyViewHolder(View itemView, OnNoteListener onNoteListener) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.text_cardview);
            myTextView2 = itemView.findViewById(R.id.text_cardturkce);
            imgBtnEnglish = itemView.findViewById(R.id.image_view);
            imgBtnGerman = itemView.findViewById(R.id.image_view3);
            tglBtn = itemView.findViewById(R.id.image_view2);
            tglBtnTwo = itemView.findViewById(R.id.image_view4);
            listitem = itemView.findViewById(R.id.listitem);
            this.onNoteListener = onNoteListener;
            // Both images share this holder as their click listener, and onClick tells them apart
            // by view id.
            imgBtnEnglish.setOnClickListener(this);
            imgBtnGerman.setOnClickListener(this);

            tglBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder writes the key of
                    // the word it shows now, found by its index in the full list.
                    int position = allValues.indexOf(Values.get(getAbsoluteAdapterPosition()));
                    ToggleButton toggleButton = (ToggleButton) v;

                    if (toggleButton.isChecked()) {
                        SharedPreferences.Editor editor = context
                                .getSharedPreferences("tgprefa", Context.MODE_PRIVATE)
                                .edit();
                        // Key example: a tap on word 4 writes tgprefa4 in the tgprefa file;
                        // apply saves in the background.
                        editor.putBoolean("tgprefa"+position, true);
                        editor.apply();

                    } else {
                        SharedPreferences.Editor editor = context
                                .getSharedPreferences("tgprefa", Context.MODE_PRIVATE)
                                .edit();
                        editor.putBoolean("tgprefa"+position, false);
                        editor.apply();
                    }
                }
            });

        }

        @Override
        public void onClick(View view) {
            // Two separate checks on different ids, so at most one listener method runs per tap.
            if(view.getId()==R.id.image_view){
                onNoteListener.onNoteClick(view, getAbsoluteAdapterPosition());
            }
            if(view.getId()==R.id.image_view3){
                onNoteListener.onNoteClick2(view, getAbsoluteAdapterPosition());
            }



        }
    }


    public interface OnNoteListener {
        void onNoteClick(View v, int position);

        void onNoteClick2(View v, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView itself adds the row.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem, parent, false);
        return new MyViewHolder(v,mOnNoteListener);


    }





    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       ModelKelime kelime = Values.get(position);
       position = allValues.indexOf(kelime);
       // Night mode is read on every bind, so rows rebound after a theme change get the matching
       // background.
       SharedPref sharedPref = new SharedPref(context);
       holder.imgBtnEnglish.setImageResource(kelime.getImg());
       holder.imgBtnGerman.setImageResource(kelime.getImg2());
       holder.myTextView.setText(kelime.getmKelime());
       holder.myTextView2.setText(kelime.getmTercume());
       SharedPreferences sharedPreferences = context.getSharedPreferences("tgprefa",Context.MODE_PRIVATE);

       SharedPreferences sharedPreferencesTst = context.getSharedPreferences("tgprefTst",Context.MODE_PRIVATE);
       SharedPreferences sharedPreferencesTstTwo = context.getSharedPreferences("tgprefTstTwo",Context.MODE_PRIVATE);
       // Missing keys default to true, so a row whose toggle was never clicked shows as checked.
       boolean ButtonState = sharedPreferences.getBoolean("tgprefa"+position,true);
       boolean ButtonStateTstOne = sharedPreferencesTst.getBoolean("tgprefTst"+position,true);
       boolean ButtonStateTstTwo = sharedPreferencesTstTwo.getBoolean("tgprefTstTwo"+position,true);

        if(sharedPref.loadNightModeState() ) {
            holder.listitem.setBackgroundResource(R.drawable.bg_darkview);
        } else {
            holder.listitem.setBackgroundResource(R.drawable.list_card);
        }
       holder.tglBtn.setChecked(ButtonState);
       // The second toggle is checked only when the flags for this word in both tgprefTst and
       // tgprefTstTwo are true or absent; it has no click handler here, so this adapter only reads
       // those files.
       holder.tglBtnTwo.setChecked(ButtonStateTstOne && ButtonStateTstTwo);


    }

    // LIST SIZE
    @Override
    public int getItemCount() {
        return Values.size();
    }

    // ARAMA İŞLEMLERİ
    public void filterList(ArrayList<ModelKelime> filteredList) {
        Values = filteredList;
        // notifyDataSetChanged rebinds every visible row, so toggle states are read again for the
        // words now shown.
        notifyDataSetChanged();
    }
}
