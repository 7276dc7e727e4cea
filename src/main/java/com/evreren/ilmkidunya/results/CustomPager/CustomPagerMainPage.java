/*
 * Supplies the main screen's tabbed pager with seven pages: each tab position maps to a newly
 * built fragment in getItem and to a label in TABS_TITLES. getCount takes its value from the title
 * list, so the list's length decides how many positions the pager asks for.
 */
package com.evreren.ilmkidunya.results.CustomPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evreren.ilmkidunya.results.Fragments.Frag_Admission;
import com.evreren.ilmkidunya.results.Fragments.Frag_News;
import com.evreren.ilmkidunya.results.Fragments.Frag_Results;
import com.evreren.ilmkidunya.results.Fragments.LecturesFragment;
import com.evreren.ilmkidunya.results.Fragments.newfragments.SubjectListFrag;
import com.evreren.ilmkidunya.results.KotlineClasses.MeritListFragment;
import com.evreren.ilmkidunya.results.ui.main.dashboard.DashboardFragment;

import java.util.Arrays;
import java.util.List;

public class CustomPagerMainPage extends FragmentPagerAdapter {

    /**
     * Order matters: index i here must be the title of the fragment built by case i in getItem, so
     * adding or moving a tab means changing both together.
     */
    private static final List<String> TABS_TITLES
            = Arrays.asList("LATEST", "RESULTS", "MERIT LIST", "Past Papers", "Study", "ADMISSIONS", "NEWS");


    public CustomPagerMainPage(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1, that is 0 to 6; any other value falls to default
        // and gives null.
        switch (position) {
            case 0:
                return new DashboardFragment();
            case 1:
                return new Frag_Results();
            case 2:
                return new MeritListFragment();
            case 3:
                return new SubjectListFrag();
            case 4:
                return new LecturesFragment();
            case 5:
                return new Frag_Admission();
            case 6:
                return new Frag_News();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // here position will represent the index of tab we are at
        return TABS_TITLES.get(position);
    }

    @Override
    public int getCount() {
        // here i calculate the tabs count dynamically
        return TABS_TITLES.size();
    }
}
