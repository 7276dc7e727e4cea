/*
 * Tests the chapter screen (TopicsActivity) in Robolectric. Each test calls open, which starts the
 * activity for one chapter id and waits until its answer is handled. The test then reads the
 * toolbar, the teacher check boxes, the nested topic and lecture lists and the lecture WebView, or
 * drives them with clicks, checks, back presses and the WebView's full-screen callbacks. The small
 * helpers all read from the activity that the last open call stored.
 */
package com.evreren.ilmkidunya.results.activitiesnew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evreren.ilmkidunya.results.AppTest;
import com.evreren.ilmkidunya.results.CustomAdaptors.TopicAdapter;
import com.evreren.ilmkidunya.results.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Fixes the screen at 360 by 640 dp so the list lays out a known set of rows, which topicRow's
 * getChildAt depends on.
 */
@Config(qualifiers = "w360dp-h640dp")
public class TopicsActivityTest extends AppTest {
    /**
     * Expected player URLs are this prefix plus a lecture id, e.g. PLAYER + "101".
     */
    private static final String PLAYER = "https://player.lectures.example/embed/";

    private TopicsActivity activity;

    /** Opens a chapter and waits until its answer is handled and the list is laid out. */
    private void open(String chapterId) throws InterruptedException {
        // The chapterId extra picks the chapter's data, and number "3" shows up as the title
        // "Chapter 3".
        Intent intent = new Intent().putExtra("chapterId", chapterId).putExtra("number", "3");
        activity = Robolectric.buildActivity(TopicsActivity.class, intent).setup().get();
        // waitFor is inherited; it returns once the first dialog shown is no longer showing, which
        // marks the answer as handled.
        waitFor(() -> !ShadowDialog.getShownDialogs().get(0).isShowing());
        // Runs the main-looper tasks posted in the next 100 ms so the lists are laid out and the
        // first lecture is loaded before any assert.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CheckBox teacher(int id) {
        return activity.findViewById(id);
    }

    /**
     * Gives null when the WebView has loaded nothing, as the network-failure case expects.
     */
    private String loadedUrl() {
        return shadowOf((WebView) activity.findViewById(R.id.actStudyLectureWebVideo)).getLastLoadedUrl();
    }

