package com.evreren.ilmkidunya.results.DataStructures;

public class StaticData {
    /**
     * Set when the settings screen is closed through its next button or home action.
     */
    public static boolean isSettingsClosed;
}
