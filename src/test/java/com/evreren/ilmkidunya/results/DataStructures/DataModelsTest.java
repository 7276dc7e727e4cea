/*
 * Checks that the models give the values screens rely on: a nested lecture reply read in full,
 * fixed fallbacks for unset fields, and years sorted through their own ordering.
 */
package com.evreren.ilmkidunya.results.DataStructures;

import static org.junit.Assert.assertEquals;

import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.DataStructures2.DashboardDs;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.YearsDM;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataModelsTest {

    @Test
    public void theLectureAnswerIsReadIntoItsModels() {
        // One teacher and one topic holding one tutor with one lecture, so every get(0) below
        // exists; the keys must match the SerializedName values.
        VideoLectureTopicDM answer = new Gson().fromJson("{\"Teachers\":[{\"TName\":\"Sir Ahmed\"}],"
                + "\"Topic\":[{\"Name\":\"Motion\",\"TopicNumber\":2,\"TutorsWithLectures\":[{\"TutorName\":\"Sir Ahmed\","
                + "\"Lectures\":[{\"EmbedCode\":\"<iframe>\",\"Name\":\"Speed\",\"TopicName\":\"Motion\"}]}]}]}",
                VideoLectureTopicDM.class);
        assertEquals("Sir Ahmed", answer.getTeachers().get(0).getTName());
        TopicItem topic = answer.getTopic().get(0);
        assertEquals("Motion 2", topic.getName() + " " + topic.getTopicNumber());
        LecturesItem lecture = topic.getTutorsWithLectures().get(0).getLectures().get(0);
        assertEquals("<iframe> Speed Motion", lecture.getEmbedCode() + " " + lecture.getName() + " " + lecture.getTopicName());
    }

    @Test
    public void missingValuesReadAsEmptyOrNotAvailable() {
        newsDataStucture news = new newsDataStucture();
        // Concatenating a null would add the text "null", so an empty result shows that every
        // getter gives "" when nothing was set.
        assertEquals("", news.getHeading() + news.getDate() + news.getThumbnail() + news.getLargeImage()
                + news.getShortDescription() + news.getLongDescription() + news.getNewsUrl());
        DashboardDs dashboard = new DashboardDs();
        // The logo is set to "", and getLogo below must read that back as "N/A".
        dashboard.setLogo("");
        assertEquals("", dashboard.getName() + dashboard.getthumb());
        // These four read "N/A" when unset, while getName and getthumb above read "".
        assertEquals("N/A N/A N/A N/A", dashboard.Logo() + " " + dashboard.NumberOfComment() + " "
                + dashboard.NumberOfVacancies() + " " + dashboard.getJoblastdate());
        assertEquals("N/A", dashboard.getLogo());
    }

    @Test
    public void yearsSortByTheirNumber() {
        List<YearsDM> years = new ArrayList<>();
        for (String year : new String[]{"2021", "2019", "2020"}) {
            YearsDM item = new YearsDM();
            item.setYear(year);
            years.add(item);
        }
        // Collections.sort uses YearsDM's own ordering, so YearsDM must stay Comparable; "2021",
        // "2019", "2020" come out ascending.
        Collections.sort(years);
        assertEquals("2019 2020 2021", years.get(0).getYear() + " " + years.get(1).getYear() + " " + years.get(2).getYear());
    }
}
