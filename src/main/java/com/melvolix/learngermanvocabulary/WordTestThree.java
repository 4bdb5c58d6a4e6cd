/*
 * Runs a word-matching round in which ten saved question indices pick ten entries from a list
 * built for the user's language, and each entry's two sides are spread over twenty tiles. The odd
 * tiles show getmKelime values and the even tiles show getmCeviri values, each group in its own
 * shuffled order. onCreate applies the theme and locale, builds the word list and binds the views
 * through tanimla, reads and shuffles the saved indices, fills the labels in soruGuncelle, and
 * then copies each tile's hidden key into scnk1 to scnk20. A tap highlights a tile and disables
 * its whole group; a short CountDownTimer then either waits for the second tap or compares keys,
 * hiding a matched pair, and always resets through doReset on a second pick. When checkEnd finds
 * all twenty tiles hidden, it opens TestSonucThree.
 */
package com.melvolix.learngermanvocabulary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * All round state lives in fields that every click timer reads and writes. CountDownTimer
 * callbacks run on the thread that created them, here the main thread, so firstCard, secenektek
 * and secenekcift are only touched from one thread.
 */
public class WordTestThree extends AppCompatActivity {
    /**
     * The holders for every language are created with the activity, but tanimla reads only
     * wordsGerman and the one array that language selects. The length of wordsGerman.mGerman sets
     * how many entries are built, so the selected array is indexed up to that length.
     */
    private final WordsGerman wordsGerman=new WordsGerman();
    private final WordsEnglish wordsEnglish=new WordsEnglish();
    private final WordsItalian wordsItalian=new WordsItalian();
    private final WordsFrench wordsFrench=new WordsFrench();
    private final WordsPolish wordsPolish=new WordsPolish();
    private final WordsRussian wordsRussian=new WordsRussian();
    private final WordsSpanish wordsSpanish=new WordsSpanish();
    private final WordsTurkish wordsTurkish=new WordsTurkish();
    private final WordsChinese wordsChinese=new WordsChinese();
    private final WordsKorean wordsKorean=new WordsKorean();
    private final WordsJapanese wordsJapanese=new WordsJapanese();
    private final WordsIndonesian wordsIndonesian=new WordsIndonesian();
    private final WordsFilipino wordsFilipino=new WordsFilipino();
    private final WordsFinnish wordsFinnish=new WordsFinnish();
    private final WordsVietnamese wordsVietnamese=new WordsVietnamese();
    /**
     * Holds one ModelTest per German index, in array order. An index from the saved question list
     * therefore names the same position in the German array and in the chosen language array.
     */
    final ArrayList<ModelTest> wordTest=new ArrayList<>();
    /**
     * Set by loadLocale before tanimla switches on it. A code that matches no case in tanimla adds
     * no entries at all, which leaves wordTest empty.
     */
    String language;
    /**
     * Twenty tappable tiles. The odd-numbered ones (One, Three, … Nineteen) form the group showing
     * getmKelime values, and the even-numbered ones form the group showing getmCeviri values. A
     * tile becomes INVISIBLE once it is matched.
     */
    private RelativeLayout
            mSecenekOne,mSecenekTwo,mSecenekThree,mSecenekFour,mSecenekFive,mSecenekSix,mSecenekSeven,
            mSecenekEight,mSecenekNine,mSecenekTen,mSecenekEleven,mSecenekTwelve,mSecenekThirteen,
            mSecenekFourteen,mSecenekFifteen,mSecenekSixteen,mSecenekSeventeen,mSecenekEighteen,
            mSecenekNineteen,mSecenekTwenty;
    /**
     * Each label belongs to the tile with the same number. The labels are filled only once, in
     * soruGuncelle.
     */
    private TextView mOne,mTwo,mThree,mFour,mFive,mSix,mSeven,mEight,
            mNine,mTen,mEleven,mTwelve,mThirteen,mFourteen,mFifteen,
            mSixteen,mSeventeen,mEighteen,mNineteen,mTwenty;
    /**
     * x is the counter for the two fill loops in onCreate. one to ten hold the indices parsed from
     * the first ten entries of the shuffled mSorular, and each is used as an index into wordTest.
     */
    Random Rastgele;int x,
            one,two,three,four,five,six,seven,eight,nine,ten;
    /**
     * The hidden key of each tile. For k from 0 to 9, scnk(2k+1) = mKelime.get(k) and scnk(2k+2) =
     * mTercume.get(k). Both lists are permutations of 0..9, so every key appears exactly once
     * among the odd tiles and once among the even tiles, giving each tile exactly one partner.
     */
    private int scnk1,scnk2,scnk3,scnk4,scnk5,scnk6,scnk7,scnk8,scnk9,scnk10,scnk11,scnk12,scnk13,scnk14,scnk15,
            scnk16,scnk17,scnk18,scnk19,scnk20;
    /**
     * firstCard is 0 when no pick is pending and 1 after the first pick of a pair. secenektek
     * holds the number of the last odd tile tapped and secenekcift the number of the last even
     * tile. doReset clears only firstCard, so the other two keep their old values between pairs.
     */
    int firstCard=0,secenekcift=0,secenektek=0;
    /**
     * Position k of mKelime decides which mKarma entry tile 2k+1 shows. Position k of mTercume
     * does the same for mKarmaCeviri and tile 2k+2.
     */
    final ArrayList<Integer> mKelime=new ArrayList<>();
    final ArrayList<Integer> mTercume=new ArrayList<>();
    /**
     * mSorular holds the saved strings, which are parsed to ints. mKarma and mKarmaCeviri take the
     * getmKelime and getmCeviri values of the ten chosen entries in the same order, so index i of
     * both lists comes from the same ModelTest; this is what makes equal keys mean a matching
     * pair.
     */
    ArrayList<String> mSorular,mKarma,mKarmaCeviri;


