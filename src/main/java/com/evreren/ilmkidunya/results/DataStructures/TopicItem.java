package com.evreren.ilmkidunya.results.DataStructures;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one topic of a chapter with its tutors and their lectures; the tutor list is null
 * when the response has no "TutorsWithLectures" key.
 */
public class TopicItem {

    @SerializedName("Name")
    private String name;

    @SerializedName("TopicNumber")
    private int topicNumber;

    @SerializedName("TutorsWithLectures")
    private List<TutorsWithLecturesItem> tutorsWithLectures;

    public String getName() {
        return name;
    }

    public int getTopicNumber() {
        return topicNumber;
    }

    public List<TutorsWithLecturesItem> getTutorsWithLectures() {
        return tutorsWithLectures;
    }
}
