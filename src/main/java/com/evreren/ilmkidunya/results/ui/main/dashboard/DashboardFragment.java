/*
 * A bare Fragment subclass; MainActivityTest expects it as the LATEST tab's page.
 */
package com.evreren.ilmkidunya.results.ui.main.dashboard;

import androidx.fragment.app.Fragment;

public class DashboardFragment extends Fragment {
}
