/*
 * Maps a JSON object with Teachers and Topic arrays onto two lists using Gson SerializedName keys,
 * with plain accessors for each.
 */
package com.evreren.ilmkidunya.results.DataStructures;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoLectureTopicDM {

    @SerializedName("Teachers")
    private List<TeachersItem> teachers;

    @SerializedName("Topic")
    private List<TopicItem> topic;

    public List<TeachersItem> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeachersItem> teachers) {
        this.teachers = teachers;
    }

    public void setTopic(List<TopicItem> topic) {
        this.topic = topic;
    }

    public List<TopicItem> getTopic() {
        return topic;
    }

    @Override
    public String toString() {
        // Only the topic list is printed; teachers does not appear in the string.
        return
                "VideoLectureTopicDM{" +
                        "topic = '" + topic + '\'' +
                        "}";
    }
}
