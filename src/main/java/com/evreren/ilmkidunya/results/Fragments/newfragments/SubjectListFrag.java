/*
 * A bare Fragment subclass; MainActivityTest expects it as the Past Papers tab's page.
 */
package com.evreren.ilmkidunya.results.Fragments.newfragments;

import androidx.fragment.app.Fragment;

public class SubjectListFrag extends Fragment {
}
