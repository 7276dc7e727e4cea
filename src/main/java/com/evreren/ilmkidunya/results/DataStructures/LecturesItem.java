package com.evreren.ilmkidunya.results.DataStructures;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one lecture; the embed code is the player's iframe snippet.
 */
public class LecturesItem {

    @SerializedName("EmbedCode")
    private String embedCode;

    @SerializedName("Name")
    private String name;

    @SerializedName("TopicName")
    private String topicName;

    public String getEmbedCode() {
        return embedCode;
    }

    public String getName() {
        return name;
    }

    public String getTopicName() {
        return topicName;
    }
}
