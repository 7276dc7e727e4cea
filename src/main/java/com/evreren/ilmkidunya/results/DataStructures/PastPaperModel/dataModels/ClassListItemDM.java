package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels;

import com.google.gson.annotations.SerializedName;

/**
 * One class as the service lists it; the ID is a numeric string.
 */
public class ClassListItemDM {

    @SerializedName("ID")
    private String iD;

    @SerializedName("Name")
    private String name;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
