/*
 * Lets the user choose a class, a board, a medium and, for some classes, a part, and saves each
 * choice to the MY_PREF_BOARD shared preferences as soon as a spinner reports it. On create,
 * classes and boards are read from the local DatabaseHandler tables. When both come back empty,
 * the class list is fetched over Retrofit, then filtered and renamed by addDataClassesToDb before
 * it is cached. Choosing a class does three things: it shows either the part or the medium
 * spinner, resolves the class ID through classesHashMap, and loads that class's boards from the
 * cache or, when none are cached, from the network. Choosing a part then overwrites the saved
 * class ID with a fixed one. onResume reads the saved names back and moves the spinners to them,
 * and both Next and the home action set StaticData.isSettingsClosed before finishing.
 */
package com.evreren.ilmkidunya.results.activitiesnew;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evreren.ilmkidunya.results.DataBase.DatabaseHandler;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.ClassListItemDM;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.ClassesDM;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.InstituteDM;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.InstituteListDM;
import com.evreren.ilmkidunya.results.DataStructures.StaticData;
import com.evreren.ilmkidunya.results.R;
import com.evreren.ilmkidunya.results.retrofit.ApiClient;
import com.evreren.ilmkidunya.results.retrofit.ApiInterface;
import com.evreren.ilmkidunya.results.utils.Constants;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DownloadPastPaperStatus so it can hand a callback to DatabaseHandler.getInstance.
 * Every choice is written through the single editor field, so all listeners and network callbacks
 * depend on initViews having created that editor first.
 */
public class PrefSettingAcitivity extends AppCompatActivity implements DatabaseHandler.DownloadPastPaperStatus  {
    private static final String TAG = "PrefSettingAcitivity";
    /**
     * After any class is chosen, at most one of spinner_medium and spinner_part is visible; for
     * some classes both are hidden.
     */
    private SearchableSpinner spinner_board_name, spinner_medium, spinner_classes, spinner_part;

    /**
     * Names saved by an earlier visit, loaded in onResume. The class listener uses prefPartName
     * and prefBoardName to reselect the saved part and board after it installs a new adapter.
     */
    private String prefBoardName, prefMediumName, prefClassName, prefPartName;
    private ArrayList<String> arrayListMediumName;

    private String selected_board_name;
    private String selected_medium,selected_medium_constant;
    private String prefboardID;
    /**
     * selected_class_id and selectedBoardId are found by scanning a map for a matching name. They
     * keep their previous value, 0 at start, when no entry matches, and that value is what gets
     * saved.
     */
    private int selectedBoardId,selected_class_id;
    private String selected_class_name,selectedPart;
    private Button btn_next;
    /**
     * Both calls are held in fields so onDestroy can cancel whichever request is still running.
     */
    private Call<InstituteListDM> callInstitute;
    private Call<ClassesDM> classesDMCall;
    /**
     * Each dialog is kept as well, because a cancelled call returns before dismissing its own
     * dialog.
     */
    private ProgressDialog classesProgressDialog, boardsProgressDialog;
    ArrayAdapter<String> stringBoardArrayAdapter, stringMediumArrayAdapter, stringclassesArrayAdapter;
    /**
     * Both maps go from ID to display name, and lookups run the other way by scanning values. If
     * two IDs share a name, the one the iteration reaches last wins.
     */
    HashMap<String,String> intituteHashMap, classesHashMap;
    private String prefBoardID, prefMediumId;
    /**
     * Replaced by whole lists from the network responses rather than added to.
     */
    private List<InstituteDM> instituteDMS = new ArrayList<>();
    private List<ClassListItemDM> classListItemDMS = new ArrayList<>();
    private TextView mTitle, tv_english_medium, tv_part;
    private ImageView mBackNav;
    private ApiInterface apiInterface;
    /**
     * Index 0 is a placeholder. Choosing it saves MEDIUM_NAME but leaves the PREF_MEDIUM code
     * unchanged.
     */
    private String[] mediumStringList = {"Select Medium", "English", "Urdu"};
    /**
     * Each part label must match a branch of the part listener, ignoring case. Otherwise choosing
     * it saves PART_NAME but leaves PREF_SELECTED_CLASS as the class listener set it.
     */
    private String[] mbbsPart = {"MBBS PART 1", "MBBS PART 2", "MBBS 2nd Professional", "MBBS 3rd Professional", "MBBS Final Professional"};
    private String[] llbPart = {"LLB PART 1", "LLB PART 2", "LLB PART 3", "LLB PART 4", "LLB PART 5"};
    private String[] daePart = {"Electronics 1st Year", "Civil 1st Year", "Civil 2nd Year", "Civil 3rd Year", "Electrical 1st Year", "Electrical 2nd Year", "Electrical 3rd Year", "Mechanical 1st Year", "Mechanical 2nd Year", "Mechanical 3rd Year"};
    /**
     * The BDS labels carry no BDS prefix, so the part listener matches them as bare names such as
     * Part 1 and Final Professional.
     */
    private String[] bdsPart = {"Part 1", "Part 2", "2nd Professional", "3rd Year Professional", "Final Professional", "First Professional"};