    /**
     * The order of steps matters. The theme is set before super.onCreate and setContentView, so
     * the layout inflates with it. loadLocale runs before tanimla, because language picks the
     * array. The shuffles come before soruGuncelle, which reads them. The scnk keys are copied
     * from the same lists, so the keys agree with the labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Tema ayarlamaları
        SharedPref sharedPref = new SharedPref(this);
        // The night-mode flag stored through SharedPref chooses between DarkTheme and AppTheme.
        // setTheme has to run before the content view is inflated to take effect.
        if (sharedPref.loadNightModeState()) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        //Başlık gizleme
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayShowTitleEnabled(false);

        // Besides switching resources to the saved locale, this assigns the language field that
        // tanimla switches on a few steps later.
        loadLocale();
        super.onCreate(savedInstanceState);

        // The layout must be inflated before tanimla, because its findViewById calls return
        // nothing for views that do not exist yet.
        setContentView(R.layout.activity_word_test_three);

        tanimla();
        // Reads the saved question list. soruGuncelle assumes it holds at least ten strings, each
        // parsing to an int that is a valid index into wordTest; fewer entries, a non-numeric
        // entry or an index out of range make it throw.
        SharedPreferences sharedPreferences =getApplicationContext().getSharedPreferences("SONRAKİTEST", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("SAVETEST", "");
        // The TypeToken carries the generic type ArrayList<String> to Gson, which a plain class
        // literal cannot do because of type erasure.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        mSorular=gson.fromJson(json,type);

        // Only the first ten entries are used after this shuffle. With twelve saved indices, for
        // example, a random ten of them are played; with exactly ten, only their order changes.
        Collections.shuffle(mSorular);
        Rastgele =new Random();

        // Both lists receive the same values 0..9. They become independent orders only through the
        // two separate shuffles that follow.
        for(x=0;x<10;x++){
            mKelime.add(x);}
        for(x=0;x<10;x++){
            mTercume.add(x);}

        // Shuffled separately, so the two groups are laid out differently. For example, with
        // mKelime = [3,0,…], tile 1 shows mKarma[3]. If mTercume holds 3 at position 4, tile 10
        // shows mKarmaCeviri[3] and is tile 1's partner.
        Collections.shuffle(mKelime);
        Collections.shuffle(mTercume);

        // This runs after the shuffles and after tanimla, since it indexes wordTest and places the
        // labels through mKelime and mTercume.
        soruGuncelle();

        // The keys are copied from the same list positions that soruGuncelle used for the labels.
        // Continuing the example above, scnk1 = 3 and scnk10 = 3, so tiles 1 and 10 count as a
        // pair.
        scnk1 = mKelime.get(0);
        scnk2=  mTercume.get(0);
        scnk3 = mKelime.get(1);
        scnk4=  mTercume.get(1);
        scnk5 = mKelime.get(2);
        scnk6 = mTercume.get(2);
        scnk7 = mKelime.get(3);
        scnk8 = mTercume.get(3);
        scnk9 = mKelime.get(4);
        scnk10=  mTercume.get(4);
        scnk11 = mKelime.get(5);
        scnk12=  mTercume.get(5);
        scnk13 = mKelime.get(6);
        scnk14=  mTercume.get(6);
        scnk15 = mKelime.get(7);
        scnk16=  mTercume.get(7);
        scnk17 = mKelime.get(8);
        scnk18=  mTercume.get(8);
        scnk19 = mKelime.get(9);
        scnk20=  mTercume.get(9);

        // Tile 1 shows mKarma at mKelime.get(0), and its key is scnk1. A tap does not act at once.
        // It starts a new timer, so the highlight is visible before the pick is judged.
        mSecenekOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 550 ms in total and a 400 ms interval, onTick runs once at the start. The
                // remaining 150 ms is shorter than the interval, so it passes without a second
                // tick, and then onFinish runs.
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        // bg_phrasalverbs marks the tile as picked. bgReset swaps it back to
                        // bg_basicwords when doReset runs.
                        mSecenekOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // A later even-tile onFinish reads this value. Tile 2's handler, for
                        // instance, tests secenektek==1 before it compares scnk2 with scnk1.
                        secenektek=1;
                        // Every odd tile is disabled, this one included, so the next tap that is
                        // accepted must land on an even tile. Every pair is therefore one odd tile
                        // and one even tile.
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // firstCard 0 means this was the first pick of the pair. The flag is set,
                        // and the highlight and disabled group stay as they are; the second pick's
                        // onFinish then sees 1 and decides. Without this gate, a first pick would
                        // be compared against a tile from an earlier pair.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk1==scnk2&&secenekcift==2){
                            // Each branch needs both equal keys and secenekcift naming that exact
                            // tile. For example, scnk1 = 3 and scnk2 = 3 with tile 2 just picked
                            // hides both. Checking the key alone would hide tile 1's true partner
                            // even after a wrong even tile was tapped.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            // Runs after a match as well as after a miss. It ends the pair by
                            // clearing firstCard, the highlights and the disabled state, while the
                            // hidden tiles stay hidden through their visibility.
                            doReset();
                        }
                        else if(scnk1==scnk4&&secenekcift==4){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk6&&secenekcift==6){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk8&&secenekcift==8){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk10&&secenekcift==10){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk12&&secenekcift==12){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk14&&secenekcift==14){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk16&&secenekcift==16){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk18&&secenekcift==18){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk1==scnk20&&secenekcift==20){
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Runs after every onFinish, first picks included. A first pick never
                        // hides anything, so the end check can only succeed after a matching
                        // second pick.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 2 shows mKarmaCeviri at mTercume.get(0), and its key is scnk2. The even-tile
        // handlers record into secenekcift and compare against the odd tiles through secenektek.
        mSecenekTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Stored before ciftSecenekler, so that any odd tile tapped next can check
                        // secenekcift==2 in its own onFinish.
                        secenekcift=2;
                        // Disables the even group, tile 2 included, so a second tap on tile 2 or
                        // on another even tile is ignored until doReset re-enables them.
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // As the second pick, this compares tile 2 with the odd tile recorded
                        // first. For example, with tile 7 picked first, scnk7 = 4 and scnk2 = 4,
                        // only the secenektek==7 branch holds, and tiles 2 and 7 are hidden.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk2==scnk1&&secenektek==1){
                            // The partner is hidden together with this tile. The two setVisibility
                            // calls may come in either order within a branch.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk3&&secenektek==3){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk5&&secenektek==5){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk7&&secenektek==7){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk9&&secenektek==9){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk11&&secenektek==11){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk13&&secenektek==13){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk15&&secenektek==15){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk17&&secenektek==17){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk2==scnk19&&secenektek==19){
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // A match of tiles 2 and 1 leaves eighteen tiles, so checkEnd only
                        // succeeds once every other pair has also been hidden.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 3 shows mKarma at mKelime.get(1), and its key is scnk3. It is the second odd tile.
        mSecenekThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Overwrites whatever odd tile was recorded for an earlier pair. If tile 3
                        // is the second pick, the first pick was an even tile, because the odd
                        // group was disabled, so secenekcift was just set in this pair.
                        secenektek=3;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // Miss example: scnk3 = 5 and tile 8 was picked first with scnk8 = 1.
                        // secenekcift==8 holds, but the keys differ, and every other branch fails
                        // on secenekcift, so only the final doReset runs and both tiles stay
                        // visible.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk3==scnk2&&secenekcift==2){
                            // Matched: tiles 3 and 2 hold the same key, so both are hidden before
                            // the round state is reset.
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk4&&secenekcift==4){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk6&&secenekcift==6){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk8&&secenekcift==8){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk10&&secenekcift==10){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk12&&secenekcift==12){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk14&&secenekcift==14){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk16&&secenekcift==16){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk18&&secenekcift==18){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk3==scnk20&&secenekcift==20){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Checks whether hiding tiles 3 and its partner completed the board.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 4 shows mKarmaCeviri at mTercume.get(1), and its key is scnk4.
        mSecenekFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 4 and then locks the even group, leaving only odd tiles tappable
                        // for the second pick.
                        secenekcift=4;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // If tile 4 is tapped first, only firstCard changes. The odd tiles remain
                        // enabled, and their onFinish will compare against scnk4 through
                        // secenekcift==4.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk4==scnk1&&secenektek==1){
                            // Hides tiles 1 and 4 when scnk4 equals scnk1 and tile 1 was the first
                            // pick.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk3&&secenektek==3){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk5&&secenektek==5){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk7&&secenektek==7){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk9&&secenektek==9){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk11&&secenektek==11){
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk13&&secenektek==13){
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk15&&secenektek==15){
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk17&&secenektek==17){
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk4==scnk19&&secenektek==19){
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // As in every handler, the end check runs after the decision and after
                        // doReset, so the visibility it reads already reflects this pair.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 5 shows mKarma at mKelime.get(2), and its key is scnk5.
        mSecenekFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekFive.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Tile 5 is recorded as the current odd pick, and the whole odd group is
                        // made untappable.
                        secenektek=5;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // secenekcift holds a single number, so at most one branch below passes
                        // its index test. Key equality then decides between hiding that pair and
                        // falling through to the plain reset.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk5==scnk2&&secenekcift==2){
                            // For example, with mKelime.get(2) = 6 and mTercume.get(0) = 6, scnk5
                            // and scnk2 are both 6, and picking tiles 2 and 5 hides them.
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk4&&secenekcift==4){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk6&&secenekcift==6){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk8&&secenekcift==8){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk10&&secenekcift==10){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk12&&secenekcift==12){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk14&&secenekcift==14){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk16&&secenekcift==16){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk18&&secenekcift==18){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk5==scnk20&&secenekcift==20){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Reached on a first pick, a match or a miss alike; only a match can
                        // change what checkEnd sees.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 6 shows mKarmaCeviri at mTercume.get(2), and its key is scnk6.
        mSecenekSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekSix.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 6, then ciftSecenekler disables tiles 2, 4, … 20 so that the
                        // partner must be odd.
                        secenekcift=6;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // The second-pick comparison runs only when firstCard is already 1,
                        // meaning an odd tile's timer has finished before this one.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk6==scnk1&&secenektek==1){
                            // Hides tiles 1 and 6 when their keys match and tile 1 was the odd
                            // pick, for example scnk1 = 9 and scnk6 = 9.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk3&&secenektek==3){
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk5&&secenektek==5){
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk7&&secenektek==7){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk9&&secenektek==9){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk11&&secenektek==11){
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk13&&secenektek==13){
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk15&&secenektek==15){
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk17&&secenektek==17){
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk6==scnk19&&secenektek==19){
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // After a miss between tile 6 and an odd tile, nothing is hidden, so this
                        // check cannot succeed.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 7 shows mKarma at mKelime.get(3), and its key is scnk7.
        mSecenekSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekSeven.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // The value 7 is what even-tile handlers test with secenektek==7.
                        secenektek=7;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // A mismatch has no effect other than doReset. The two tiles stay visible
                        // and can be picked again in a later pair.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk7==scnk2&&secenekcift==2){
                            // For example, scnk7 = 0 and scnk2 = 0 with tile 2 picked first: tiles
                            // 7 and 2 become INVISIBLE.
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk4&&secenekcift==4){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk6&&secenekcift==6){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk8&&secenekcift==8){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk10&&secenekcift==10){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk12&&secenekcift==12){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk14&&secenekcift==14){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk16&&secenekcift==16){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk18&&secenekcift==18){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk7==scnk20&&secenekcift==20){
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Evaluated after tile 7's pair is decided.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 8 shows mKarmaCeviri at mTercume.get(3), and its key is scnk8.
        mSecenekEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekEight.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Sets the even pick to 8 before locking the even group.
                        secenekcift=8;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // When tile 8 is the first pick, nothing is compared yet. The stored
                        // secenektek may still name an odd tile from an earlier pair, and this
                        // gate keeps that old value from being read.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk8==scnk1&&secenektek==1){
                            // Hides tiles 1 and 8 when tile 1 was picked and both hold the same
                            // key, for example 2.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk3&&secenektek==3){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk5&&secenektek==5){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk7&&secenektek==7){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk9&&secenektek==9){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk11&&secenektek==11){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk13&&secenektek==13){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk15&&secenektek==15){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk17&&secenektek==17){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk8==scnk19&&secenektek==19){
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Runs the completion check after tile 8's pair is settled.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 9 shows mKarma at mKelime.get(4), and its key is scnk9.
        mSecenekNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekNine.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 9 as the odd pick and disables every odd tile.
                        secenektek=9;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // If tile 9 is the second pick, its key is compared with the even tile
                        // whose number secenekcift holds. Only the partner with an equal key,
                        // reached through the matching branch, hides anything.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk9==scnk2&&secenekcift==2){
                            // For example, scnk9 = 7 and scnk2 = 7 with tile 2 picked first hides
                            // both.
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk4&&secenekcift==4){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk6&&secenekcift==6){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk8&&secenekcift==8){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk10&&secenekcift==10){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk12&&secenekcift==12){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk14&&secenekcift==14){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk16&&secenekcift==16){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk18&&secenekcift==18){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk9==scnk20&&secenekcift==20){
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Checks for a cleared board after tile 9's pair.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 10 shows mKarmaCeviri at mTercume.get(4), and its key is scnk10.
        mSecenekTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekTen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 10 and disables the even group.
                        secenekcift=10;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // In the onCreate example, mKelime.get(0) = 3 and mTercume.get(4) = 3.
                        // Picking tile 1 and then tile 10 therefore reaches the secenektek==1
                        // branch with equal keys.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk10==scnk1&&secenektek==1){
                            // Tiles 1 and 10 are hidden as the matching pair.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk3&&secenektek==3){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk5&&secenektek==5){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk7&&secenektek==7){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk9&&secenektek==9){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk11&&secenektek==11){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk13&&secenektek==13){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk15&&secenektek==15){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk17&&secenektek==17){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk10==scnk19&&secenektek==19){
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Runs after tile 10's decision.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 11 shows mKarma at mKelime.get(5), and its key is scnk11.
        mSecenekEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekEleven.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // 11 goes into secenektek, and the odd group is disabled.
                        secenektek=11;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // The else-if chain is tried in tile order 2, 4, … 20, but the index test
                        // lets through only the branch for the even tile that was actually tapped.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk11==scnk2&&secenekcift==2){
                            // For example, with scnk11 = 8 and scnk2 = 8 and tile 2 picked, tiles
                            // 11 and 2 are hidden.
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk4&&secenekcift==4){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk6&&secenekcift==6){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk8&&secenekcift==8){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk10&&secenekcift==10){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk12&&secenekcift==12){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk14&&secenekcift==14){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk16&&secenekcift==16){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk18&&secenekcift==18){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk11==scnk20&&secenekcift==20){
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Checks completion after tile 11's pair.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 12 shows mKarmaCeviri at mTercume.get(5), and its key is scnk12.
        mSecenekTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekTwelve.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 12 and disables the even tiles.
                        secenekcift=12;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // If tile 12 is the second pick and, say, tile 3 was first with scnk3 = 2
                        // but scnk12 = 6, the secenektek==3 branch fails on the keys and the pair
                        // is only reset.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk12==scnk1&&secenektek==1){
                            // Hides tiles 1 and 12 on a key match with tile 1 as the odd pick.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk3&&secenektek==3){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk5&&secenektek==5){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk7&&secenektek==7){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk9&&secenektek==9){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk11&&secenektek==11){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk13&&secenektek==13){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk15&&secenektek==15){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk17&&secenektek==17){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk12==scnk19&&secenektek==19){
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Evaluated after tile 12's outcome.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 13 shows mKarma at mKelime.get(6), and its key is scnk13.
        mSecenekThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekThirteen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 13 and disables the odd group until doReset.
                        secenektek=13;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // First pick flags and waits; second pick compares. doReset afterwards
                        // re-enables both groups for the next pair.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk13==scnk2&&secenekcift==2){
                            // For example, scnk13 = 1 and scnk2 = 1 with tile 2 picked: both are
                            // hidden.
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk4&&secenekcift==4){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk6&&secenekcift==6){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk8&&secenekcift==8){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk10&&secenekcift==10){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk12&&secenekcift==12){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk14&&secenekcift==14){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk16&&secenekcift==16){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk18&&secenekcift==18){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk13==scnk20&&secenekcift==20){
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Completion check after tile 13.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 14 shows mKarmaCeviri at mTercume.get(6), and its key is scnk14.
        mSecenekFourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekFourteen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Tile 14 becomes the even pick, and the even group is disabled.
                        secenekcift=14;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // The odd partner is found through secenektek, which the odd tile's onTick
                        // set when it was tapped first in this pair.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk14==scnk1&&secenektek==1){
                            // Hides tiles 1 and 14 when the keys match and tile 1 was the odd
                            // pick.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk3&&secenektek==3){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk5&&secenektek==5){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk7&&secenektek==7){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk9&&secenektek==9){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk11&&secenektek==11){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk13&&secenektek==13){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk15&&secenektek==15){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk17&&secenektek==17){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk14==scnk19&&secenektek==19){
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Checks whether the board is cleared after tile 14.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 15 shows mKarma at mKelime.get(7), and its key is scnk15.
        mSecenekFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekFifteen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 15 as the odd pick and locks the odd group.
                        secenektek=15;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // As the second pick, tile 15 is compared only with the even tile in
                        // secenekcift; an equal key on any other even tile is never reached.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk15==scnk2&&secenekcift==2){
                            // For example, scnk15 = 4 and scnk2 = 4 with tile 2 picked first hides
                            // both.
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk4&&secenekcift==4){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk6&&secenekcift==6){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk8&&secenekcift==8){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk10&&secenekcift==10){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk12&&secenekcift==12){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk14&&secenekcift==14){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk16&&secenekcift==16){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk18&&secenekcift==18){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk15==scnk20&&secenekcift==20){
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Checks completion after tile 15.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 16 shows mKarmaCeviri at mTercume.get(7), and its key is scnk16.
        mSecenekSixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekSixteen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 16 and disables the even tiles.
                        secenekcift=16;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // The decision waits for firstCard to show a pending first pick; otherwise
                        // it only sets the flag.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk16==scnk1&&secenektek==1){
                            // Hides tiles 1 and 16 on a key match with tile 1 as the odd pick.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk3&&secenektek==3){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk5&&secenektek==5){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk7&&secenektek==7){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk9&&secenektek==9){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk11&&secenektek==11){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk13&&secenektek==13){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk15&&secenektek==15){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk17&&secenektek==17){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk16==scnk19&&secenektek==19){
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Completion check after tile 16.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 17 shows mKarma at mKelime.get(8), and its key is scnk17.
        mSecenekSeventeen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekSeventeen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 17 as the odd pick and disables all odd tiles.
                        secenektek=17;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // If tile 17 is the second pick with secenekcift==20 and scnk17 equals
                        // scnk20, only the last branch of this chain matches; every earlier branch
                        // fails its index test.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk17==scnk2&&secenekcift==2){
                            // For example, scnk17 = 5 and scnk2 = 5 with tile 2 picked: tiles 17
                            // and 2 are hidden.
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk4&&secenekcift==4){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk6&&secenekcift==6){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk8&&secenekcift==8){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk10&&secenekcift==10){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk12&&secenekcift==12){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk14&&secenekcift==14){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk16&&secenekcift==16){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk18&&secenekcift==18){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk17==scnk20&&secenekcift==20){
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Checks completion after tile 17.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 18 shows mKarmaCeviri at mTercume.get(8), and its key is scnk18.
        mSecenekEighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekEighteen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 18 and disables the even group.
                        secenekcift=18;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // Second-pick logic for tile 18: keys are compared against the recorded
                        // odd tile, and every outcome ends in doReset.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk18==scnk1&&secenektek==1){
                            // Hides tiles 1 and 18 when tile 1 was the odd pick and both keys are
                            // equal.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk3&&secenektek==3){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk5&&secenektek==5){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk7&&secenektek==7){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk9&&secenektek==9){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk11&&secenektek==11){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk13&&secenektek==13){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk15&&secenektek==15){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk17&&secenektek==17){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk18==scnk19&&secenektek==19){
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Completion check after tile 18.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 19 shows mKarma at mKelime.get(9), the last odd position, and its key is scnk19.
        mSecenekNineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekNineteen.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 19 and disables the odd tiles.
                        secenektek=19;
                        tekSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // Even tiles are checked through secenekcift; tile 20 is the final branch
                        // here.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk19==scnk2&&secenekcift==2){
                            // For example, scnk19 = 8 and scnk2 = 8 with tile 2 picked hides both.
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekTwo.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk4&&secenekcift==4){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekFour.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk6&&secenekcift==6){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekSix.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk8&&secenekcift==8){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekEight.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk10&&secenekcift==10){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekTen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk12&&secenekcift==12){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekTwelve.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk14&&secenekcift==14){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekFourteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk16&&secenekcift==16){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekSixteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk18&&secenekcift==18){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekEighteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk19==scnk20&&secenekcift==20){
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // Completion check after tile 19.
                        checkEnd();
                    }
                }.start();}
        });

        // Tile 20 shows mKarmaCeviri at mTercume.get(9), the last even position, and its key is
        // scnk20.
        mSecenekTwenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountDownTimer(550,400){

                    @Override
                    public void onTick(long l) {
                        mSecenekTwenty.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        // Records 20 as the even pick and disables every even tile.
                        secenekcift=20;
                        ciftSecenekler();
                    }

                    @Override
                    public void onFinish() {
                        // As the second pick, tile 20 finds its odd partner through secenektek;
                        // tile 19 is the final branch.
                        if(firstCard==0){firstCard=1;}
                        else if(scnk20==scnk1&&secenektek==1){
                            // Hides tiles 1 and 20 when tile 1 was the odd pick and the keys are
                            // equal.
                            mSecenekOne.setVisibility(View.INVISIBLE);
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk3&&secenektek==3){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekThree.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk5&&secenektek==5){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekFive.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk7&&secenektek==7){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekSeven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk9&&secenektek==9){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekNine.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk11&&secenektek==11){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekEleven.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk13&&secenektek==13){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekThirteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk15&&secenektek==15){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekFifteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk17&&secenektek==17){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekSeventeen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else if(scnk20==scnk19&&secenektek==19){
                            mSecenekTwenty.setVisibility(View.INVISIBLE);
                            mSecenekNineteen.setVisibility(View.INVISIBLE);
                            doReset();
                        }
                        else {doReset();}
                        // If this finish hid the last two visible tiles, for instance 20 and its
                        // partner, all twenty are INVISIBLE and checkEnd opens the result screen.
                        checkEnd();
                    }
                }.start();}
        });

    }

    /**
     * Inflates menu_test into the action bar menu; the items are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each item is tested with its own if rather than a chain. After any action, the call still
     * falls through to the superclass for its default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens MainActivity without finishing this screen.
        if(item.getItemId() == R.id.item_home){
            startActivity(new Intent(WordTestThree.this,MainActivity.class));
        }
        // Opens SettingsActivity; this screen stays underneath it.
        if(item.getItemId() == R.id.item_settings){
            startActivity(new Intent(WordTestThree.this, SettingsActivity.class));
        }
        if(item.getItemId() == R.id.item_share){
            // Builds a plain-text ACTION_SEND with a subject and a store-page text, wrapped in a
            // chooser so the user picks the app that receives it.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Learn German Vocabulary");
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            startActivity(Intent.createChooser(sendIntent,"Share using"));
        }
        if(item.getItemId() == R.id.item_like){
            // Parses the store page into a Uri and hands it to ACTION_VIEW, letting the system
            // choose the app that opens it.
            Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(launchBrowser);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After the default back handling, finish is called explicitly and a new TestPage is started,
     * so leaving this screen with back leads to TestPage.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, TestPage.class);
        finish();
        startActivity(intent);
    }

    /**
     * Succeeds only when every one of the twenty tiles is INVISIBLE, meaning all ten pairs have
     * been matched. It starts TestSonucThree with the application context and does not call finish
     * here.
     */
    private void checkEnd(){
        if(mSecenekOne.getVisibility()==View.INVISIBLE&&
                mSecenekTwo.getVisibility()==View.INVISIBLE&&
                mSecenekThree.getVisibility()==View.INVISIBLE&&
                mSecenekFour.getVisibility()==View.INVISIBLE&&
                mSecenekFive.getVisibility()==View.INVISIBLE&&
                mSecenekSix.getVisibility()==View.INVISIBLE&&
                mSecenekSeven.getVisibility()==View.INVISIBLE&&
                mSecenekEight.getVisibility()==View.INVISIBLE&&
                mSecenekNine.getVisibility()==View.INVISIBLE&&
                mSecenekTen.getVisibility()==View.INVISIBLE&&
                mSecenekEleven.getVisibility()==View.INVISIBLE&&
                mSecenekTwelve.getVisibility()==View.INVISIBLE&&
                mSecenekThirteen.getVisibility()==View.INVISIBLE&&
                mSecenekFourteen.getVisibility()==View.INVISIBLE&&
                mSecenekFifteen.getVisibility()==View.INVISIBLE&&
                mSecenekSixteen.getVisibility()==View.INVISIBLE&&
                mSecenekSeventeen.getVisibility()==View.INVISIBLE&&
                mSecenekEighteen.getVisibility()==View.INVISIBLE&&
                mSecenekNineteen.getVisibility()==View.INVISIBLE&&
                mSecenekTwenty.getVisibility()==View.INVISIBLE)
        {startActivity(new Intent(getApplicationContext(),TestSonucThree.class));}
    }

