/*
 * Maps one tutor entry (name, id, image and lecture list) from JSON via Gson, whose SerializedName
 * annotations tie each field to a capitalised key such as TutorName.
 */
package com.evreren.ilmkidunya.results.DataStructures;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorsWithLecturesItem {

    @SerializedName("TutorName")
    private String tutorName;

    @SerializedName("TutorID")
    private int tutorID;

    @SerializedName("TutorImage")
    private String tutorImage;

    /**
     * Stays null if the JSON has no Lectures key, because it is not initialised to an empty list.
     */
    @SerializedName("Lectures")
    private List<LecturesItem> lectures;

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorID(int tutorID) {
        this.tutorID = tutorID;
    }

    public int getTutorID() {
        return tutorID;
    }

    public void setTutorImage(String tutorImage) {
        this.tutorImage = tutorImage;
    }

    public String getTutorImage() {
        return tutorImage;
    }

    public void setLectures(List<LecturesItem> lectures) {
        this.lectures = lectures;
    }

    public List<LecturesItem> getLectures() {
        return lectures;
    }

    @Override
    public String toString() {
        // Builds a debug string in which lectures is printed through the list's own toString, and
        // tutorID is quoted like the text fields.
        return
                "TutorsWithLecturesItem{" +
                        "tutorName = '" + tutorName + '\'' +
                        ",tutorID = '" + tutorID + '\'' +
                        ",tutorImage = '" + tutorImage + '\'' +
                        ",lectures = '" + lectures + '\'' +
                        "}";
    }
}
