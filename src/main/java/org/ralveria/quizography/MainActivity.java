/*
 * Seeds a local question store on the app's first start and applies a saved language before the
 * screen is built. attachBaseContext runs first and switches the process default locale to the
 * language kept in the default preferences. onCreate then shows the layout and opens the question
 * database. Only while the "populated" preference is false, it runs initData, which inserts twenty
 * questions per category in English and in Serbian and copies the flag and landmark image assets
 * into the app's files directory. Image questions store absolute paths under that directory, so
 * the copied file names and the stored path strings have to line up. onCreate ends by making sure
 * the results and cache folders exist.
 */
package org.ralveria.quizography;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.ralveria.quizography.questiondb.QuestionDatabase;
import org.ralveria.quizography.questiondb.model.Question;

/**
 * Entry screen that owns the one-time seeding. Every populate method writes through
 * questionDatabase, so none of them may run before onCreate has assigned it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before initData runs. Each populate method dereferences it, so calling
     * one earlier would throw a NullPointerException.
     */
    private QuestionDatabase questionDatabase;

    // setting up all data on first startup, including loading all local data
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the activity is set up before the layout and toolbar
        // are attached to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // findViewById only finds the toolbar after setContentView has inflated the layout, so
        // these two lines depend on the line above. The toolbar then takes the place of the
        // default action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This is the same default preferences store that attachBaseContext reads key_language
        // from, so the language setting and the seeding flag live side by side.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing key reads as false, so a fresh install, or one whose app data was cleared,
        // takes the seeding path.
        boolean isPopulated = sharedPreferences.getBoolean("populated", false);
        // fetch question database
        questionDatabase = QuestionDatabase.getInstance(MainActivity.this);
        // Seeding runs only after the database handle above is fetched, because every insert in
        // initData goes through questionDatabase. Moving this block above that assignment would
        // fail on the first insert.
        if(!isPopulated){
            // initData catches the IOException from the asset copying itself, so control returns
            // here even when an image copy stopped partway. The flag below is then written in
            // every case.
            initData();
            // persist preference
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Once this is true, later launches skip initData entirely. Clearing app data removes
            // both this preference and the files directory, so seeding and copying then run again
            // together.
            editor.putBoolean("populated", true);
            // apply updates the in-memory value at once and writes to disk in the background. A
            // read of "populated" later in this process therefore already sees true.
            editor.apply();
        }
        // directories for results and cache
        File resultsDirectory = new File(getFilesDir()+File.separator+"results");
        // mkdirs also creates any missing parent folders. Its boolean result is not checked here,
        // and the exists test keeps repeat launches from doing the work again.
        if(!resultsDirectory.exists()) resultsDirectory.mkdirs();
        // This cache folder sits under getFilesDir, not under the platform cache directory, so the
        // system does not remove it when storage runs low.
        File cache = new File(getFilesDir()+File.separator+"cache");
        if(!cache.exists()) cache.mkdirs();
    }

    /**
     * Inserts the eight question sets, English then Serbian for each category, and then copies the
     * images. The rows only hold path strings, so copying after the inserts does not affect them.
     * The image files exist only once both preLoad calls have finished.
     */
    private void initData() {
        // Each populate call makes its own insertQuestions call with twenty rows, so eight calls
        // add 160 questions in total on a first start.
        populateCitiesEN();
        populateCitiesSR();
        populateFlagsEN();
        populateFlagsSR();
        populateLandmarksEN();
        populateLandmarksSR();
        populateNeighboursEN();
        populateNeighboursSR();
        // Both copy steps share one try. An IOException inside preLoadFlags therefore skips
        // preLoadLandmarks completely.
        try {
            preLoadFlags();
            preLoadLandmarks();
        } catch (IOException e) {
            // The exception is printed and swallowed here. The question rows inserted above stay
            // in place whatever the copy outcome.
            e.printStackTrace();
        }
    }

    // application language is changed based on the application settings on each entrance to the main activity
    // this is a base context for the MainActivity
    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate. The locale is therefore set before any resource
        // of this activity is resolved, including the layout and toolbar strings.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(newBase);
        // This is read before Locale.setDefault below. On the first call in a process it is the
        // device language; on later calls in the same process it is the language set by the
        // previous call.
        String defaultLanguage = Locale.getDefault().getLanguage();
        // Example: with key_language stored as "sr", languageToLoad is "sr" whatever the device
        // language. With nothing stored, on a device whose default language is English, it falls
        // back to "en".
        String languageToLoad = sharedPrefs.getString("key_language", defaultLanguage);
        // A Locale built from a language code alone carries no country, so "sr" selects the
        // resources for that language without any regional variant.
        Locale locale = new Locale(languageToLoad);
        // setDefault changes the default for the whole process, not only this activity. Any later
        // Locale.getDefault call, including the one in the next attachBaseContext, sees this
        // language.
        Locale.setDefault(locale);
        // A fresh Configuration carries only the chosen locale. updateConfiguration applies it to
        // the resources of newBase, together with that context's current display metrics.
        Configuration config = new Configuration();
        config.locale = locale;
        newBase.getResources().updateConfiguration(config,
                newBase.getResources().getDisplayMetrics());
        // The super call comes after the update, so the base context the activity wraps already
        // carries the chosen locale when resources are first looked up.
        super.attachBaseContext(newBase);
    }

    /**
     * Builds twenty Serbian capital-city questions and inserts them with one varargs call. Each
     * passes the category "cities", the question, four choices and an answer that repeats one
     * choice word for word. It also passes a hint, an empty string where image questions pass a
     * file path, and the tag "sr". Example: q0 offers Salzburg, Beč, Grac and Halštat, and its
     * answer "Beč" is the second choice.
     */
    private void populateCitiesSR() {
        // The answer string matches the choice text character by character, including diacritics
        // such as the č in "Beč".
        Question q0 = new Question("cities", "Koji je glavni grad Austrije?", "Salzburg", "Beč", "Grac", "Halštat",
                "Beč", "Christoph Waltz je rođen u tom gradu", "", "sr");
        Question q1 = new Question("cities", "Koji je glavni grad Bosne i Hercegovine?", "Sarajevo", "Banja Luka", "Modriča",
                "Doboj", "Sarajevo", "Nalazi se u Federaciji BiH", "", "sr");
        Question q2 = new Question("cities", "Koji je glavni grad Trinidada i Tobaga?", "Port of Spain", "San Fernando", "Arima",
                "Marabelja", "Port of Spain", "Toranj Nikolas se nalazi u gradu", "", "sr");
        // Here the answer "Vilnius" is the third choice. Answer positions vary across this list,
        // unlike the landmark lists, where the answer is always the first choice.
        Question q3 = new Question("cities", "Koji je glavni grad Litvanije?", "Kaunas", "Trakai", "Vilnius",
                "Palanga", "Vilnius", "Evropski glavni grad kulture za 2009. godinu", "", "sr");
        Question q4 = new Question("cities", "Koji je glavni grad Turske?", "Istanbul", "Ankara", "Antalija",
                "Bursa", "Ankara", "Grad se značajno razvio za vrijeme Frigijske vladavine", "", "sr");
        Question q5 = new Question("cities", "Koji je glavni grad Kalifornije?", "Sakramento", "Los Anđeles", "San Hoze",
                "San Francisko", "Sakramento", "Poznat po najdužoj rijeci od 719 kilometara", "", "sr");
        Question q6 = new Question("cities", "Koji je glavni grad Floride?", "Talahasi", "Orlando", "Majami",
                "Džeksonvil", "Talahasi", "Reper T-Pain je rođen u tom gradu", "", "sr");
        Question q7 = new Question("cities", "Koji je glavni grad Estonije?", "Talin", "Tartu", "Narva",
                "Oslo", "Talin", "Krasi ga srednjovjekovna arhitektura", "", "sr");
        // Index q8 asks about the same capital as q8 in populateCitiesEN. Both lists keep the same
        // order of places, so the two languages can be compared entry by entry.
        Question q8 = new Question("cities", "Koji je glavni grad Srbije?", "Beograd", "Niš", "Novi Sad",
                "Kragujevac", "Beograd", "Novak Đoković je rođen u tom gradu", "", "sr");
        Question q9 = new Question("cities", "Koji je glavni grad Norveške?", "Oslo", "Trondhajm", "Bergen",
                "Helsinki", "Oslo", "Nobelova nagrada za mir se dodjeljuje svake jeseni u tom gradu", "", "sr");
        Question q10 = new Question("cities", "Koji je glavni grad Portugala?", "Lisabon", "Porto", "Faro",
                "Braga", "Lisabon", "Grad je bio domaćin finala lige šampiona 2014-e i 2020-e godine.", "", "sr");
        Question q11 = new Question("cities", "Koji je glavni grad Njemačke?", "Minhen", "Štutgart", "Berlin",
                "Keln", "Berlin", "Najveća željeznička stanica u Evropi", "", "sr");
        Question q12 = new Question("cities", "Koji je glavni grad Alabame?", "Montgomeri", "Birmingem", "Huver",
                "Las Vegas", "Montgomeri", "Jedina savezna država koja ima alkoholno piće kao službeno piće", "", "sr");
        Question q13 = new Question("cities", "Koji je glavni grad Pakistana?", "Karači", "Lahore", "Islamabad",
                "Multan", "Islamabad", "Poznat po velikom broju parkova i šuma", "", "sr");
        Question q14 = new Question("cities", "Koji je glavni grad Madagaskara?", "Antananarivo", "Toamasina", "Mahajanga",
                "Antisrabe", "Antananarivo", "Grad se nalazi na visokom brdu", "", "sr");
        Question q15 = new Question("cities", "Koji je glavni grad Urugvaja?", "Montevideo", "Punta del Este", "Salto",
                "Maldonado", "Montevideo", "Finale prvog svjetskog prvenstva ikada održanog u fudbalu se igralo tu", "", "sr");
        Question q16 = new Question("cities", "Koji je glavni grad Paragvaja?", "Asunsion", "Enkamasion", "Siudad del Este",
                "San Lorenzo", "Asunsion", "Zvan je majkom gradova", "", "sr");
        Question q17 = new Question("cities", "Koji je glavni grad Ekvador?", "Kito", "Suenka", "Manta",
                "Ibara", "Kito", "Najviši ustavni glavni grad na svijetu", "", "sr");
        Question q18 = new Question("cities", "Koji je glavni grad Južne Karoline?", "Kolumbija", "Čarlston", "Grinvil",
                "Florens", "Kolumbija", "Nalazi se u centru države", "", "sr");
        // This is the last of twenty questions. The insert call below names q0 through q19 one by
        // one, so a new question needs both its own variable and an entry in that call, or it is
        // never stored.
        Question q19 = new Question("cities", "Koji je glavni grad Bugarske?", "Sofija", "Bukurešt", "Budapešt",
                "Bratislava", "Sofija", "Grad star 7000 godina, jedan od najstarijih u Evropi", "", "sr");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13,
                q14, q15, q16, q17, q18, q19);
    }

    /**
     * Twenty Serbian flag questions under the category "countries", not "flags". The four choice
     * arguments are empty strings and the answer is the country name in capitals. The hint gives
     * the answer's letter count and first letter. Each image path is getFilesDir plus "/flags/"
     * and a file name, the same folder preLoadFlags writes into.
     */
    private void populateFlagsSR() {
        // Example: "ALŽIR" has five letters, Ž counted as one, which matches the "5 slova" in the
        // hint.
        Question q0 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "ALŽIR", "5 slova, prvo slovo je 'A'",
                getFilesDir().getPath() + "/flags/Algeria.png", "sr");
        Question q1 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "ANDORA", "6 slova, prvo slovo je 'A'",
                getFilesDir().getPath() + "/flags/Andorra.png", "sr");
        Question q2 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "ARGENTINA", "9 slova, prvo slovo je 'A'",
                getFilesDir().getPath() + "/flags/Argentina.png", "sr");
        Question q3 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "BELIZE", "6 slova, prvo slovo je 'B'",
                getFilesDir().getPath() + "/flags/Belize.png", "sr");
        Question q4 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "BOCVANA", "7 slova, prvo slovo je 'B'",
                getFilesDir().getPath() + "/flags/Botswana.png", "sr");
        Question q5 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "BUGARSKA", "8 slova, prvo slovo je 'B'",
                getFilesDir().getPath() + "/flags/Bulgaria.png", "sr");
        // The image file name is the English asset name, the same one populateFlagsEN uses. Both
        // languages therefore read the one copied file rather than separate copies.
        Question q6 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "KAMERUN", "7 slova, prvo slovo je 'K'",
                getFilesDir().getPath() + "/flags/Cameron.png", "sr");
        Question q7 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "KANADA", "6 slova, prvo slovo je 'K'",
                getFilesDir().getPath() + "/flags/Canada.png", "sr");
        Question q8 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "NJEMAČKA", "8 slova, prvo slovo je 'N'",
                getFilesDir().getPath() + "/flags/Germany.png", "sr");
        Question q9 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "ISLAND", "6 slova, prvo slovo je 'I'",
                getFilesDir().getPath() + "/flags/Iceland.png", "sr");
        Question q10 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "JORDAN", "6 slova, prvo slovo je J",
                getFilesDir().getPath() + "/flags/Jordan.png", "sr");
        // "LIHTENŠTAJN" counts Š as one letter, which gives the 11 in the hint. Hints are written
        // out by hand, so a changed answer needs its hint changed as well.
        Question q11 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "LIHTENŠTAJN", "11 slova, prvo slovo je 'L'",
                getFilesDir().getPath() + "/flags/Liechtenstein.png", "sr");
        Question q12 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "PERU", "4 slova, prvo slovo je 'P'",
                getFilesDir().getPath() + "/flags/Peru.png", "sr");
        Question q13 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "FILIPINI", "8 slova, prvo slovo je 'F'",
                getFilesDir().getPath() + "/flags/Philippines.png", "sr");
        Question q14 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "SRBIJA", "6 slova, prvo slovo je 'S'",
                getFilesDir().getPath() + "/flags/Serbia.png", "sr");
        // The hint names 'Š' as the first letter, which matches the first character of "ŠPANIJA",
        // where the English entry for the same image says 'S'.
        Question q15 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "ŠPANIJA", "7 slova, prvo slovo je 'Š'",
                getFilesDir().getPath() + "/flags/Spain.png", "sr");
        Question q16 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "TEKSAS", "6 slova, prvo slovo je 'T'",
                getFilesDir().getPath() + "/flags/Texas.png", "sr");
        Question q17 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "URUGVAJ", "7 slova, prvo slovo je 'U'",
                getFilesDir().getPath() + "/flags/Uruguay.png", "sr");
        Question q18 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "VENECUELA", "9 slova, prvo slovo je 'V'",
                getFilesDir().getPath() + "/flags/Venezuela.png", "sr");
        Question q19 = new Question("countries", "Kojoj državi pripada zastava na slici?", "", "",
                "", "", "JEMEN", "5 slova, prvo slovo je 'J'",
                getFilesDir().getPath() + "/flags/Yemen.png", "sr");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13,
                q14, q15, q16, q17, q18, q19);
    }

    /**
     * Twenty Serbian questions in the category "neighbours", with answers that are countries or US
     * states. No image path is built for them. The answer repeats one of the four choices; for
     * example, q2's answer "Kazahstan" is its second choice.
     */
    private void populateNeighboursSR() {
        Question q0 = new Question("neighbours", "Koja od ponuđenih država graniči sa Floridom?", "Džordžija",
                "Kanzas", "Sjeverna Dakota", "Ajdaho", "Džordžija", "Poznati YouTube kuvar Adam Ragusea dolazi odatle",
                "", "sr");
        Question q1 = new Question("neighbours", "Koja od ponuđenih država graniči sa Vajomingom?", "Nebraska",
                "Minesota", "Juta", "Kalifornija", "Nebraska", "Na kraju serije Breaking Bad, advokat Saul Goodman odlazi tu",
                "", "sr");
        // The answer is the second choice here and the third in q3. Position depends only on where
        // the answer string appears among the four choice arguments.
        Question q2 = new Question("neighbours", "Koja od ponuđenih država graniči sa Uzbekistanom?", "Mongolia",
                "Kazahstan", "Kina", "Pakistan", "Kazahstan", "1991. se odvojila od Sovjetskog saveza", "", "sr");
        Question q3 = new Question("neighbours", "Koja od ponuđenih država graniči sa Francuskom?", "Srbija",
                "Mađarska", "Andora", "Austrija", "Andora", "Poznata je po turizmu i duvanu", "", "sr");
        Question q4 = new Question("neighbours", "Koja od ponuđenih država graniči sa Bugarskom?", "Srbija",
                "Češka republika", "Poljska", "Ukrajina", "Srbija", "Najveća klisura u Evropi, Đerdapska klisura, se nalazi u toj državi",
                "", "sr");
        Question q5 = new Question("neighbours", "Koja od ponuđenih država graniči sa Hrvatskom?", "Bosna i Hercegovina",
                "Rumunija", "Brazil", "Austrija", "Bosna i Hercegovina", "Popularni pjevač Zdravko Čolić dolazi odatle",
                "", "sr");
        Question q6 = new Question("neighbours", "Koja od ponuđenih država graniči sa Kentakijem?", "Ohajo",
                "Sjeverna Karolina", "Arizona", "Nevada", "Ohajo", "Jedina zastava u SAD-u koja nije pravougaonik", "", "sr");
        Question q7 = new Question("neighbours", "Koja od ponuđenih država graniči sa Teksasom?", "Novi Meksiko",
                "Vošington", "Misisipi", "Alabama", "Novi Meksiko", "Serija Breaking Bad je snimana na toj lokaciji",
                "", "sr");
        Question q8 = new Question("neighbours", "Koja od ponuđenih država graniči sa Etiopijom?", "Somalija",
                "Tanzanija", "Kamerun", "Mali", "Somalija", "Poznata po gusarima", "", "sr");
        // q9 and q11 share the answer "Njemačka" and the same hint text. Nothing in this method
        // keeps answers or hints unique within a category.
        Question q9 = new Question("neighbours", "Koja od ponuđenih država graniči sa Danskom?", "Njemačka",
                "Norveška", "Švedska", "Finska", "Njemačka", "Građani koji žive tu su germanskog porijekla", "", "sr");
        Question q10 = new Question("neighbours", "Koja od ponuđenih država graniči sa Indonezijom?", "Malazija",
                "Singapur", "Filipini", "Vietnam", "Malazija", "Proglasila nezavisnost 1957. godine i odvojila se od Britanskog carstva",
                "", "sr");
        Question q11 = new Question("neighbours", "Koja od ponuđenih država graniči sa Holandijom?", "Njemačka", "Švajcarska",
                "Francuska", "Poljska", "Njemačka", "Građani koji žive tu su germanskog porijekla", "", "sr");
        Question q12 = new Question("neighbours", "Koja od ponuđenih država graniči sa Montanom?", "Sjeverna Dakota",
                "Minesota", "Viskonsin", "Mičigen", "Sjeverna Dakota", "Može se pohvaliti najnižom stopom nezaposlenosti u SAD-u",
                "", "sr");
        Question q13 = new Question("neighbours", "Koja od ponuđenih država graniči sa Finskom?", "Rusija",
                "Estonija", "Litvanija", "Bjelorusija", "Rusija", "Popularna igrica Tetris dolazi iz te zemlje", "", "sr");
        Question q14 = new Question("neighbours", "Koja od ponuđenih država graniči sa Oregonom?", "Kalifornija",
                "Juta", "Njujork", "Pensilvanija", "Kalifornija", "Mjesto Holivuda", "", "sr");
        Question q15 = new Question("neighbours", "Koja od ponuđenih država graniči sa Njujorkom?", "Vermont",
                "Arkanzas", "Džordžija", "Virdžinija", "Vermont", "Prva savezna država koja je zabranila robovlasništvo",
                "", "sr");
        Question q16 = new Question("neighbours", "Koja od ponuđenih država graniči sa Angolom?", "Zambija",
                "Mozambik", "Madagaskar", "Bocvana", "Zambija", "Viktorijini vodopadi se nalaze u toj državi", "", "sr");
        // Answer "Bolivija" is the third choice, and the English q17 places "Bolivia" in the same
        // slot, so the two language lists mirror each other choice for choice here.
        Question q17 = new Question("neighbours", "Koja od ponuđenih država graniči sa Paragvajem?", "Urugvaj",
                "Čile", "Bolivija", "Peru", "Bolivija", "Najviše jezero na svijetu se nalazi u toj državi", "", "sr");
        Question q18 = new Question("neighbours", "Koja od ponuđenih država graniči sa Ekvadorom?", "Kolumbija",
                "Venecuela", "Brazil", "Argentina", "Kolumbija", "Poznata pjevačica Šakira dolazi iz te države", "", "sr");
        // The answer "Azerbejdžan" is the second of the four choices. This is the last entry
        // listed in the insert call below.
        Question q19 = new Question("neighbours", "Koja od ponuđenih država graniči sa Rusijom?", "Češka Republika",
                "Azerbejdžan", "Danska", "Turska", "Azerbejdžan", "Zemlja vatre", "", "sr");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14,
                q15, q16, q17, q18, q19);
    }

    /**
     * Twenty Serbian landmark questions. The answer is the first choice in every entry of this
     * list. Each image path points to a .jpg file under getFilesDir()/landmarks/, where
     * preLoadLandmarks writes re-encoded JPEGs. Unlike most populate methods it is public, but it
     * still needs questionDatabase to be set first.
     */
    public void populateLandmarksSR() {
        // Example: the path becomes <files dir>/landmarks/Acropolis.jpg. That is the destination
        // preLoadLandmarks builds for an asset named Acropolis.jpg, because the copy keeps the
        // asset name unchanged.
        Question q0 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Grčka",
                "Italija", "Bosna i Hercegovina", "Crna Gora", "Grčka", "Maraton je nastao u traženoj državi", getFilesDir().getPath() + "/landmarks/Acropolis.jpg", "sr");
        Question q1 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Kambodža",
                "Indija", "Turska", "Litvanija", "Kambodža", "Jedina država na svijetu na čijoj zastavi se nalazi građevina",
                getFilesDir().getPath() + "/landmarks/AngkorWat.jpg", "sr");
        Question q2 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Engleska",
                "Irska", "Škotska", "Vels", "Engleska", "Prva fudbalska asocijacija osnovana u toj državi 1863. godine",
                getFilesDir().getPath() + "/landmarks/BigBen.jpg", "sr");
        Question q3 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Kina",
                "Indija", "Srbija", "Španija", "Kina", "Čaj izumljen u toj državi", getFilesDir().getPath() + "/landmarks/ChineseWall.jpg", "sr");
        Question q4 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Brazil",
                "Argentina", "Peru", "Urugvaj", "Brazil", "Najveća država u Južnoj Americi",
                getFilesDir().getPath() + "/landmarks/ChristTheRedeemer.jpg", "sr");
        Question q5 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Italija",
                "Grčka", "Španija", "Portugal", "Italija", "Pica izumljena u toj državi", getFilesDir().getPath() + "/landmarks/Colosseum.jpg", "sr");
        // The file name is used exactly as written. Nothing looks it up or corrects it, so this
        // string has to equal the asset's name character for character for the image to be found.
        Question q6 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Francuska",
                "Italija", "Švedska", "Finska", "Francuska", "U toj državi je započeta velika revolucija 1789. godine",
                getFilesDir().getPath() + "/landmarks/EiffelTowern.jpg", "sr");
        Question q7 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Kalifornija",
                "Nevada", "Vajoming", "Njujork", "Kalifornija", "Znamenitost se nalazi u gradu San Francisko",
                getFilesDir().getPath() + "/landmarks/GoldanGateBridge.jpg", "sr");
        Question q8 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Njujork",
                "Alabama", "Vermont", "Vošington", "Njujork", "Nalazi se na istočnoj obali SAD-a", getFilesDir().getPath() + "/landmarks/LibertyStatue.jpg", "sr");
        // q6, q9, q11 and q19 share the answer "Francuska" and one hint. They differ only in the
        // image and the other three choices.
        Question q9 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Francuska",
                "Holandija", "Njemačka", "Nevada", "Francuska", "U toj državi je započeta velika revolucija 1789. godine",
                getFilesDir().getPath() + "/landmarks/Louvre.jpg", "sr");
        Question q10 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Peru",
                "Argentina", "Paragvaj", "Urugvaj", "Peru", "Država u kojoj se nalazi najveća ptica na svijetu",
                getFilesDir().getPath() + "/landmarks/MachuPicchu.jpg", "sr");
        Question q11 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Francuska",
                "Italija", "Belgija", "Holandija", "Francuska", "U toj državi je započeta velika revolucija 1789. godine",
                getFilesDir().getPath() + "/landmarks/MontSaintMichel.jpg", "sr");
        Question q12 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Njemačka",
                "Austrija", "Švajcarska", "Rumunija", "Njemačka", "Oba puta bila gubitnik u svjetskim ratovima",
                getFilesDir().getPath() + "/landmarks/Neuschwanstein.jpg", "sr");
        Question q13 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Italija",
                "Francuska", "Danska", "Rusija", "Italija", "Pica izumljena u toj državi",
                getFilesDir().getPath() + "/landmarks/PizaTower.jpg", "sr");
        Question q14 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Španija",
                "Portugal", "Italija", "Bosna i Hercegovina", "Španija", "U toj državi je izdat prvi moderni roman",
                getFilesDir().getPath() + "/landmarks/SagradaFamilia.jpg", "sr");
        // The answer here is a state within a country, as in q7 and q8. The category string places
        // no limit on what kind of place an answer names.
        Question q15 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Novi Južni Vels",
                "Vels", "Tasmanija", "Viktorija", "Novi Južni Vels", "Najstarija država u Australiji",
                getFilesDir().getPath() + "/landmarks/SidneyOpera.jpg", "sr");
        Question q16 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Indija",
                "Kina", "Indonezija", "Japan", "Indija", "Država koja nije napala drugu državu",
                getFilesDir().getPath() + "/landmarks/TajMahal.jpg", "sr");
        Question q17 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Engleska",
                "Škotska", "Vels", "Irska", "Engleska", "Prva fudbalska asocijacija osnovana u toj državi 1863. godine",
                getFilesDir().getPath() + "/landmarks/Stonehenge.jpg", "sr");
        Question q18 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Engleska",
                "Škotska", "Irska", "Vels", "Engleska", "Prva fudbalska asocijacija osnovana u toj državi 1863. godine",
                getFilesDir().getPath() + "/landmarks/TowerBridge.jpg", "sr");
        Question q19 = new Question("landmarks", "U kojoj državi se nalazi znamenitost sa slike?", "Francuska",
                "Njemačka", "Italija", "Belgija", "Francuska", "U toj državi je započeta velika revolucija 1789. godine",
                getFilesDir().getPath() + "/landmarks/TriumphalArch.jpg", "sr");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14,
                q15, q16, q17, q18, q19);
    }

    /**
     * English counterpart of populateCitiesSR: the same twenty places in the same order, with the
     * tag "en". Entries pair by index, so q0 in both lists asks for Austria's capital, though a
     * few distractors differ between languages.
     */
    private void populateCitiesEN() {
        // The answer "Vienna" is the second choice, the same slot the Serbian q0 uses for "Beč".
        Question q0 = new Question("cities", "What is the capital of Austria?", "Salzburg", "Vienna", "Graz",
                "Hallstatt", "Vienna", "Christoph Waltz was born there", "", "en");
        Question q1 = new Question("cities", "What is the capital of Bosnia and Herzegovina?", "Sarajevo",
                "Banja Luka", "Modriča", "Doboj", "Sarajevo", "It's located in Federation of B&H", "", "en");
        Question q2 = new Question("cities", "What is the capital of Trinidad and Tobago?", "Port of Spain",
                "San Fernando", "Arima", "Marabella", "Port of Spain", "Nicholas Tower is located there", "", "en");
        Question q3 = new Question("cities", "What is the capital of Lithuania?", "Kaunas", "Trakai", "Vilnius",
                "Palanga", "Vilnius", "European capital of culture for year 2009.", "", "en");
        Question q4 = new Question("cities", "What is the capital of Turkey?", "Istanbul", "Ankara", "Antalya",
                "Bursa", "Ankara", "City developed considerably during phyrgian reign", "", "en");
        Question q5 = new Question("cities", "What is the capital of California?", "Sacramento", "Los Angeles",
                "San Jose", "San Francisco", "Sacramento", "Known by the longest river of 719 kilometers", "", "en");
        Question q6 = new Question("cities", "What is the capital of Florida?", "Tallahassee", "Orlando", "Miami",
                "Jacksonville", "Tallahassee", "Rapper T-Pain was born there", "", "en");
        Question q7 = new Question("cities", "What is the capital of Estonia?", "Talin", "Tartu", "Narva",
                "Oslo", "Talin", "Has medieval architecture", "", "en");
        Question q8 = new Question("cities", "What is the capital of Serbia?", "Beograd", "Niš", "Novi Sad",
                "Kragujevac", "Beograd", "Novak Đoković was born there", "", "en");
        Question q9 = new Question("cities", "What is the capital of Norway?", "Oslo", "Trondheim", "Bergen",
                "Helsinki", "Oslo", "Hosts awards for Nobel piece prize", "", "en");
        Question q10 = new Question("cities", "What is the capital of Portugal?", "Lisabon", "Porto", "Faro",
                "Braga", "Lisabon", "Host of the Champions League finals in 2014 and 2020.", "", "en");
        // The fourth choice here is "Augsburg", while the Serbian q11 has "Keln". The two lists
        // are matched only by their content, not by any shared key.
        Question q11 = new Question("cities", "What is the capital of Germany?", "Munich", "Stuttgart", "Berlin",
                "Augsburg", "Berlin", "Europe's largest train station", "", "en");
        Question q12 = new Question("cities", "What is the capital of Alabama?", "Montgomery", "Birmingham",
                "Hoover", "Las Vegas", "Montgomery", "Only state to have an alcoholic beverage as an official drink", "", "en");
        Question q13 = new Question("cities", "What is the capital of Pakistan?", "Karachi", "Lahore", "Islamabad",
                "Multan", "Islamabad", "Known for many parks and forests", "", "en");
        Question q14 = new Question("cities", "What is the capital of Madagascar?", "Antananarivo", "Toamasina", "Mahajanga",
                "Antisrabe", "Antananarivo", "Located on a high hill", "", "en");
        Question q15 = new Question("cities", "What is the capital of Uruguay?", "Montevideo", "Punta del Este",
                "Salto", "Maldonado", "Montevideo", "First football world cup final in history was played there", "", "en");
        Question q16 = new Question("cities", "What is the capital of Paraguay?", "Asuncion", "Encamacion",
                "Ciudad del Este", "San Lorenzo", "Asuncion", "Known as mother of cities", "", "en");
        Question q17 = new Question("cities", "What is the capital of Ecuador?", "Quito", "Cuenca", "Manta",
                "Ibarra", "Quito", "Highest constitutional capital city in world", "", "en");
        Question q18 = new Question("cities", "What is the capital of South Caroline?", "Columbia", "Charlston",
                "Greenville", "Florence", "Columbia", "It's nested in the center of the state", "", "en");
        // Last entry; q19 is the final argument in the insert call below, which must grow with the
        // list.
        Question q19 = new Question("cities", "What is the capital of Bulgaria?", "Sofia", "Bucharest", "Budapest",
                "Bratislava", "Sofia", "It is 7000 years old, which makes it one of the Europe's oldest", "", "en");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13,
                q14, q15, q16, q17, q18, q19);
    }

    /**
     * English flag questions that use the Serbian list's image paths file for file. Only the
     * answer, the hint and the language tag differ, and the category is again "countries".
     */
    private void populateFlagsEN() {
        // Example: "ALGERIA" has seven letters, which matches the hint "7 letters", while the
        // Serbian "ALŽIR" for the same image has five.
        Question q0 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "ALGERIA", "7 letters, first letter 'A'",
                getFilesDir().getPath() + "/flags/Algeria.png", "en");
        Question q1 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "ANDORRA", "7 letters, first letter 'A'",
                getFilesDir().getPath() + "/flags/Andorra.png", "en");
        Question q2 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "ARGENTINA", "9 letters, first letter 'A'",
                getFilesDir().getPath() + "/flags/Argentina.png", "en");
        Question q3 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "BELIZE", "6 letters, first letter 'B'",
                getFilesDir().getPath() + "/flags/Belize.png", "en");
        Question q4 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "BOTSWANA", "8 letters, first letter 'B'",
                getFilesDir().getPath() + "/flags/Botswana.png", "en");
        Question q5 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "BULGARIA", "8 letters, first letter 'B'",
                getFilesDir().getPath() + "/flags/Bulgaria.png", "en");
        Question q6 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "CAMERON", "7 letters, first letter 'C'",
                getFilesDir().getPath() + "/flags/Cameron.png", "en");
        Question q7 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "CANADA", "6 letters, first letter 'C'",
                getFilesDir().getPath() + "/flags/Canada.png", "en");
        Question q8 = new Question("countries", "To which country does the flag belong?", "", "", "",
                "", "GERMANY", "7 letters, first letter 'G'",
                getFilesDir().getPath() + "/flags/Germany.png", "en");
        Question q9 = new Question("countries", "To which country does the flag belong?", "", "", "",
                "", "ICELAND", "7 letters, first letter 'I'",
                getFilesDir().getPath() + "/flags/Iceland.png", "en");
        Question q10 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "JORDAN", "6 letters, first letter J",
                getFilesDir().getPath() + "/flags/Jordan.png", "en");
        // "LIECHTENSTEIN" has 13 letters against 11 for the Serbian spelling. Hints depend on the
        // language and cannot be shared between the two lists.
        Question q11 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "LIECHTENSTEIN", "13 letters, first letter 'L'",
                getFilesDir().getPath() + "/flags/Liechtenstein.png", "en");
        Question q12 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "PERU", "4 letters, first letter 'P'",
                getFilesDir().getPath() + "/flags/Peru.png", "en");
        Question q13 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "PHILIPPINES", "11 letters, first letter 'P'",
                getFilesDir().getPath() + "/flags/Philippines.png", "en");
        Question q14 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "SERBIA", "6 letters, first letter 'S'",
                getFilesDir().getPath() + "/flags/Serbia.png", "en");
        // "SPAIN" starts with 'S', while the Serbian entry for the same Spain.png image starts
        // with 'Š'. Answers are spelled separately for each language.
        Question q15 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "SPAIN", "5 letters, first letter 'S'",
                getFilesDir().getPath() + "/flags/Spain.png", "en");
        Question q16 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "TEXAS", "5 letters, first letter 'T'",
                getFilesDir().getPath() + "/flags/Texas.png", "en");
        Question q17 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "URUGUAY", "7 letters, first letter 'U'",
                getFilesDir().getPath() + "/flags/Uruguay.png", "en");
        Question q18 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "VENEZUELA", "9 letters, first letter 'V'",
                getFilesDir().getPath() + "/flags/Venezuela.png", "en");
        Question q19 = new Question("countries", "To which country does the flag belong?", "", "",
                "", "", "YEMEN", "5 letters, first letter 'Y'",
                getFilesDir().getPath() + "/flags/Yemen.png", "en");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13,
                q14, q15, q16, q17, q18, q19);
    }

    /**
     * English neighbour questions, matched by index to populateNeighboursSR and tagged "en". Every
     * question text follows one template in which only the place name changes.
     */
    private void populateNeighboursEN() {
        Question q0 = new Question("neighbours", "Which country is the border neighbour of Florida?", "Georgia", "Kansas",
                "North Dakota", "Idaho", "Georgia", "Popular YouTube cook Adam Ragusea lives there", "", "en");
        Question q1 = new Question("neighbours", "Which country is the border neighbour of Wyoming?", "Nebraska",
                "Minnesota", "Utah", "California", "Nebraska", "At the end of Breaking Bad lawyer Saul Goodman goes there",
                "", "en");
        Question q2 = new Question("neighbours", "Which country is the border neighbour of Uzbekistan?", "Mongolia",
                "Kazakhstan", "China", "Pakistan", "Kazakhstan", "Independent from the Soviet Union since 1991.",
                "", "en");
        // The answer "Andorra" is the third choice, the same slot "Andora" holds in the Serbian
        // q3.
        Question q3 = new Question("neighbours", "Which country is the border neighbour of France?", "Serbia",
                "Hungary", "Andorra", "Austria", "Andorra", "Known by tourism and tobacco", "", "en");
        Question q4 = new Question("neighbours", "Which country is the border neighbour of Bulgaria?", "Serbia",
                "Czech Republic", "Poland", "Ukraine", "Serbia", "Largest gorge in Europe, Đerdap Gorge is located there",
                "", "en");
        Question q5 = new Question("neighbours", "Which country is the border neighbour of Croatia?", "Bosnia and Herzegovina",
                "Romania", "Brazil", "Austria", "Bosnia and Herzegovina", "Famous singer Zdravko Čolić was born there",
                "", "en");
        Question q6 = new Question("neighbours", "Which country is the border neighbour of Kentucky?", "Ohio", "North Caroline",
                "Arizona", "Nevada", "Ohio", "Only non-rectangle flag in US", "", "en");
        Question q7 = new Question("neighbours", "Which country is the border neighbour of Texas?", "New Mexico",
                "Washington", "Mississippi", "Alabama", "New Mexico", "Show Breaking Bad was filmed there", "", "en");
        Question q8 = new Question("neighbours", "Which country is the border neighbour of Ethiopia?", "Somalia",
                "Tanzania", "Cameron", "Mali", "Somalia", "Known by pirates", "", "en");
        Question q9 = new Question("neighbours", "Which country is the border neighbour of Denmark?", "Germany",
                "Norway", "Sweden", "Finland", "Germany", "People from there have mostly germanic origin", "", "en");
        Question q10 = new Question("neighbours", "Which country is the border neighbour of Indonesia?", "Malaysia",
                "Singapore", "Philippines", "Vietnam", "Malaysia", "The country declared independence from the British Empire in 1957",
                "", "en");
        Question q11 = new Question("neighbours", "Which country is the border neighbour of Netherlands?", "Germany", "Switzerland",
                "France", "Poland", "Germany", "People from there have mostly germanic origin", "", "en");
        Question q12 = new Question("neighbours", "Which country is the border neighbour of Montana?", "North Dakota",
                "Minnesota", "Wisconsin", "Michigan", "North Dakota", "Has lowest unemployment rate in US", "", "en");
        Question q13 = new Question("neighbours", "Which country is the border neighbour of Finland?", "Russia", "Estonia",
                "Lithuania", "Belarus", "Russia", "Famous Tetris game originated from there", "", "en");
        Question q14 = new Question("neighbours", "Which country is the border neighbour of Oregon?", "California",
                "Utah", "New York", "Pennsylvania", "California", "Place of Hollywood", "", "en");
        Question q15 = new Question("neighbours", "Which country is the border neighbour of New York?", "Vermont",
                "Arkansas", "Georgia", "Virginia", "Vermont", "First state to outlaw slavery", "", "en");
        Question q16 = new Question("neighbours", "Which country is the border neighbour of Angola?", "Zambia",
                "Mozambique", "Madagascar", "Botswana", "Zambia", "Victoria's waterfall is located there", "", "en");
        // The answer "Bolivia" is the third choice, as in the Serbian q17.
        Question q17 = new Question("neighbours", "Which country is the border neighbour of Paraguay?",
                "Uruguay", "Chile", "Bolivia", "Peru", "Bolivia", "Highest lake in world is located there", "", "en");
        Question q18 = new Question("neighbours", "Which country is the border neighbour of Ecuador?", "Columbia",
                "Venezuela", "Brazil", "Argentina", "Columbia", "Famous singer Shakira was born there", "", "en");
        // The answer "Azerbaijan" is the second choice. This is the last question passed to the
        // insert call below.
        Question q19 = new Question("neighbours", "Which country is the border neighbour of Russia?",
                "Czech Republic", "Azerbaijan", "Denmark", "Turkey", "Azerbaijan", "Land of fire", "", "en");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14,
                q15, q16, q17, q18, q19);
    }

    /**
     * English landmark questions using the same twenty image paths as the Serbian list. Here too
     * the answer is the first choice in every entry.
     */
    public void populateLandmarksEN() {
        // The path string is the same as the Serbian q0, so both questions show the one file
        // copied by preLoadLandmarks.
        Question q0 = new Question("landmarks", "In which country is the landmark located?", "Greece",
                "Italy", "Bosnia and Herzegovina", "Montenegro", "Greece", "Marathon originated from there", getFilesDir().getPath() + "/landmarks/Acropolis.jpg", "en");
        Question q1 = new Question("landmarks", "In which country is the landmark located?", "Cambodia",
                "India", "Turkey", "Lithuania", "Cambodia", "Has the only flag on the world with the building",
                getFilesDir().getPath() + "/landmarks/AngkorWat.jpg", "en");
        Question q2 = new Question("landmarks", "In which country is the landmark located?", "England",
                "Ireland", "Scotland", "Wales", "England", "First football association originated from there in 1863",
                getFilesDir().getPath() + "/landmarks/BigBen.jpg", "en");
        Question q3 = new Question("landmarks", "In which country is the landmark located?", "China",
                "India", "Serbia", "Spain", "China", "Tea originated from there", getFilesDir().getPath() + "/landmarks/ChineseWall.jpg", "en");
        Question q4 = new Question("landmarks", "In which country is the landmark located?", "Brazil",
                "Argentina", "Peru", "Uruguay", "Brazil", "Largest country in South America",
                getFilesDir().getPath() + "/landmarks/ChristTheRedeemer.jpg", "en");
        Question q5 = new Question("landmarks", "In which country is the landmark located?", "Italy",
                "Greece", "Spain", "Portugal", "Italy", "Pizza was first made there", getFilesDir().getPath() + "/landmarks/Colosseum.jpg", "en");
        Question q6 = new Question("landmarks", "In which country is the landmark located?", "France",
                "Italy", "Sweden", "Finland", "France", "In 1789. a revolution began there",
                getFilesDir().getPath() + "/landmarks/EiffelTowern.jpg", "en");
        Question q7 = new Question("landmarks", "In which country is the landmark located?", "California",
                "Nevada", "Wyoming", "New York", "California", "Landmark is located in San Francisco",
                getFilesDir().getPath() + "/landmarks/GoldanGateBridge.jpg", "en");
        Question q8 = new Question("landmarks", "In which country is the landmark located?", "New York",
                "Alabama", "Vermont", "Washington", "New York", "Located on the east coast of US",
                getFilesDir().getPath() + "/landmarks/LibertyStatue.jpg", "en");
        Question q9 = new Question("landmarks", "In which country is the landmark located?", "France",
                "Netherlands", "Germany", "Nevada", "France", "In 1789. a revolution began there", getFilesDir().getPath() + "/landmarks/Louvre.jpg", "en");
        Question q10 = new Question("landmarks", "In which country is the landmark located?", "Peru",
                "Argentina", "Paraguay", "Uruguay", "Peru", "It owns the largest bird in the world",
                getFilesDir().getPath() + "/landmarks/MachuPicchu.jpg", "en");
        Question q11 = new Question("landmarks", "In which country is the landmark located?", "France",
                "Italy", "Belgium", "Netherlands", "France", "In 1789. a revolution began there",
                getFilesDir().getPath() + "/landmarks/MontSaintMichel.jpg", "en");
        Question q12 = new Question("landmarks", "In which country is the landmark located?", "Germany",
                "Austria", "Switzerland", "Romania", "Germany", "Lost in both world wars", getFilesDir().getPath() + "/landmarks/Neuschwanstein.jpg", "en");
        Question q13 = new Question("landmarks", "In which country is the landmark located?", "Italy",
                "France", "Denmark", "Russia", "Italy", "Pizza was first made there", getFilesDir().getPath() + "/landmarks/PizaTower.jpg", "en");
        Question q14 = new Question("landmarks", "In which country is the landmark located?", "Spain",
                "Portugal", "Italy", "Bosnia and Herzegovina", "Spain", "First modern novel was published there",
                getFilesDir().getPath() + "/landmarks/SagradaFamilia.jpg", "en");
        // As in the Serbian list, the answer is a state within a country. Its choices sit at the
        // same level as the answer rather than being countries.
        Question q15 = new Question("landmarks", "In which country is the landmark located?", "New South Wales",
                "Wales", "Tasmania", "Victoria", "New South Wales", "Oldest state in Australia",
                getFilesDir().getPath() + "/landmarks/SidneyOpera.jpg", "en");
        Question q16 = new Question("landmarks", "In which country is the landmark located?", "India",
                "China", "Indonesia", "Japan", "India", "Never invaded another country",
                getFilesDir().getPath() + "/landmarks/TajMahal.jpg", "en");
        Question q17 = new Question("landmarks", "In which country is the landmark located?", "England",
                "Scotland", "Wales", "Ireland", "England", "First football association originated from there in 1863",
                getFilesDir().getPath() + "/landmarks/Stonehenge.jpg", "en");
        Question q18 = new Question("landmarks", "In which country is the landmark located?", "England",
                "Scotland", "Ireland", "Wales", "England", "First football association originated from there in 1863",
                getFilesDir().getPath() + "/landmarks/TowerBridge.jpg", "en");
        Question q19 = new Question("landmarks", "In which country is the landmark located?", "France",
                "Germany", "Italia", "Belgium", "France", "In 1789. a revolution began there",
                getFilesDir().getPath() + "/landmarks/TriumphalArch.jpg", "en");
        // populate local database
        questionDatabase.getQuestionDao().insertQuestions(q0, q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14,
                q15, q16, q17, q18, q19);
    }

    // copy flag assets into the files directory, where the flag questions point to
    private void preLoadFlags() throws IOException {
        // The path is built with File.separator. It gives the same path as the "/flags/" strings
        // stored in the questions because Android uses '/' as its separator.
        File flagsDir = new File(getFilesDir()+File.separator+"flags");
        // The folder has to exist before FileOutputStream can create files inside it, or opening
        // the stream would throw FileNotFoundException.
        if(!flagsDir.exists()) flagsDir.mkdirs();
        AssetManager assetManager = getApplicationContext().getAssets();
        // list returns bare file names inside the assets folder "flags", not full paths. Each name
        // is therefore joined to both the source folder and the destination folder.
        for(String name : assetManager.list("flags")){
            // The destination keeps the asset's name. For example, an asset flags/Peru.png lands
            // at <files dir>/flags/Peru.png, which is the path stored in the Peru questions of
            // both languages.
            File destination = new File(getFilesDir()+File.separator+"flags"+File.separator+name);
            // Opening the stream creates the file or empties an existing one, so running the copy
            // again overwrites earlier copies.
            FileOutputStream outputStream = new FileOutputStream(destination);
            // try-with-resources here closes only the asset input stream. The output stream is
            // closed by the explicit calls after the block.
            try (InputStream asset = assetManager.open("flags"+File.separator+name)) {
                // The image is decoded to a bitmap and written out again as PNG, so the file is a
                // re-encoded image, not a byte copy. PNG is lossless, so the quality value 100
                // does not change the output.
                BitmapFactory.decodeStream(asset).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }
            // flush and close finish writing this file before the loop opens the next destination.
            outputStream.flush();
            outputStream.close();
        }
    }

    // copy landmark assets into the files directory, where the landmark questions point to
    private void preLoadLandmarks() throws IOException {
        // Mirrors preLoadFlags for the "landmarks" folder. Its output paths match the
        // "/landmarks/" strings stored in the landmark questions.
        File landmarksDir = new File(getFilesDir()+File.separator+"landmarks");
        // The folder must exist before any file in it can be opened for writing.
        if(!landmarksDir.exists()) landmarksDir.mkdirs();
        AssetManager assetManager = getApplicationContext().getAssets();
        // Same loop as in preLoadFlags. Names come back bare, so the folder name is added for both
        // the asset and the destination.
        for(String name : assetManager.list("landmarks")){
            File destination = new File(getFilesDir()+File.separator+"landmarks"+File.separator+name);
            // Creates or empties the destination file, so a second run replaces the earlier copy.
            FileOutputStream outputStream = new FileOutputStream(destination);
            try (InputStream asset = assetManager.open("landmarks"+File.separator+name)) {
                // Landmarks are re-encoded as JPEG at quality 100, the top of the 0 to 100 range.
                // JPEG is lossy, so the written bytes can differ from the asset even at this
                // setting. The .jpg names in the questions match this format.
                BitmapFactory.decodeStream(asset).compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            // flush and close complete this file before the next name in the list is processed.
            outputStream.flush();
            outputStream.close();
        }
    }
}
