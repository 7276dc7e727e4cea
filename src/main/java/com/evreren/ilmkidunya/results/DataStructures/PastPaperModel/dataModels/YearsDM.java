/*
 * Holds one year label with its groups, and orders years numerically by parsing the Year string.
 */
package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels;

import java.util.List;

public class YearsDM implements Comparable<YearsDM> {
    private  String Year;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public List<GroupsDM> getGroups() {
        return Groups;
    }

    public void setGroups(List<GroupsDM> groups) {
        Groups = groups;
    }

    private List<GroupsDM> Groups;

    @Override
    public int compareTo(YearsDM o) {
        // Parses both years, so a null or non-numeric Year throws NumberFormatException; for
        // example, "2019" against "2021" gives -1, so sorting puts earlier years first.
        int x = Integer.parseInt(Year);
        int y = Integer.parseInt(o.getYear());
        return (x > y) ? 1 : (x < y) ? -1 : 0;
    }
}
