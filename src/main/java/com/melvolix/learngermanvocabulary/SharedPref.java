/*
 * Stores two display flags in a private preferences file: whether the dark theme is on and whether
 * card view, as opposed to list view, is chosen. Setters write with apply, which queues the write
 * to storage while later reads already see the new value.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    private final SharedPreferences mySharedPref;

    public SharedPref(Context context){
        mySharedPref= context.getSharedPreferences("filename",Context.MODE_PRIVATE);
    }

    //this method will save the nightMode State : True or False
    void setNightModeState(Boolean state){
        // The state is unboxed for putBoolean, so a null argument would throw.
        SharedPreferences.Editor editor=mySharedPref.edit();
        editor.putBoolean("Themes",state);
        editor.apply();
    }

    //this method will load the Night Mode State
    public Boolean loadNightModeState (){
        // Defaults to false, so a fresh install starts in the light theme.
        return mySharedPref.getBoolean("Themes",false);
    }



    //this method will save the viewmode State : True or False
    void setViewModeState(Boolean state){
        SharedPreferences.Editor editor=mySharedPref.edit();
        editor.putBoolean("ViewMode",state);
        editor.apply();
    }

    //this method will load the ViewMode State
    Boolean loadViewModeState (){
        // Defaults to true, so card view is selected until list view is picked.
        return mySharedPref.getBoolean("ViewMode",true);
    }

}
