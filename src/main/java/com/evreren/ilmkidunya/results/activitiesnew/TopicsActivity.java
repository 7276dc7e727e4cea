/*
 * Shows the topics of one chapter, fetched from the server by the chapter id in the launching
 * intent, and plays a chosen lecture in an embedded web view. onCreate binds the views, titles the
 * toolbar with the chapter number and starts getTopics, whose asynchronous callback fills up to
 * four teacher check boxes and hands the topic list to populate. The check boxes act as a single
 * choice: checking one clears the others and rebuilds the adapter with that box's teacher name.
 * The adapter calls back into getEmbedCodeLecture, which turns an embed snippet into a URL, shows
 * a wait dialog and loads the page; Browser_home closes that dialog and MyChrome handles
 * full-screen video.
 */
package com.evreren.ilmkidunya.results.activitiesnew;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evreren.ilmkidunya.results.AnalyticsApp;
import com.evreren.ilmkidunya.results.CustomAdaptors.TopicAdapter;
import com.evreren.ilmkidunya.results.DataStructures.TopicItem;
import com.evreren.ilmkidunya.results.DataStructures.VideoLectureTopicDM;
import com.evreren.ilmkidunya.results.R;
import com.evreren.ilmkidunya.results.interfaces.WebViewUrlTopicActivity;
import com.evreren.ilmkidunya.results.itemDecorator.EqualSpacingItemDecoration;
import com.evreren.ilmkidunya.results.retrofit.ApiClient;
import com.evreren.ilmkidunya.results.retrofit.ApiInterface;
import com.evreren.ilmkidunya.results.utils.Helpers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TopicsActivity extends AppCompatActivity implements
        WebViewUrlTopicActivity {



    static {
        // Runs once when the class loads, before any instance exists, so vector drawables
        // referenced from resources can be inflated through the compat path on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * chapterId comes from the launching intent and is the only value getTopics sends to the
     * server.
     */
    String name, chapterId, name2, name3;

    Menu menu;
    RecyclerView listView;
    ProgressBar progressBar;
    public TextView tv_name, tv_title, tv_lectures;
    String image;
    WebView webVideo;
    ProgressDialog progressDialog;
    MyChrome myChrome;
    CheckBox teacher1, teacher2, teacher3, teacher4;
    /**
     * Kept as a field so the pending topics request stays reachable after getTopics returns; each
     * getTopics call replaces it.
     */
    private Call<VideoLectureTopicDM> call_topics;
    TopicAdapter topicsAdapter;
    ActionBar actionBar;
    String chapterNumber;

    /**
     * topicItems is set only from a successful response with at least one topic, and the teacher
     * listeners rebuild the adapter from it.
     */
    List<TopicItem> topicItems;
    List<String> teachersName;

    /**
     * Passed unchanged as the fourth argument to every TopicAdapter this activity builds.
     */
    public static String first = " 1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_subjects_study);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();



        listView = findViewById(R.id.recyclerListView);
        progressBar = findViewById(R.id.progressBar);
        tv_name = findViewById(R.id.tv_name);
        tv_title = findViewById(R.id.tv_title);
        webVideo = findViewById(R.id.actStudyLectureWebVideo);

        teacher1 = findViewById(R.id.teacher1);
        teacher2 = findViewById(R.id.teacher2);
        teacher3 = findViewById(R.id.teacher3);
        teacher4 = findViewById(R.id.teacher4);

        tv_lectures = findViewById(R.id.tv_lectures);

        name2 = getIntent().getStringExtra("Title2");
        // A missing extra gives null here, and string concatenation then titles the bar "Chapter
        // null".
        chapterId = getIntent().getStringExtra("chapterId");
        chapterNumber = getIntent().getStringExtra("number");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Chapter " + chapterNumber);

        }
        // The request starts at once, but its callback cannot run before onCreate returns, so the
        // check-box listeners below are always attached before the response arrives.
        getTopics(chapterId);







        // The four listeners make the boxes behave like radio buttons. Each rebuilds the adapter
        // with the same topic list and the checked box's text as the teacher name.
        teacher1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other boxes fires their listeners with isChecked false, which do
                // nothing, so no chain of callbacks follows.
                if(isChecked) {
                    teacher2.setChecked(false);
                    teacher3.setChecked(false);
                    teacher4.setChecked(false);
                    // topicsAdapter is null until populate runs. When the response checks teacher1
                    // before calling populate, this block is skipped and populate builds the first
                    // adapter instead.
                    if (topicsAdapter != null) {
                        matchTeacherName = teacher1.getText().toString();
                        topicsAdapter = new TopicAdapter(TopicsActivity.this, topicItems, TopicsActivity.this::getEmbedCodeLecture, first, matchTeacherName);
                        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        listView.setAdapter(topicsAdapter);
                    }
                }
            }
        });

        // Same single-choice rule as teacher1, with teacher2's text as the selected name.
        teacher2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    teacher1.setChecked(false);
                    teacher3.setChecked(false);
                    teacher4.setChecked(false);
                    if(topicsAdapter != null) {
                        matchTeacherName = teacher2.getText().toString();
                        topicsAdapter = new TopicAdapter(TopicsActivity.this, topicItems, TopicsActivity.this::getEmbedCodeLecture,first, matchTeacherName);
                        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        listView.setAdapter(topicsAdapter);
                    }
                }
            }
        });

        // Same rule, with teacher3's text as the selected name.
        teacher3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    teacher1.setChecked(false);
                    teacher2.setChecked(false);
                    teacher4.setChecked(false);
                    if(topicsAdapter != null) {
                        matchTeacherName = teacher3.getText().toString();
                        topicsAdapter = new TopicAdapter(TopicsActivity.this, topicItems, TopicsActivity.this::getEmbedCodeLecture,first, matchTeacherName);
                        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        listView.setAdapter(topicsAdapter);
                    }
                }
            }
        });

        // Same rule, with teacher4's text as the selected name.
        teacher4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    teacher1.setChecked(false);
                    teacher2.setChecked(false);
                    teacher3.setChecked(false);
                    if(topicsAdapter != null) {
                        matchTeacherName = teacher4.getText().toString();
                        topicsAdapter = new TopicAdapter(TopicsActivity.this, topicItems, TopicsActivity.this::getEmbedCodeLecture,first, matchTeacherName);
                        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        listView.setAdapter(topicsAdapter);
                    }
                }
            }
        });

    }

    /**
     * Text of the checked teacher box. The response handler and each listener set it, and every
     * new TopicAdapter receives it.
     */
    String matchTeacherName;
    /**
     * Builds the first adapter and adds a vertical EqualSpacingItemDecoration with a spacing of
     * 14. The listeners set a new adapter and layout manager but add no decoration, so this one
     * stays in place.
     */
    private void populate(List<TopicItem> topicsList, String matchTeacherName){
        topicsAdapter = new TopicAdapter(TopicsActivity.this, topicsList, TopicsActivity.this::getEmbedCodeLecture, first, matchTeacherName);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listView.addItemDecoration(new EqualSpacingItemDecoration(14, EqualSpacingItemDecoration.VERTICAL));
        listView.setAdapter(topicsAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through onBackPressed, so it counts toward the
        // interstitial counter just like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }




    /**
     * Shows a blocking dialog, builds a Retrofit client with a lenient Gson converter and queues
     * the topics request for the given chapter. Every callback branch closes the dialog.
     */
    public void getTopics(String chapterId) {
        try {
            // This local dialog shadows the progressBar field, so the layout's ProgressBar is not
            // touched here. It cannot be cancelled by the user, so only the callbacks below close
            // it.
            final ProgressDialog progressBar = new ProgressDialog(this);
            progressBar.setMessage("Getting Lectures...");
            progressBar.setCancelable(false);
            progressBar.show();
            // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiClient.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ApiInterface topicsApi = retrofit.create(ApiInterface.class);
            call_topics = topicsApi.getMeAllTopics(chapterId);
            // enqueue returns at once and Retrofit runs the callback later on the main thread.
            // That is why the view changes inside it are allowed, and why the surrounding try
            // covers only the set-up.
            call_topics.enqueue(new Callback<VideoLectureTopicDM>() {
                @Override
                public void onResponse(Call<VideoLectureTopicDM> call, Response<VideoLectureTopicDM> response) {
                    progressBar.dismiss();
                    VideoLectureTopicDM lectureTopicDM = response.body();
                    if (response.isSuccessful()) {

                        teachersName = new ArrayList<>();
                        // Names are copied in server order. A response listing teachers A, B and C
                        // gives teachersName [A, B, C].
                        if(lectureTopicDM.getTeachers().size() > 0){
                            for (int i = 0; i < lectureTopicDM.getTeachers().size(); i++){
                                teachersName.add(lectureTopicDM.getTeachers().get(i).getTName());
                            }
                        }
                        // The first teacher is selected by default, so populate receives that
                        // name. With no teachers, matchTeacherName keeps its previous value.
                        if(teachersName.size() > 0){
                            teacher1.setText(teachersName.get(0));
                            teacher1.setChecked(true);
                            matchTeacherName = teacher1.getText().toString();
                        }
                        // The heading and teacher1 are made visible only when there are at least
                        // two teachers. With three names, boxes one to three are shown and
                        // teacher4 keeps its layout visibility. Names past the fourth get no box.
                        if(teachersName.size() > 1){
                            tv_lectures.setVisibility(View.VISIBLE);
                            teacher1.setVisibility(View.VISIBLE);
                            teacher2.setText(teachersName.get(1));
                            teacher2.setVisibility(View.VISIBLE);
                        }
                        if(teachersName.size() > 2){
                            teacher3.setText(teachersName.get(2));
                            teacher3.setVisibility(View.VISIBLE);
                        }
                        if(teachersName.size() > 3){
                            teacher4.setText(teachersName.get(3));
                            teacher4.setVisibility(View.VISIBLE);
                        }
                        if (lectureTopicDM.getTopic().size() > 0) {
                            topicItems = lectureTopicDM.getTopic();
                            populate(lectureTopicDM.getTopic(), matchTeacherName);
                        } else {
                            Toast.makeText(TopicsActivity.this, "No Content", Toast.LENGTH_SHORT).show();
                            progressBar.dismiss();
                        }
                    } else {
                        Toast.makeText(TopicsActivity.this, "Something went wrong from server", Toast.LENGTH_SHORT).show();
                        progressBar.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<VideoLectureTopicDM> call, Throwable t) {
                    Toast.makeText(TopicsActivity.this, "Network problem", Toast.LENGTH_SHORT).show();
                    progressBar.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The shared counter is tested before it is incremented. If it starts at 0, presses with
        // values 0, 3, 6 and so on show an ad, while 1, 2, 4 and 5 do not.
        if (AnalyticsApp.count++ % 3 == 0) {
            Helpers.showInterstitialAd(getApplicationContext());
        }

        super.onBackPressed();
    }

    /**
     * Called by TopicAdapter through the method reference. It puts the lecture and topic names in
     * the header, derives a URL from the embed code and loads it in webVideo with fresh chrome and
     * page clients.
     */
    @Override
    public void getEmbedCodeLecture(String embedCode, String title, String topicName) {

        // A new dialog is made for each lecture. Browser_home updates and dismisses whichever
        // dialog this field holds when its callbacks run.
        progressDialog = new ProgressDialog(TopicsActivity.this);
        try {
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (
                Exception e
                ) {
            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
        tv_name.setText(title);
        tv_title.setText(topicName);
        String newUrl = embedCode;
        // An embed code without "https:" loads as it is; one without "frame" after "https:", such
        // as a plain link, loads from "https:" to its end.
        if (embedCode != null && embedCode.contains("https:")) {
            int n = embedCode.indexOf("https:");
            String firstPart = embedCode.substring(n);
            n = firstPart.indexOf("frame");
            newUrl = n < 0 ? firstPart : firstPart.substring(0, n - 2);

        }

        webVideo.loadUrl(newUrl);
        myChrome = new MyChrome();
        webVideo.setWebChromeClient(myChrome);
        // JavaScript is enabled so the embedded player page can run its scripts. File access and
        // the app cache are turned on through the same settings object.
        WebSettings webSettings = webVideo.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webVideo.getSettings().setJavaScriptEnabled(true);
        // Browser_home ties the page-load callbacks to progressDialog, so the wait dialog closes
        // when the page finishes or fails.
        webVideo.setWebViewClient(new Browser_home());

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * Reports WebView page progress through the activity's current progressDialog.
     */
    class Browser_home extends WebViewClient {

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Only the message changes here. The dialog stays up until onPageFinished or
            // onReceivedError dismisses it.
            progressDialog.setMessage("Lecture is loading...");


        }

        public void onPageFinished(WebView view, String url) {
            // Page loading finished
            setTitle(view.getTitle());
            super.onPageFinished(view, url);

            progressDialog.dismiss();
        }

        /**
         * This overload and WebResourceError exist from API 23, hence the annotation. Each
         * reported error shows a toast built from the error object's text and closes the dialog.
         */
        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, req, rerr);
            String errorMessage = "Error:" + rerr.toString();
            Toast.makeText(TopicsActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();

        }
    }


    /**
     * Lets embedded video go full screen by placing the player's view over the whole window, then
     * undoes this when the player leaves full screen.
     */
    private class MyChrome extends WebChromeClient {
        /**
         * mCustomView is non-null exactly while a full-screen view is attached. The other fields
         * hold what onShowCustomView saved for onHideCustomView to restore.
         */
        View mCustomView;
        protected FrameLayout mFullscreenContainer;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(TopicsActivity.this.getResources(), R.drawable.default_video_poster);
        }

        // Called when the webview leaves full screen mode
        @Override
        public void onHideCustomView() {
            ((FrameLayout) TopicsActivity.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            // Restores the saved system UI flags and orientation, tells WebView the custom view is
            // gone, and then requests portrait. Because portrait is requested last, it is the
            // orientation left in effect.
            TopicsActivity.this.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            TopicsActivity.this.setRequestedOrientation(mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            // The callback is used once and dropped, so a later hide without a new show would have
            // no callback to notify.
            this.mCustomViewCallback = null;
            TopicsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        }

        // Called when the webview switches to full screen mode
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A show request while a view is already attached closes the current view and ignores
            // the new one.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            TopicsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.mCustomView = view;
            // The current UI flags and requested orientation are saved before the full-screen
            // flags are applied.
            this.mOriginalSystemUiVisibility = TopicsActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = TopicsActivity.this.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) TopicsActivity.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // These flags hide the status and navigation bars and lay the content out behind them.
            // The immersive flag keeps the bars hidden until the user swipes from an edge.
            TopicsActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

}
