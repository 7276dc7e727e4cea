/*
 * Drives the settings screen against the LectureService that AppTest starts. On the first run the
 * class and board tables fill from the service; choices in the class, board, medium and part
 * spinners are then saved to preferences, and later opens read the tables instead of the network.
 * The helpers select a spinner position and then wait, since saving and fetching finish only after
 * the main looper runs. Each wait names the saved value or the table rows that show the step is
 * done.
 */
package com.evreren.ilmkidunya.results.activitiesnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import com.evreren.ilmkidunya.results.AppTest;
import com.evreren.ilmkidunya.results.DataBase.DatabaseHandler;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.ClassListItemDM;
import com.evreren.ilmkidunya.results.DataStructures.StaticData;
import com.evreren.ilmkidunya.results.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PrefSettingAcitivityTest extends AppTest {
    /**
     * Positions in the class spinner, with "5th" at position 0; they hold only while the spinner
     * lists its 28 classes in this order.
     */
    private static final int NINTH = 2, LLB = 12, MBBS = 13, BDS = 14, MA_MSC_COMBINE = 18, DAE = 26;

    private ActivityController<PrefSettingAcitivity> controller;
    private PrefSettingAcitivity activity;

    /**
     * The preferences file the screen saves its choices to; mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREF_BOARD", 0);
    }

    /**
     * The same singleton the activity writes through, so reads here see its rows.
     */
    private static DatabaseHandler db() {
        return DatabaseHandler.getInstance(RuntimeEnvironment.getApplication(), null);
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    private void open() {
        // setup runs create, start and resume; the controller is kept so a test can destroy this
        // instance and open another.
        controller = Robolectric.buildActivity(PrefSettingAcitivity.class).setup();
        activity = controller.get();
    }

    /** First run: classes from the server, then the boards of the first class, 5th. */
    private void openFirstRun() throws InterruptedException {
        open();
        // Done only when class "1"'s boards are cached and the board spinner shows just one, so
        // the class list and the first board fetch have both finished.
        waitFor(() -> !db().readDataFromBoardTableClassID("1").isEmpty()
                && spinner(R.id.spinner_board_name).getCount() == 1);
    }

    private void pick(int spinnerId, int position, String key, String value) throws InterruptedException {
        spinner(spinnerId).setSelection(position);
        // A spinner reports a selection only on a later layout pass, so the saved value is polled
        // rather than read at once.
        waitFor(() -> value.equals(prefs().getString(key, null)));
    }

    private void pickClass(int position, String boardsOf, int boards) throws InterruptedException {
        spinner(R.id.spinner_classes).setSelection(position);
        // Waiting on both the table and the spinner shows the boards were fetched, stored and
        // shown; e.g. 9th must give three rows under class id "3".
        waitFor(() -> db().readDataFromBoardTableClassID(boardsOf).size() == boards
                && spinner(R.id.spinner_board_name).getCount() == boards);
    }

    @Test
    public void firstRunStoresTheKeptClassesRenamedAndShowsTheFixedList() throws Exception {
        openFirstRun();
        List<String> stored = db().readDataFromClassTable().stream().map(ClassListItemDM::getName)
                .collect(Collectors.toList());
        Spinner classes = spinner(R.id.spinner_classes);
        // Both lists are sorted before comparing, so only the same names must appear, not in the
        // same order.
        assertEquals(28, classes.getCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < classes.getCount(); i++) shown.add((String) classes.getItemAtPosition(i));
        Collections.sort(stored);
        Collections.sort(shown);
        assertEquals(shown, stored);
        assertEquals("5th", classes.getSelectedItem());
        assertEquals("Punjab Examination Commission", spinner(R.id.spinner_board_name).getSelectedItem());
        // The dialog shown while fetching must be dismissed once the lists are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void choosingAClassSavesItShowsItsRowsAndFetchesItsBoards() throws Exception {
        openFirstRun();
        // 9th saves class id "3", offers a medium and has no parts.
        pickClass(NINTH, "3", 3);
        assertEquals("9th", prefs().getString("CLASS_NAME", null));
        assertEquals("3", prefs().getString("PREF_SELECTED_CLASS", null));
        assertEquals("Lahore Board", spinner(R.id.spinner_board_name).getItemAtPosition(0));
        assertEquals(View.VISIBLE, spinner(R.id.spinner_medium).getVisibility());
        assertEquals(View.GONE, spinner(R.id.spinner_part).getVisibility());

        // MBBS swaps the medium choice for five parts.
        pickClass(MBBS, "45", 2);
        assertEquals(View.GONE, spinner(R.id.spinner_medium).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_part).getVisibility());
        assertEquals("MBBS PART 1", spinner(R.id.spinner_part).getItemAtPosition(0));
        assertEquals(5, spinner(R.id.spinner_part).getCount());

        // This class has neither parts nor the part label.
        pickClass(MA_MSC_COMBINE, "23", 1);
        assertEquals(View.GONE, spinner(R.id.spinner_part).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_part).getVisibility());
        // Passing through 9th first checks that a class with parts hides the medium views the
        // previous class showed, including the English-medium label.
        pickClass(NINTH, "3", 3);
        pickClass(LLB, "41", 1);
        assertEquals(View.VISIBLE, spinner(R.id.spinner_part).getVisibility());
        assertEquals(View.GONE, spinner(R.id.spinner_medium).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_english_medium).getVisibility());
    }

    @Test
    public void boardsAreFetchedOnceAndThenTakenFromTheTable() throws Exception {
        openFirstRun();
        // With the service down, MBBS, not yet cached, must fail with "Network Problem", while
        // 5th, cached on the first run, must load without a new toast.
        service.stop();
        spinner(R.id.spinner_classes).setSelection(MBBS);
        waitFor(() -> "Network Problem".equals(ShadowToast.getTextOfLatestToast()));
        int toasts = ShadowToast.shownToastCount();
        spinner(R.id.spinner_classes).setSelection(0);
        waitFor(() -> "5th".equals(prefs().getString("CLASS_NAME", null))
                && spinner(R.id.spinner_board_name).getCount() == 1);
        assertEquals("Punjab Examination Commission", spinner(R.id.spinner_board_name).getSelectedItem());
        // An unchanged toast count shows the 5th boards came from the table and no request failed.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void boardAndMediumAreSavedWithTheirIdAndCode() throws Exception {
        openFirstRun();
        pickClass(NINTH, "3", 3);
        pick(R.id.spinner_board_name, 1, "BOARD_NAME", "Rawalpindi Board");
        assertEquals("112", prefs().getString("PREF_SELECTED_BOARD", null));
        // Medium codes: position 1 "English" saves "2" and position 2 "Urdu" saves "3"; position
        // 0, the prompt, saves its name but keeps the last code, "3".
        pick(R.id.spinner_medium, 1, "MEDIUM_NAME", "English");
        assertEquals("2", prefs().getString("PREF_MEDIUM", null));
        pick(R.id.spinner_medium, 2, "MEDIUM_NAME", "Urdu");
        assertEquals("3", prefs().getString("PREF_MEDIUM", null));
        pick(R.id.spinner_medium, 0, "MEDIUM_NAME", "Select Medium");
        assertEquals("3", prefs().getString("PREF_MEDIUM", null));
    }

    @Test
    public void eachPartSavesItsOwnClassId() throws Exception {
        openFirstRun();
        // Each row holds a class position, a part position, the part name and the class id that
        // part saves, e.g. the third MBBS part saves "58" as the selected class.
        Object[][] parts = {{MBBS, 2, "MBBS 2nd Professional", "58"}, {LLB, 3, "LLB PART 4", "159"},
                {BDS, 0, "Part 1", "44"}, {DAE, 2, "Civil 2nd Year", "50"}};
        for (Object[] part : parts) {
            spinner(R.id.spinner_classes).setSelection((Integer) part[0]);
            // The part list is rebuilt for each class, so the test waits until the expected name
            // sits at that position before picking it.
            waitFor(() -> spinner(R.id.spinner_part).getCount() > (Integer) part[1]
                    && part[2].equals(spinner(R.id.spinner_part).getItemAtPosition((Integer) part[1])));
            pick(R.id.spinner_part, (Integer) part[1], "PART_NAME", (String) part[2]);
            waitFor(() -> part[3].equals(prefs().getString("PREF_SELECTED_CLASS", null)));
        }
    }

    @Test
    public void reopeningTakesClassesFromTheTableAndSelectsTheSavedChoices() throws Exception {
        openFirstRun();
        pickClass(NINTH, "3", 3);
        pick(R.id.spinner_board_name, 1, "BOARD_NAME", "Rawalpindi Board");
        pick(R.id.spinner_medium, 1, "MEDIUM_NAME", "English");
        // Destroying the screen and stopping the service leaves the reopened screen only the
        // tables and saved preferences to draw on.
        controller.pause().stop().destroy();
        service.stop();

        open();
        waitFor(() -> "Rawalpindi Board".equals(spinner(R.id.spinner_board_name).getSelectedItem()));
        assertEquals("9th", spinner(R.id.spinner_classes).getSelectedItem());
        assertEquals("English", spinner(R.id.spinner_medium).getSelectedItem());
        // No toast at all means no request failed after the service stopped, so the lists came
        // from the tables.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void reopeningSelectsTheSavedPartWithItsClass() throws Exception {
        openFirstRun();
        pickClass(MBBS, "45", 2);
        pick(R.id.spinner_part, 1, "PART_NAME", "MBBS PART 2");
        controller.pause().stop().destroy();

        open();
        // Once the saved part is selected again, its own class id, "46", must end up saved as the
        // selected class.
        waitFor(() -> "MBBS PART 2".equals(spinner(R.id.spinner_part).getSelectedItem()));
        assertEquals("MBBS", spinner(R.id.spinner_classes).getSelectedItem());
        waitFor(() -> "46".equals(prefs().getString("PREF_SELECTED_CLASS", null)));
    }

    @Test
    public void nextAndHomeMarkSettingsClosedWhileTheBackImageOnlyFinishes() {
        open();
        // The back image finishes the screen but leaves the flag false.
        activity.findViewById(R.id.btn_nav).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(StaticData.isSettingsClosed);

        open();
        activity.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(StaticData.isSettingsClosed);

        // The flag is static and survives between opens, so it is cleared before the home action
        // is checked.
        StaticData.isSettingsClosed = false;
        open();
        // android.R.id.home is the action bar's up button; the screen must report it handled.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
        assertTrue(StaticData.isSettingsClosed);
    }

    @Test
    public void serverTroubleShowsItsMessageAndClosesTheDialog() throws Exception {
        // Dropping the service path leaves the server reachable but sends every call to a wrong
        // path, which must give "Something went wrong"; a stopped server instead gives "Network
        // Problem", and both must close the dialog. getBaseUrl reads the property on each call, so
        // setting it before open() takes effect.
        System.setProperty("api.base.url", service.url().replace("appservices.asmx/", ""));
        open();
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        service.stop();
        // Restores the full path so the second failure comes only from the stopped server.
        System.setProperty("api.base.url", service.url());
        open();
        waitFor(() -> "Network Problem".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