    /**
     * One preferences file and one editor are shared by every listener, so all saved keys live
     * together in MY_PREF_BOARD.
     */
    SharedPreferences sharedPreferencesBorad;
    SharedPreferences.Editor editor;
    DatabaseHandler databaseHandler;
    /**
     * Class ID as last read from PREF_SELECTED_CLASS. addDataBoardToDb stores fetched boards under
     * this value, so it has to be refreshed before a board response is handled.
     */
    String prefClassId = null;

    ArrayList<String> listInstituteString = new ArrayList<>();
    ArrayList<String> listclassesString = new ArrayList<>();

    /**
     * Fixed, ordered list of class names, filled by initViews. The class spinner is only ever
     * given this list, never names read from the database or the server.
     */
    ArrayList<String> sortedListClass = new ArrayList<>();

    /**
     * Order matters here. initViews must run before the first database read, because it opens the
     * preferences, creates the editor and loads prefClassId, which the first board query uses. The
     * listeners are attached after the initial adapters are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pref_setting_acitivity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The method reference is the download-status callback, which this screen leaves empty.
        databaseHandler = DatabaseHandler.getInstance(this, this::paperStatus);

        initViews();

        // Classes come from the cached class table. Boards are looked up for the class ID saved in
        // preferences, which is Constants.NULL until a class has been chosen.
        classListItemDMS = databaseHandler.readDataFromClassTable();
        List<InstituteDM> list = databaseHandler.readDataFromBoardTableClassID(prefClassId);
        Log.d(TAG, "onCreate: "+list);
        // The class list is fetched only when both lists are empty. With cached classes but no
        // boards for the saved class, the else path still runs and installs an empty board
        // adapter, which the class listener refills once a class is selected.
        if (list.size() == 0 && classListItemDMS .size() ==0) {
            getClassesNamesCall();
        } else {
            // Rebuilds the ID-to-name map from the cache so the class listener can turn a chosen
            // name back into an ID. listclassesString is filled as well, but the spinner below is
            // given sortedListClass.
            classesHashMap = new HashMap<>();
            for (int i = 0; i < classListItemDMS.size(); i++) {
                ClassListItemDM classListItem = classListItemDMS.get(i);
                listclassesString.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
                Log.d(TAG, "onResponse:istitute " + classListItem.getID());
            }
            // A name shown here resolves to an ID only if classesHashMap holds that exact name,
            // compared case-sensitively by the listener.
            setSpinner_classes(sortedListClass);

            // The board map and list are rebuilt from the cached rows for the saved class, so the
            // board listener can resolve a chosen name to its ID.
            intituteHashMap = new HashMap<>();
            listInstituteString.clear();
            for (int j = 0; j < list.size(); j++) {
                InstituteDM institute = list.get(j);
                listInstituteString.add(institute.getName());
                Log.d(TAG, "onResponse: " + institute.getID());
                intituteHashMap.put(institute.getID(), institute.getName());
                Log.d(TAG, "onResponse:istitute " + institute.getID());
            }

            // Creates a new adapter each time. The class listener later reads the field
            // stringBoardArrayAdapter, so it always sees the latest list.
            setSpinner_board_name(listInstituteString);
        }

        // Runs on every class choice, including the spinner's initial selection once its adapter
        // is laid out. It decides whether the part or the medium spinner is shown, saves the class
        // name and ID, and then loads that class's boards from the cache or the network.
        spinner_classes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected_class_name = spinner_classes.getItemAtPosition(position).toString();
                // MDCAT, ECAT and the three MA/MSc names hide both the part and the medium rows.
                // For these, the saved class ID comes only from classesHashMap.
                if (selected_class_name.equalsIgnoreCase("MDCAT")) {
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    tv_part.setVisibility(View.GONE);
                    spinner_part.setVisibility(View.GONE);
                } else if (selected_class_name.equalsIgnoreCase("ECAT")) {
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    tv_part.setVisibility(View.GONE);
                    spinner_part.setVisibility(View.GONE);
                } else if (selected_class_name.equalsIgnoreCase("MBBS")) {
                    ArrayAdapter<String> stringMBBSArrayAdapter = new ArrayAdapter<>(PrefSettingAcitivity.this, android.R.layout.simple_dropdown_item_1line, mbbsPart);
                    spinner_part.setAdapter(stringMBBSArrayAdapter);
                    spinner_part.setVisibility(View.VISIBLE);
                    tv_part.setVisibility(View.VISIBLE);
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    // Reselects the saved part if it is in this list. ArrayAdapter.getPosition
                    // returns -1 for a name not in the list, for example a part saved under
                    // another class.
                    if (prefPartName != null && !prefPartName.isEmpty()) {
                        int spinnerPosition = stringMBBSArrayAdapter.getPosition(prefPartName);
                        spinner_part.setSelection(spinnerPosition);
                    }

                } else if (selected_class_name.equalsIgnoreCase("LLB")) {
                    ArrayAdapter<String> stringLLBArrayAdapter = new ArrayAdapter<>(PrefSettingAcitivity.this, android.R.layout.simple_dropdown_item_1line, llbPart);
                    spinner_part.setAdapter(stringLLBArrayAdapter);
                    tv_part.setVisibility(View.VISIBLE);
                    spinner_part.setVisibility(View.VISIBLE);
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    if (prefPartName != null && !prefPartName.isEmpty()) {
                        int spinnerPosition = stringLLBArrayAdapter.getPosition(prefPartName);
                        spinner_part.setSelection(spinnerPosition);
                    }
                } else if (selected_class_name.equalsIgnoreCase("DAE")) {
                    ArrayAdapter<String> stringDAEArrayAdapter = new ArrayAdapter<>(PrefSettingAcitivity.this, android.R.layout.simple_dropdown_item_1line, daePart);
                    spinner_part.setAdapter(stringDAEArrayAdapter);
                    spinner_part.setVisibility(View.VISIBLE);
                    tv_part.setVisibility(View.VISIBLE);
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    if (prefPartName != null && !prefPartName.isEmpty()) {
                        int spinnerPosition = stringDAEArrayAdapter.getPosition(prefPartName);
                        spinner_part.setSelection(spinnerPosition);
                    }

                } else if (selected_class_name.equalsIgnoreCase("BDS")) {
                    ArrayAdapter<String> stringBDSArrayAdapter = new ArrayAdapter<>(PrefSettingAcitivity.this, android.R.layout.simple_dropdown_item_1line, bdsPart);
                    spinner_part.setAdapter(stringBDSArrayAdapter);
                    spinner_part.setVisibility(View.VISIBLE);
                    tv_part.setVisibility(View.VISIBLE);
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    if (prefPartName != null && !prefPartName.isEmpty()) {
                        int spinnerPosition = stringBDSArrayAdapter.getPosition(prefPartName);
                        spinner_part.setSelection(spinnerPosition);
                    }

                } else if (selected_class_name.equalsIgnoreCase("MA/MSc (Combine)")) {
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    tv_part.setVisibility(View.GONE);
                    spinner_part.setVisibility(View.GONE);
                }
                else if (selected_class_name.equalsIgnoreCase("MA/MSc Part 1")) {
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    tv_part.setVisibility(View.GONE);
                    spinner_part.setVisibility(View.GONE);
                }
                else if (selected_class_name.equalsIgnoreCase("MA/MSc Part 2")) {
                    spinner_medium.setVisibility(View.GONE);
                    tv_english_medium.setVisibility(View.GONE);
                    tv_part.setVisibility(View.GONE);
                    spinner_part.setVisibility(View.GONE);
                }
                else {
                    tv_part.setVisibility(View.GONE);
                    spinner_part.setVisibility(View.GONE);
                    spinner_medium.setVisibility(View.VISIBLE);
                    tv_english_medium.setVisibility(View.VISIBLE);
                }


                // The name is saved first. onResume uses CLASS_NAME to put the class spinner back
                // on this entry.
                editor.putString("CLASS_NAME", selected_class_name);
                editor.commit();
                editor.apply();
                // Resolves the chosen name to its ID by checking every map entry. Example: with
                // classesHashMap holding "12" mapped to "9th", choosing 9th sets selected_class_id
                // to 12. The comparison is case-sensitive, and a key that is not a number makes
                // parseInt throw.
                Set<String> keys = classesHashMap.keySet();
                for (String key : keys) {
                    String className = classesHashMap.get(key);
                    if (className.equals(selected_class_name)) {
                        selected_class_id = Integer.parseInt(key);
                    }
                }
                // Saved as text. For MBBS, LLB, DAE and BDS this value is replaced as soon as the
                // part listener reports a part.
                editor.putString("PREF_SELECTED_CLASS", String.valueOf(selected_class_id));
                editor.commit();
                editor.apply();

                // Boards are cached per class ID, and an empty result starts a fetch. Its callback
                // stores the boards under prefClassId, which is refreshed at the end of this
                // method before the callback can be handled on the main thread.
                List<InstituteDM> list = databaseHandler.readDataFromBoardTableClassID(String.valueOf(selected_class_id));
                if (list.size() == 0) {
                    getBoardNamesCall(String.valueOf(selected_class_id));
                } else {
                    // Same rebuild as in onCreate, but for the class just chosen, so the board
                    // listener resolves names against this class's boards only.
                    intituteHashMap = new HashMap<>();
                    listInstituteString.clear();
                    for (int j = 0; j < list.size(); j++) {
                        InstituteDM institute = list.get(j);
                        listInstituteString.add(institute.getName());
                        Log.d(TAG, "onResponse: " + institute.getID());
                        intituteHashMap.put(institute.getID(), institute.getName());
                        Log.d(TAG, "onResponse:istitute " + institute.getID());
                    }

                    setSpinner_board_name(listInstituteString);

                    // Reselects the board saved in preferences. getPosition gives -1 when the new
                    // list does not contain that name.
                    int spinnerPosition = stringBoardArrayAdapter.getPosition(prefBoardName);
                    spinner_board_name.setSelection(spinnerPosition);
                }

                // Reads back the values just written, so prefClassId matches the current class by
                // the time any board response is stored under it.
                prefClassId = sharedPreferencesBorad.getString("PREF_SELECTED_CLASS", Constants.NULL);
                prefClassName = sharedPreferencesBorad.getString("CLASS_NAME", Constants.NULL);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The medium list is fixed, so its adapter is set once here on both the cached and the
        // network path.
        setSpinner_medium(mediumStringList);

        // Saves the chosen board name, then its ID, using the same reverse lookup as for classes.
        // With no matching entry, selectedBoardId keeps its old value.
        spinner_board_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected_board_name = spinner_board_name.getItemAtPosition(position).toString();
                editor.putString("BOARD_NAME", selected_board_name);
                editor.commit();
                editor.apply();

                // intituteHashMap always belongs to the list behind the current board adapter,
                // because every place that sets that adapter rebuilds the map first.
                Set<String> keys = intituteHashMap.keySet();
                for (String key : keys) {
                    String boardName = intituteHashMap.get(key);
                    if (boardName.equals(selected_board_name)) {
                        selectedBoardId = Integer.parseInt(key);
                    }
                }
                editor.putString("PREF_SELECTED_BOARD", String.valueOf(selectedBoardId));
                editor.commit();
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the shown medium to the code saved as PREF_MEDIUM: English gives 2 and Urdu gives
        // 3. The Select Medium placeholder saves only MEDIUM_NAME and keeps the previous code.
        spinner_medium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected_medium = spinner_medium.getItemAtPosition(position).toString();
                editor.putString("MEDIUM_NAME", selected_medium);
                editor.commit();
                if (selected_medium.equalsIgnoreCase("English")) {
                    selected_medium_constant = "2";
                    editor.putString("PREF_MEDIUM", selected_medium_constant);
                    editor.commit();
                    editor.apply();
                } else if (selected_medium.equalsIgnoreCase("Urdu")) {
                    selected_medium_constant = "3";
                    editor.putString("PREF_MEDIUM", selected_medium_constant);
                    editor.commit();
                    editor.apply();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Saves the part name and replaces PREF_SELECTED_CLASS with a fixed ID for that part,
        // overriding what the class listener saved. Example: choosing MBBS PART 2 saves 46.
        // Matching ignores case, and a label with no branch leaves the class ID unchanged.
        spinner_part.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPart = spinner_part.getItemAtPosition(position).toString();
                editor.putString("PART_NAME", selectedPart);
                editor.commit();
                editor.apply();

                if (selectedPart.equalsIgnoreCase("MBBS PART 1")) {
                    editor.putString("PREF_SELECTED_CLASS", "45");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("MBBS PART 2")) {
                    editor.putString("PREF_SELECTED_CLASS", "46");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("MBBS 2nd Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "58");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("MBBS 3rd Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "61");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("MBBS Final Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "83");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("LLB PART 1")) {
                    editor.putString("PREF_SELECTED_CLASS", "41");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("LLB PART 2")) {
                    editor.putString("PREF_SELECTED_CLASS", "42");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("LLB PART 3")) {
                    editor.putString("PREF_SELECTED_CLASS", "43");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("LLB PART 4")) {
                    // LLB PART 4 and LLB PART 5 map to 159 and 158, so these IDs do not rise in
                    // part order.
                    editor.putString("PREF_SELECTED_CLASS", "159");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("LLB PART 5")) {
                    editor.putString("PREF_SELECTED_CLASS", "158");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Electronics 1st Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "48");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Civil 1st Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "49");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Civil 2nd Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "50");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Civil 3rd Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "51");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Electrical 1st Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "52");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Electrical 2nd Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "53");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Electrical 3rd Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "54");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Mechanical 1st Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "55");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Mechanical 2nd Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "56");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Mechanical 3rd Year")) {
                    editor.putString("PREF_SELECTED_CLASS", "57");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Part 1")) {
                    editor.putString("PREF_SELECTED_CLASS", "44");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Part 2")) {
                    editor.putString("PREF_SELECTED_CLASS", "47");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("2nd Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "59");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("3rd Year Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "60");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("Final Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "82");
                    editor.commit();
                    editor.apply();
                } else if (selectedPart.equalsIgnoreCase("First Professional")) {
                    editor.putString("PREF_SELECTED_CLASS", "162");
                    editor.commit();
                    editor.apply();
                }  else if (selectedPart.equalsIgnoreCase("Mcom Part 1")) {
                    editor.putString("PREF_SELECTED_CLASS", "23");
                    editor.commit();
                    editor.apply();
                }  else if (selectedPart.equalsIgnoreCase("Mcom Part 2")) {
                    editor.putString("PREF_SELECTED_CLASS", "33");
                    editor.commit();
                    editor.apply();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Every choice has already been saved by the listeners, so Next writes nothing. It only
        // sets the shared StaticData flag before closing.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticData.isSettingsClosed = true;
                finish();
            }
        });

    }

    /**
     * Binds the views, opens MY_PREF_BOARD, creates the one editor all listeners use, reads the
     * saved class ID and fills sortedListClass. onCreate calls it once, before any database read.
     */
    private void initViews() {
        mTitle = findViewById(R.id.tool_text);
        mTitle.setText("Settings");

        mBackNav = findViewById(R.id.btn_nav);
        // The toolbar back icon only finishes. Unlike Next and the home action, it leaves
        // StaticData.isSettingsClosed unchanged.
        mBackNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spinner_board_name = findViewById(R.id.spinner_board_name);
        spinner_medium = findViewById(R.id.spinner_medium);
        spinner_classes = findViewById(R.id.spinner_classes);
        spinner_part = findViewById(R.id.spinner_part);
        tv_part = findViewById(R.id.tv_part);
        tv_english_medium = findViewById(R.id.tv_english_medium);


        btn_next = findViewById(R.id.btn_next);

        // Private mode, so only this app reads these keys. The other screens' use of them is not
        // shown here.
        sharedPreferencesBorad = getSharedPreferences("MY_PREF_BOARD", MODE_PRIVATE);
        editor = sharedPreferencesBorad.edit();

        // Constants.NULL is the default when no class has been saved yet. It is the value passed
        // to the first board query.
        prefClassId = sharedPreferencesBorad.getString("PREF_SELECTED_CLASS", Constants.NULL);

        // The explicit indices fix the display order, 28 names in all. LLB, MBBS, BDS and DAE here
        // must match the names addDataClassesToDb gives its renamed entries, or they cannot
        // resolve to an ID.
        sortedListClass.add(0, "5th");
        sortedListClass.add(1, "8th");
        sortedListClass.add(2, "9th");
        sortedListClass.add(3, "10th");
        sortedListClass.add(4, "11th");
        sortedListClass.add(5, "12th");
        sortedListClass.add(6, "BA/BSc Part 1");
        sortedListClass.add(7, "BA/BSc Part 2");
        sortedListClass.add(8, "BA/BSc (Combine)");
        sortedListClass.add(9, "Bcom Part 1");
        sortedListClass.add(10, "Bcom Part 2");
        sortedListClass.add(11, "Bcom (Semester wise)");
        sortedListClass.add(12, "LLB");
        sortedListClass.add(13, "MBBS");
        sortedListClass.add(14, "BDS");
        sortedListClass.add(15, "BEd");
        sortedListClass.add(16, "MA/MSc Part 1");
        sortedListClass.add(17, "MA/MSc Part 2");
        sortedListClass.add(18, "MA/MSc (Combine)");
        sortedListClass.add(19, "MCom (Semester wise)");
        sortedListClass.add(20, "Mcom Part 1");
        sortedListClass.add(21, "Mcom Part 2");
        sortedListClass.add(22, "CSS");
        sortedListClass.add(23, "MDCAT");
        sortedListClass.add(24, "ECAT");
        sortedListClass.add(25, "PMS");
        sortedListClass.add(26, "DAE");
        sortedListClass.add(27, "O Level");
    }