    /**
     * Builds wordTest from the word arrays and binds all tile and label views. It must run after
     * setContentView and after loadLocale has set language.
     */
    private void tanimla(){

        // Walks the German array and pairs entry i of the selected language with German entry i.
        // For example, with "tr" and i = 0, the first element added is
        // ModelTest(wordsTurkish.mTurkish[0], wordsGerman.mGerman[0]).
        for (int i = 0; i< wordsGerman.mGerman.length; i++)
            switch (language) {
                case "en":
                    wordTest.add(new ModelTest(wordsEnglish.mEnglish[i], wordsGerman.mGerman[i]));
                    break;
                case "it":
                    wordTest.add(new ModelTest(wordsItalian.mItalian[i], wordsGerman.mGerman[i]));
                    break;
                case "fr":
                    wordTest.add(new ModelTest(wordsFrench.mFrench[i], wordsGerman.mGerman[i]));
                    break;
                case "pl":
                    wordTest.add(new ModelTest(wordsPolish.mPolish[i], wordsGerman.mGerman[i]));
                    break;
                case "ru":
                    wordTest.add(new ModelTest(wordsRussian.mRussian[i], wordsGerman.mGerman[i]));
                    break;
                case "es":
                    wordTest.add(new ModelTest(wordsSpanish.mSpanish[i], wordsGerman.mGerman[i]));
                    break;
                case "tr":
                    wordTest.add(new ModelTest(wordsTurkish.mTurkish[i], wordsGerman.mGerman[i]));
                    break;
                case "zh":
                    wordTest.add(new ModelTest(wordsChinese.mChinese[i], wordsGerman.mGerman[i]));
                    break;
                case "ko":
                    wordTest.add(new ModelTest(wordsKorean.mKorean[i], wordsGerman.mGerman[i]));
                    break;
                case "ja":
                    wordTest.add(new ModelTest(wordsJapanese.mJapanese[i], wordsGerman.mGerman[i]));
                    break;
                case "id":
                    wordTest.add(new ModelTest(wordsIndonesian.mIndonesian[i], wordsGerman.mGerman[i]));
                    break;
                case "tl":
                    wordTest.add(new ModelTest(wordsFilipino.mFilipino[i], wordsGerman.mGerman[i]));
                    break;
                case "fi":
                    wordTest.add(new ModelTest(wordsFinnish.mFinnish[i], wordsGerman.mGerman[i]));
                    break;
                case "vi":
                    wordTest.add(new ModelTest(wordsVietnamese.mVietnamese[i], wordsGerman.mGerman[i]));
                    break;
            }
        // Binds the tiles. The layout ids share the names scnk1 to scnk20 with the key fields, but
        // the ids name views while the fields hold ints.
        mSecenekOne=findViewById(R.id.scnk1);
        mSecenekTwo=findViewById(R.id.scnk2);
        mSecenekThree=findViewById(R.id.scnk3);
        mSecenekFour=findViewById(R.id.scnk4);
        mSecenekFive=findViewById(R.id.scnk5);
        mSecenekSix=findViewById(R.id.scnk6);
        mSecenekSeven=findViewById(R.id.scnk7);
        mSecenekEight=findViewById(R.id.scnk8);
        mSecenekNine=findViewById(R.id.scnk9);
        mSecenekTen=findViewById(R.id.scnk10);
        mSecenekEleven=findViewById(R.id.scnk11);
        mSecenekTwelve=findViewById(R.id.scnk12);
        mSecenekThirteen=findViewById(R.id.scnk13);
        mSecenekFourteen=findViewById(R.id.scnk14);
        mSecenekFifteen=findViewById(R.id.scnk15);
        mSecenekSixteen=findViewById(R.id.scnk16);
        mSecenekSeventeen=findViewById(R.id.scnk17);
        mSecenekEighteen=findViewById(R.id.scnk18);
        mSecenekNineteen=findViewById(R.id.scnk19);
        mSecenekTwenty=findViewById(R.id.scnk20);

        // Binds the labels that soruGuncelle fills.
        mOne=findViewById(R.id.txtone);
        mTwo=findViewById(R.id.txttwo);
        mThree=findViewById(R.id.txtthree);
        mFour=findViewById(R.id.txtfour);
        mFive=findViewById(R.id.txtfive);
        mSix=findViewById(R.id.txtsix);
        mSeven=findViewById(R.id.txtseven);
        mEight=findViewById(R.id.txteight);
        mNine=findViewById(R.id.txtnine);
        mTen=findViewById(R.id.txtten);
        mEleven=findViewById(R.id.txteleven);
        mTwelve=findViewById(R.id.txttwelwe);
        mThirteen=findViewById(R.id.txtthirteen);
        mFourteen=findViewById(R.id.txtfourteen);
        mFifteen=findViewById(R.id.txtfifteen);
        mSixteen=findViewById(R.id.txtsixteen);
        mSeventeen=findViewById(R.id.txtseventeen);
        mEighteen=findViewById(R.id.txteightteen);
        mNineteen=findViewById(R.id.txtnineteen);
        mTwenty=findViewById(R.id.txttwenty);

    }

