package com.evreren.ilmkidunya.results.DataStructures;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one teacher of a chapter's lectures.
 */
public class TeachersItem {

    @SerializedName("TName")
    private String tName;

    public String getTName() {
        return tName;
    }
}