    /**
     * Fetches every class from the API behind a non-cancelable dialog, and on success hands the
     * list to addDataClassesToDb to cache and map. An HTTP error shows one toast and a network
     * failure another. A call cancelled by onDestroy shows neither.
     */
    public void getClassesNamesCall() {
        try {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            // Kept in a field so onDestroy can dismiss it if the screen closes during the request.
            classesProgressDialog = progressDialog;
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Fetching Classes...");
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // The service proxy is created per call from the Retrofit instance ApiClient supplies.
            apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
            classesDMCall = apiInterface.getMeAllClasses();
            classesDMCall.enqueue(new Callback<ClassesDM>() {
                @Override
                public void onResponse(Call<ClassesDM> call, Response<ClassesDM> response) {
                    if (response.isSuccessful()) {
                        ClassesDM classesDM = response.body();
                        // The field takes the server's full list. Filtering applies only to what
                        // is written to the database and to classesHashMap.
                        classListItemDMS = classesDM.getClassListItemDMS();
                        addDataClassesToDb(classListItemDMS);
                        progressDialog.dismiss();
                    } else {
                        Toast.makeText(PrefSettingAcitivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ClassesDM> call, Throwable t) {
                    // Retrofit reports cancellation through onFailure. Returning here keeps a
                    // toast from appearing for a screen onDestroy has already closed.
                    if (call.isCanceled()) return;
                    Toast.makeText(PrefSettingAcitivity.this, "Network Problem", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            // Exceptions raised while building or queueing the request are only printed. Nothing
            // is shown to the user.
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Fetches the boards of the class with the given ID. An HTTP error closes the dialog without a
     * message and leaves the board spinner as it was.
     */
    public void getBoardNamesCall(String classId) {
        // Uses the same dialog and cancel handling as the class fetch. The request carries the
        // given class ID, while the callback caches under prefClassId.
        try {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            boardsProgressDialog = progressDialog;
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Fetching Boards...");
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
            callInstitute = apiInterface.getMeAllInstitutes(classId);
            callInstitute.enqueue(new Callback<InstituteListDM>() {
                @Override
                public void onResponse(Call<InstituteListDM> call, Response<InstituteListDM> response) {
                    if (response.isSuccessful()) {
                        InstituteListDM instituteListDM = response.body();
                        // Replaces instituteDMS with the response list, then caches it and shows
                        // it.
                        instituteDMS = instituteListDM.getInstitute();

                        addDataBoardToDb(instituteDMS);

                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<InstituteListDM> call, Throwable t) {
                    if (call.isCanceled()) return;
                    Toast.makeText(PrefSettingAcitivity.this, "Network Problem", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Each call builds a new adapter over the given list and replaces the old one, so later
     * getPosition calls must read the field again.
     */
    public void setSpinner_board_name(ArrayList<String> arrayList) {
        stringBoardArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrayList);
        spinner_board_name.setAdapter(stringBoardArrayAdapter);
    }

    /**
     * Called once from onCreate with the fixed medium list.
     */
    public void setSpinner_medium(String[] arrayList) {
        stringMediumArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrayList);
        spinner_medium.setAdapter(stringMediumArrayAdapter);
    }

    /**
     * Always called with sortedListClass, so the class spinner's entries never change at run time.
     */
    public void setSpinner_classes(ArrayList<String> arrayList) {
        stringclassesArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrayList);
        spinner_classes.setAdapter(stringclassesArrayAdapter);
    }

    /**
     * Walks the server's classes and keeps only names on its list, matched ignoring case. Each
     * kept class is written to the class table and to classesHashMap, and names that match no
     * branch are dropped. Some are renamed first so they match sortedListClass and the class
     * listener: BCom, LLB Part 1, MBBS Part 1, BDS Part 1, MCom and DAE Electronics 1st Year.
     */
    private void addDataClassesToDb(List<ClassListItemDM> classes) {
        // A new map, not a merge, so only classes kept from this response can be resolved by name.
        classesHashMap = new HashMap<>();
        ArrayList<String> itemNames = new ArrayList<>();

        for (int i = 0; i < classes.size(); i++) {
            ClassListItemDM classListItem = classes.get(i);
            // A server class named 9th is stored as sent. Because the class listener compares
            // case-sensitively, its stored spelling must equal the sortedListClass entry to
            // resolve.
            if (classListItem.getName().equalsIgnoreCase("5th")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("8th")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("9th")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("10th")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("11th")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("12th")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA/BSc Part 1")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA/BSc Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BCom")) {
                // Renamed in place on the response object before storing, so the cache and the map
                // both hold Bcom (Semester wise), the name sortedListClass shows.
                classListItem.setName("Bcom (Semester wise)");
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Bcom Part 1")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Bcom Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("LLB Part 1")) {
                // The first LLB part stands for the whole course under the name LLB. Its ID is
                // saved when LLB is chosen and replaced once a part is picked.
                classListItem.setName("LLB");
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("LLB Part 2") ||
                    classListItem.getName().equalsIgnoreCase("LLB Part 3") ||
                    classListItem.getName().equalsIgnoreCase("LLB Part 4") ||
                    classListItem.getName().equalsIgnoreCase("LLB Part 5")) {
                // further parts are chosen from the part spinner
            } else if (classListItem.getName().equalsIgnoreCase("MBBS Part 1")) {
                // Becomes MBBS, the name the class listener pairs with mbbsPart.
                classListItem.setName("MBBS");
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MBBS PART 2") ||
                    classListItem.getName().equalsIgnoreCase("MBBS 2nd Professional") ||
                    classListItem.getName().equalsIgnoreCase("MBBS 3rd Professional") ||
                    classListItem.getName().equalsIgnoreCase("MBBS Final Professional")) {
                // further parts are chosen from the part spinner
            } else if (classListItem.getName().equalsIgnoreCase("BDS Part 1")) {
                // Becomes BDS, the name the class listener pairs with bdsPart. This branch writes
                // no log line.
                classListItem.setName("BDS");
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BDS Part 2") ||
                    classListItem.getName().equalsIgnoreCase("BDS 2nd Professional") ||
                    classListItem.getName().equalsIgnoreCase("BDS 3rd Year Professional") ||
                    classListItem.getName().equalsIgnoreCase("BDS Final Professional") ||
                    classListItem.getName().equalsIgnoreCase("BDS First Professional")) {
                // further parts are chosen from the part spinner
            } else if (classListItem.getName().equalsIgnoreCase("MDCAT")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("ECAT")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BEd")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA Part 1")) {
                // BA Part 1 and the BS, NTS and NAT entries below are cached and mapped like the
                // rest. Since the class spinner shows only sortedListClass, they resolve to an ID
                // only when a name there equals theirs.
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BSc")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Mass Communication")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Psychology")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA Mass Communication")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA Psychology")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Computer Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Information Technology")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Software Engineering")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BSc Computer Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BEd Hons Elementary")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Accounting and Finance")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Banking and Finance")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Business Administration")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Commerce")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Management")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Marketing")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BBIT")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA Business Administration")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BSc Mathematics")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BSc Statistics")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BSc Economics")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Bioinformatics")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BS Biotechnology")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Associate Degree in Education")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Associate Degree in Computer Networking")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Associate Degree in Database Management System")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Associate Degree in Database Management System")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Associate Degree in Web Design Development")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MA/MSc Part 1")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MA/MSc Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MCom")) {
                // Becomes MCom (Semester wise), the entry sortedListClass lists.
                classListItem.setName("MCom (Semester wise)");
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Mcom Part 1")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Mcom Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MSc")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("CSS")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("PMS")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("DAE Electronics 1st Year")) {
                // Becomes DAE, which the class listener pairs with daePart, whose labels then
                // supply the fixed IDs for each DAE course.
                classListItem.setName("DAE");
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("DAE Civil 1st Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Civil 2nd Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Civil 3rd Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Electrical 1st Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Electrical 2nd Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Electrical 3rd Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Mechanical 1st Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Mechanical 2nd Year") ||
                    classListItem.getName().equalsIgnoreCase("DAE Mechanical 3rd Year")) {
                // further parts are chosen from the part spinner
            } else if (classListItem.getName().equalsIgnoreCase("NTS GAT A")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NTS GAT C")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NTS Law GAT")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NAT IIM Management Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NAT IIA Social Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NAT IIB Biological Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NAT IIB Biological Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NAT IIP Physical Science")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("NTS Miscellaneous Sample Papers")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("O Level")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Mcom Part 1")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("Mcom Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MA/MSc (Combine)")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MA/MSc Part 1")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("MA/MSc Part 2")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            } else if (classListItem.getName().equalsIgnoreCase("BA/BSc (Combine)")) {
                databaseHandler.addDataToClassTable(classListItem);
                itemNames.add(classListItem.getName());
                Log.d(TAG, "onResponse: " + classListItem.getID());
                classesHashMap.put(classListItem.getID(), classListItem.getName());
            }
        }
        // Reinstalls the class spinner over sortedListClass now that classesHashMap can resolve
        // its names to IDs.
        setSpinner_classes(sortedListClass);
    }

    /**
     * Writes each fetched board to the board table under prefClassId, rebuilds intituteHashMap
     * from this response alone and shows the names. An empty response leaves an empty board
     * spinner and no cached rows, so the next time that class is chosen, the boards are fetched
     * again.
     */
    private void addDataBoardToDb(List<InstituteDM> list) {
        intituteHashMap = new HashMap<>();
        ArrayList<String> listInstitute = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            InstituteDM institute = list.get(i);
            // The cache key is prefClassId, not the ID sent in the request. The two agree because
            // the class listener saves and rereads the class ID before the response is handled.
            databaseHandler.addDataToBaordTable(institute, prefClassId);
            listInstitute.add(institute.getName());
            Log.d(TAG, "onResponse: " + institute.getID());
            intituteHashMap.put(institute.getID(), institute.getName());
            Log.d(TAG, "onResponse:istitute " + institute.getID());
        }
        setSpinner_board_name(listInstitute);
    }

    /**
     * Reloads the four saved names each time the screen comes to the front. Reselection needs all
     * three adapters, so on the network path the first onResume skips it. It also needs class,
     * board and medium names that are non-null and non-empty. The part is restored by the class
     * listener instead.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // getSharedPreferences with the same name returns the same stored preferences that
        // initViews opened.
        sharedPreferencesBorad = getSharedPreferences("MY_PREF_BOARD", MODE_PRIVATE);
        prefBoardName = sharedPreferencesBorad.getString("BOARD_NAME", Constants.NULL);
        prefMediumName = sharedPreferencesBorad.getString("MEDIUM_NAME", Constants.NULL);
        prefClassName = sharedPreferencesBorad.getString("CLASS_NAME", Constants.NULL);
        prefPartName = sharedPreferencesBorad.getString("PART_NAME", Constants.NULL);

        if (stringBoardArrayAdapter != null && stringMediumArrayAdapter != null && stringclassesArrayAdapter != null) {
            if (prefClassName != null && prefBoardName != null && prefMediumName != null &&
                    !prefBoardName.isEmpty() && !prefMediumName.isEmpty() && !prefClassName.isEmpty()) {
                // getPosition returns -1 when the saved name is not in the current adapter, for
                // example a board saved under another class.
                int spinnerBoardPosition = stringBoardArrayAdapter.getPosition(prefBoardName);
                spinner_board_name.setSelection(spinnerBoardPosition);

                int spinnerMediumPosition = stringMediumArrayAdapter.getPosition(prefMediumName);
                spinner_medium.setSelection(spinnerMediumPosition);

                // The class is set last. A change of class runs the class listener, which reloads
                // boards and reselects prefBoardName itself.
                int spinnerClassesPosition = stringclassesArrayAdapter.getPosition(prefClassName);
                spinner_classes.setSelection(spinnerClassesPosition);

            }
        }
    }

    /**
     * Cancels a fetch still running and closes its dialog, so that no late callback updates this
     * closed screen.
     */
    @Override
    protected void onDestroy() {
        if (classesDMCall != null) classesDMCall.cancel();
        if (callInstitute != null) callInstitute.cancel();
        // Needed because a cancelled call returns early in onFailure without dismissing its
        // dialog.
        if (classesProgressDialog != null) classesProgressDialog.dismiss();
        if (boardsProgressDialog != null) boardsProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Download-status callback handed to DatabaseHandler in onCreate. This screen takes no action
     * on it.
     */
    @Override
    public void paperStatus(int getPaperWithSolutionName, String paperURL, int paperSolPath) {

    }

    /**
     * The action bar home button closes the same way as Next, setting StaticData.isSettingsClosed
     * first. Any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            StaticData.isSettingsClosed = true;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