    /**
     * Parses the first ten saved indices, collects both sides of those entries into parallel
     * lists, clears the highlights, and writes the labels in the shuffled orders.
     */
    private void soruGuncelle(){
        // For example, if mSorular starts with "12", one becomes 12. mKarma[0] and mKarmaCeviri[0]
        // both then come from wordTest.get(12).
        one=Integer.parseInt(mSorular.get(0));
        two=Integer.parseInt(mSorular.get(1));
        three=Integer.parseInt(mSorular.get(2));
        four=Integer.parseInt(mSorular.get(3));
        five=Integer.parseInt(mSorular.get(4));
        six=Integer.parseInt(mSorular.get(5));
        seven=Integer.parseInt(mSorular.get(6));
        eight=Integer.parseInt(mSorular.get(7));
        nine=Integer.parseInt(mSorular.get(8));
        ten=Integer.parseInt(mSorular.get(9));
        // New lists are made on every call, so the labels always reflect just the ten indices
        // parsed here.
        mKarma=new ArrayList<>();
        mKarma.add(wordTest.get(one).getmKelime());
        mKarma.add(wordTest.get(two).getmKelime());
        mKarma.add(wordTest.get(three).getmKelime());
        mKarma.add(wordTest.get(four).getmKelime());
        mKarma.add(wordTest.get(five).getmKelime());
        mKarma.add(wordTest.get(six).getmKelime());
        mKarma.add(wordTest.get(seven).getmKelime());
        mKarma.add(wordTest.get(eight).getmKelime());
        mKarma.add(wordTest.get(nine).getmKelime());
        mKarma.add(wordTest.get(ten).getmKelime());
        mKarmaCeviri=new ArrayList<>();
        mKarmaCeviri.add(wordTest.get(one).getmCeviri());
        mKarmaCeviri.add(wordTest.get(two).getmCeviri());
        mKarmaCeviri.add(wordTest.get(three).getmCeviri());
        mKarmaCeviri.add(wordTest.get(four).getmCeviri());
        mKarmaCeviri.add(wordTest.get(five).getmCeviri());
        mKarmaCeviri.add(wordTest.get(six).getmCeviri());
        mKarmaCeviri.add(wordTest.get(seven).getmCeviri());
        mKarmaCeviri.add(wordTest.get(eight).getmCeviri());
        mKarmaCeviri.add(wordTest.get(nine).getmCeviri());
        mKarmaCeviri.add(wordTest.get(ten).getmCeviri());
        // Every tile starts in its unpicked look before any label is shown.
        bgReset();
        // The odd labels are placed through mKelime. With mKelime.get(0) = 3, tile 1 shows
        // mKarma[3]; with mKelime.get(1) = 0, tile 3 shows mKarma[0].
        mOne.setText(mKarma.get(mKelime.get(0)));
        mThree.setText(mKarma.get(mKelime.get(1)));
        mFive.setText(mKarma.get(mKelime.get(2)));
        mSeven.setText(mKarma.get(mKelime.get(3)));
        mNine.setText(mKarma.get(mKelime.get(4)));
        mEleven.setText(mKarma.get(mKelime.get(5)));
        mThirteen.setText(mKarma.get(mKelime.get(6)));
        mFifteen.setText(mKarma.get(mKelime.get(7)));
        mSeventeen.setText(mKarma.get(mKelime.get(8)));
        mNineteen.setText(mKarma.get(mKelime.get(9)));
        // The even labels are placed through mTercume, independently of the odd order. This is why
        // a word's translation usually sits on a tile other than its neighbour.
        mTwo.setText(mKarmaCeviri.get(mTercume.get(0)));
        mFour.setText(mKarmaCeviri.get(mTercume.get(1)));
        mSix.setText(mKarmaCeviri.get(mTercume.get(2)));
        mEight.setText(mKarmaCeviri.get(mTercume.get(3)));
        mTen.setText(mKarmaCeviri.get(mTercume.get(4)));
        mTwelve.setText(mKarmaCeviri.get(mTercume.get(5)));
        mFourteen.setText(mKarmaCeviri.get(mTercume.get(6)));
        mSixteen.setText(mKarmaCeviri.get(mTercume.get(7)));
        mEighteen.setText(mKarmaCeviri.get(mTercume.get(8)));
        mTwenty.setText(mKarmaCeviri.get(mTercume.get(9)));
    }

