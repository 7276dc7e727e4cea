package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels;

/**
 * One past-paper group of a year; field names follow the server's capitalised keys.
 */
public class GroupsDM {
    private String QuestionType, TypeName;

    public String getQuestionType() {
        return QuestionType;
    }

    public String getTypeName() {
        return TypeName;
    }
}
