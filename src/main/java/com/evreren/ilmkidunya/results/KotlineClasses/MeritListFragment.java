/*
 * A bare Fragment subclass; MainActivityTest expects it as the MERIT LIST tab's page.
 */
package com.evreren.ilmkidunya.results.KotlineClasses;

import androidx.fragment.app.Fragment;

public class MeritListFragment extends Fragment {
}