    /**
     * Ends a pair whatever its outcome: it clears firstCard, removes all highlights and re-enables
     * both groups. Visibility is left alone, so matched tiles stay hidden, and secenektek and
     * secenekcift keep their last values.
     */
    private void doReset(){
        firstCard=0;
        bgReset();
        mSecenekOne.setEnabled(true);
        mSecenekThree.setEnabled(true);
        mSecenekFive.setEnabled(true);
        mSecenekSeven.setEnabled(true);
        mSecenekNine.setEnabled(true);
        mSecenekEleven.setEnabled(true);
        mSecenekThirteen.setEnabled(true);
        mSecenekFifteen.setEnabled(true);
        mSecenekSeventeen.setEnabled(true);
        mSecenekNineteen.setEnabled(true);
        mSecenekTwo.setEnabled(true);
        mSecenekFour.setEnabled(true);
        mSecenekSix.setEnabled(true);
        mSecenekEight.setEnabled(true);
        mSecenekTen.setEnabled(true);
        mSecenekTwelve.setEnabled(true);
        mSecenekFourteen.setEnabled(true);
        mSecenekSixteen.setEnabled(true);
        mSecenekEighteen.setEnabled(true);
        mSecenekTwenty.setEnabled(true);
    }

    /**
     * Locks the odd group after an odd pick, so the only tiles that accept the next tap are even
     * ones.
     */
    private void tekSecenekler(){
        mSecenekOne.setEnabled(false);
        mSecenekThree.setEnabled(false);
        mSecenekFive.setEnabled(false);
        mSecenekSeven.setEnabled(false);
        mSecenekNine.setEnabled(false);
        mSecenekEleven.setEnabled(false);
        mSecenekThirteen.setEnabled(false);
        mSecenekFifteen.setEnabled(false);
        mSecenekSeventeen.setEnabled(false);
        mSecenekNineteen.setEnabled(false);
    }

