package com.evreren.ilmkidunya.results;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evreren.ilmkidunya.results.CustomPager.CustomPagerMainPage;

/**
 * Launcher: shows the main tabs of CustomPagerMainPage in a ViewPager with their titles.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new CustomPagerMainPage(getSupportFragmentManager()));
    }
}
