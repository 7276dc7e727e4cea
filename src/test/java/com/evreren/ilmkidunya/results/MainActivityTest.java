/*
 * Starts the launcher and checks that its pager has exactly seven pages, each with the expected
 * title and fragment class, in order.
 */
package com.evreren.ilmkidunya.results;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evreren.ilmkidunya.results.CustomPager.CustomPagerMainPage;
import com.evreren.ilmkidunya.results.Fragments.Frag_Admission;
import com.evreren.ilmkidunya.results.Fragments.Frag_News;
import com.evreren.ilmkidunya.results.Fragments.Frag_Results;
import com.evreren.ilmkidunya.results.Fragments.LecturesFragment;
import com.evreren.ilmkidunya.results.Fragments.newfragments.SubjectListFrag;
import com.evreren.ilmkidunya.results.KotlineClasses.MeritListFragment;
import com.evreren.ilmkidunya.results.ui.main.dashboard.DashboardFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsTheSevenTabsWithTheirFragments() {
        // setup drives the activity through create, start and resume, so the pager has its
        // adapter.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        // Titles and fragment classes pair up by index, so moving a tab means changing both
        // arrays.
        String[] titles = {"LATEST", "RESULTS", "MERIT LIST", "Past Papers", "Study", "ADMISSIONS", "NEWS"};
        Class<?>[] fragments = {DashboardFragment.class, Frag_Results.class, MeritListFragment.class,
                SubjectListFrag.class, LecturesFragment.class, Frag_Admission.class, Frag_News.class};
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(titles[i], adapter.getPageTitle(i));
            // getItem is not declared on PagerAdapter, hence the cast; each call must yield a
            // fragment of that page's class.
            assertEquals(fragments[i], ((CustomPagerMainPage) adapter).getItem(i).getClass());
        }
    }
}