    /**
     * Locks the even group after an even pick, leaving only odd tiles tappable.
     */
    private void ciftSecenekler(){
        mSecenekTwo.setEnabled(false);
        mSecenekFour.setEnabled(false);
        mSecenekSix.setEnabled(false);
        mSecenekEight.setEnabled(false);
        mSecenekTen.setEnabled(false);
        mSecenekTwelve.setEnabled(false);
        mSecenekFourteen.setEnabled(false);
        mSecenekSixteen.setEnabled(false);
        mSecenekEighteen.setEnabled(false);
        mSecenekTwenty.setEnabled(false);
    }

    /**
     * Gives every tile the unpicked drawable, including hidden tiles, which has no visible effect
     * on them.
     */
    private void bgReset(){
        mSecenekOne.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekTwo.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekThree.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekFour.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekFive.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekSix.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekSeven.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekEight.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekNine.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekTen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekEleven.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekTwelve.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekThirteen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekFourteen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekFifteen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekSixteen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekSeventeen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekEighteen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekNineteen.setBackgroundResource(R.drawable.bg_basicwords);
        mSecenekTwenty.setBackgroundResource(R.drawable.bg_basicwords);
    }

    /**
     * Reads the saved language code, using "en" when none is stored, and makes it both the default
     * Locale and this activity's resource locale, so inflated text uses that language. The same
     * code is kept in language for tanimla; for example, "fr" selects wordsFrench.
     */
    private void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("Location", Activity.MODE_PRIVATE);
        language = prefs.getString("Lang", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Applied to this activity's resources before setContentView, so the layout inflated
        // afterwards resolves its strings in the chosen locale.
        getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
