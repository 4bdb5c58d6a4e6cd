/*
 * Shows the right and wrong counts that WordTest stored, each in a preferences file of the same
 * name as its key, and leads on to WordTestTwo, which asks the same saved words the other way round.
 */
package com.melvolix.learngermanvocabulary;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class TestSonuc extends TestScreen {

    /**
     * Where the quiz before stored its counts, the quiz that comes next and the word on the button
     * that opens it; TestSonucTwo sets its own.
     */
    String dogruKey = "dogrusayisi", yanlisKey = "yanlissayisi";
    Class<?> sonraki = WordTestTwo.class;
    int sonrakiText = R.string.test_two;

    @Override
    int layout() {
        return R.layout.activity_test_sonuc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView dogru = findViewById(R.id.dogru);
        TextView yanlis = findViewById(R.id.yanlis);
        Button devam = findViewById(R.id.devam);
        dogru.setText(String.valueOf(getSharedPreferences(dogruKey, MODE_PRIVATE).getInt(dogruKey, 0)));
        yanlis.setText(String.valueOf(getSharedPreferences(yanlisKey, MODE_PRIVATE).getInt(yanlisKey, 0)));
        devam.setText(sonrakiText);
        leadsTo(R.id.devam, sonraki);
    }
}