    /**
     * The index counts attached rows, so it matches the adapter position only while the list is
     * unscrolled.
     */
    private View topicRow(int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerListView)).getChildAt(position);
    }

    private RecyclerView lectures(int topic) {
        return topicRow(topic).findViewById(R.id.recy_lecture);
    }

    @Test
    public void openingAChapterShowsTeachersTopicsAndItsFirstLecture() throws Exception {
        open("1");
        assertEquals("Chapter 3", activity.getSupportActionBar().getTitle());
        int[] boxes = {R.id.teacher1, R.id.teacher2, R.id.teacher3, R.id.teacher4};
        String[] names = {"Sir Ahmed", "Miss Sana", "Sir Bilal", "Miss Hina"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], teacher(boxes[i]).getText().toString());
            assertEquals(View.VISIBLE, teacher(boxes[i]).getVisibility());
        }
        // The first teacher starts checked, and the lists and the player show only that teacher's
        // lectures.
        assertTrue(teacher(R.id.teacher1).isChecked());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerListView)).getAdapter().getItemCount());
        assertEquals("Introduction", ((TextView) topicRow(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, lectures(0).getAdapter().getItemCount());
        // The first lecture of the first topic, with id 101, is loaded without a tap.
        assertEquals(PLAYER + "101", loadedUrl());
        // The activity's findViewById returns the first match in the hierarchy, so these reads
        // reach the current-lecture views and not the same ids inside the rows, as the values
        // "Introduction part 1" against the row's "Introduction" show.
        assertEquals("Introduction part 1", text(R.id.tv_name));
        assertEquals("Introduction", text(R.id.tv_title));
    }

    @Test
    public void tappingALectureOrCheckingATeacherLoadsIt() throws Exception {
        open("1");
        lectures(0).getChildAt(1).findViewById(R.id.tv_name).performClick();
        assertEquals(PLAYER + "102", loadedUrl());
        assertEquals("Introduction part 2", text(R.id.tv_name));
        assertEquals("Introduction", text(R.id.tv_title));
        // Both the lecture name and its play image load the lecture, here the first lecture of the
        // second topic, id 103.
        lectures(1).getChildAt(0).findViewById(R.id.img_play).performClick();
        assertEquals(PLAYER + "103", loadedUrl());
        assertEquals("Motion in a line", text(R.id.tv_name));

        teacher(R.id.teacher2).setChecked(true);
        // Idling lets the posted list updates run before the counts are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Checking a teacher unchecks the one before, and Introduction shrinks to Miss Sana's
        // single lecture, 111.
        assertFalse(teacher(R.id.teacher1).isChecked());
        assertEquals(1, lectures(0).getAdapter().getItemCount());
        assertEquals(PLAYER + "111", loadedUrl());
        assertEquals("Introduction with Miss Sana", text(R.id.tv_name));

        teacher(R.id.teacher3).setChecked(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, lectures(0).getAdapter().getItemCount());
        // Sir Bilal has one Introduction lecture and none in the second topic.
        assertEquals(0, lectures(1).getAdapter().getItemCount());

        // new data opens its own teacher's first lecture, also after a topic with none of hers
        ((TopicAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerListView)).getAdapter())
                .loadNewData("Miss Hina", activity.topicItems);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Miss Hina's first lecture is 131.
        assertEquals(PLAYER + "131", loadedUrl());

        // an embed code that is a plain link loads as it is
        activity.getEmbedCodeLecture(PLAYER + "9", "Plain", "Link");
        assertEquals(PLAYER + "9", loadedUrl());
        // An http link passes through unchanged, just as an https one does.
        activity.getEmbedCodeLecture("http://player.lectures.example/9", "Plain", "Link");
        assertEquals("http://player.lectures.example/9", loadedUrl());
    }

    @Test
    public void aSingleTeacherGetsNoCheckBoxesShown() throws Exception {
        open("2");
        assertTrue(teacher(R.id.teacher1).isChecked());
        // Chapter 2 has one teacher, who is still checked but whose box is hidden, along with the
        // tv_lectures label.
        assertEquals(View.GONE, teacher(R.id.teacher1).getVisibility());
        assertEquals(View.GONE, teacher(R.id.teacher2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_lectures).getVisibility());
        assertEquals(PLAYER + "201", loadedUrl());
    }

    @Test
    public void noTopicsSaysNoContentAndATopicWithoutTutorsShowsItsPlayImage() throws Exception {
        open("4");
        // Chapter 4 has no topics.
        assertEquals("No Content", ShadowToast.getTextOfLatestToast());

        // Replaces the activity within the same test; in chapter 3 the first topic hides its play
        // image and the second shows it.
        open("3");
        assertEquals(View.GONE, topicRow(0).findViewById(R.id.img_play).getVisibility());
        assertEquals(View.VISIBLE, topicRow(1).findViewById(R.id.img_play).getVisibility());
        assertEquals(PLAYER + "301", loadedUrl());
    }

    @Test
    public void serverTroubleShowsItsMessage() throws Exception {
        // The base URL without "appservices.asmx/" hits no handler on the server, which answers
        // with an error status.
        System.setProperty("api.base.url", service.url().replace("appservices.asmx/", ""));
        open("1");
        assertEquals("Something went wrong from server", ShadowToast.getTextOfLatestToast());

        // With the server stopped the request fails to connect, so nothing is loaded.
        service.stop();
        System.setProperty("api.base.url", service.url());
        open("1");
        assertEquals("Network problem", ShadowToast.getTextOfLatestToast());
        assertNull(loadedUrl());
    }

    @Test
    public void backAsksForAnAdOnTheFirstAndEveryThirdPress() throws Exception {
        open("2");
        // Expected count of "Helpers" log lines after each of four presses: presses 1 and 4
        // request an ad, presses 2 and 3 don't.
        int[] adsAfterPress = {1, 1, 1, 2};
        for (int expected : adsAfterPress) {
            activity.onBackPressed();
            assertEquals(expected, ShadowLog.getLogsForTag("Helpers").size());
        }
        // The fourth press also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePlayersFullScreenViewIsShownAndLeft() throws Exception {
        open("2");
        WebChromeClient chrome = shadowOf((WebView) activity.findViewById(R.id.actStudyLectureWebVideo)).getWebChromeClient();
        View player = new View(activity);
        boolean[] hidden = {false};
        // The flag records whether the callback passed to onShowCustomView is called when the view
        // is hidden.
        chrome.onShowCustomView(player, () -> hidden[0] = true);
        // Showing attaches the view to the decor view and switches to landscape, and hiding
        // detaches it, calls the callback and returns to portrait.
        assertSame(activity.getWindow().getDecorView(), player.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        chrome.onHideCustomView();
        assertNull(player.getParent());
        assertTrue(hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertNotNull(chrome.getDefaultVideoPoster());
    }
}
