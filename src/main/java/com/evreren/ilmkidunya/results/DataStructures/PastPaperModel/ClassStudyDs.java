/*
 * Holds one study entry's data as plain fields, each with a getter and setter and no other logic;
 * nothing is validated, so String fields stay null and int fields stay 0 until their setters run.
 */
package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel;

/**
 * Every accessor reads or writes its field directly, so a value set once is returned unchanged and
 * a later set overwrites it.
 */
public class ClassStudyDs {
    private int id;
    private String Name,Title,LectureVideos;
    private String Colour,Img,Url;
    /**
     * VideoCount and ChapterTest are primitives, so an unset count reads as 0 rather than null,
     * and callers cannot tell it apart from a real zero.
     */
    private int VideoCount;
    private String ChatperUrl;

    public int getChapterTest() {
        return ChapterTest;
    }

    public void setChapterTest(int chapterTest) {
        ChapterTest = chapterTest;
    }

    /**
     * Declared after its accessors, which is legal in Java; field placement has no effect on the
     * getters above.
     */
    private int ChapterTest;


    public String getChatperUrl() {
        return ChatperUrl;
    }

    public void setChatperUrl(String chatperUrl) {
        ChatperUrl = chatperUrl;
    }

    public String getLectureVideos() {
        return LectureVideos;
    }

    public void setLectureVideos(String lectureVideos) {
        LectureVideos = lectureVideos;
    }

    public int getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(int videoCount) {
        VideoCount = videoCount;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getColour() {
        return Colour;
    }

    public void setColour(String colour) {
        Colour = colour;
    }
}
