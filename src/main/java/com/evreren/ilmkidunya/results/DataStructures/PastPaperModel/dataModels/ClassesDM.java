package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the service's answer listing all classes.
 */
public class ClassesDM {

    @SerializedName("ClassList")
    private List<ClassListItemDM> classListItemDMS;

    public List<ClassListItemDM> getClassListItemDMS() {
        return classListItemDMS;
    }
}
