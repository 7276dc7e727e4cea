/*
 * A bare Fragment subclass; MainActivityTest expects it as the RESULTS tab's page.
 */
package com.evreren.ilmkidunya.results.Fragments;

import androidx.fragment.app.Fragment;

public class Frag_Results extends Fragment {
}
