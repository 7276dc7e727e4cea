package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the service's answer listing the boards of one class.
 */
public class InstituteListDM {

    @SerializedName("Institute")
    private List<InstituteDM> institute;

    public List<InstituteDM> getInstitute() {
        return institute;
    }
}
