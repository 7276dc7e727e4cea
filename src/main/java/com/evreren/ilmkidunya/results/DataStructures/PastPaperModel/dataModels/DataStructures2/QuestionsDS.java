/*
 * Holds one question, with its text, marks, image, chapter id, answer list and an answered flag,
 * through plain accessors.
 */
package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.DataStructures2;

import java.util.ArrayList;

public class QuestionsDS {
    /**
     * Fields are package-private, so classes in this package can read and write them without going
     * through the accessors.
     */
    ArrayList<AnswersDS> ListofAnswers = new ArrayList<>();
    int ID,ChapterID;
    String Description,Marks,Image;
    /**
     * Boxed Boolean left null until setAnswered runs, so getAnswered returns null for an untouched
     * question, and unboxing that to boolean would throw NullPointerException.
     */
    Boolean isAnswered;

    public QuestionsDS() {
    }

    /**
     * Keeps a reference to the passed list rather than a copy, so later changes to that list show
     * up here; isAnswered is not set and stays null.
     */
    public QuestionsDS(int ID, String description, String marks, String image, int chapterID, ArrayList<AnswersDS> ListofAnswers) {
        this.ID = ID;
        Description = description;
        Marks = marks;
        Image = image;
        ChapterID = chapterID;
        this.ListofAnswers= ListofAnswers;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getMarks() {
        return Marks;
    }

    public void setMarks(String marks) {
        Marks = marks;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getChapterID() {
        return ChapterID;
    }

    public void setChapterID(int chapterID) {
        ChapterID = chapterID;
    }

    /**
     * Returns the stored list itself; after the no-arg constructor this is an empty list, not
     * null.
     */
    public ArrayList<AnswersDS> getListofAnswers() {
        return ListofAnswers;
    }

    public void setListofAnswers(ArrayList<AnswersDS> listofAnswers) {
        ListofAnswers = listofAnswers;
    }
}
