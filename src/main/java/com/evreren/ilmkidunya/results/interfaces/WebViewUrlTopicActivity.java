package com.evreren.ilmkidunya.results.interfaces;

/**
 * Implemented by the screen that plays a lecture: it gets the lecture's embed code, name and topic
 * name.
 */
public interface WebViewUrlTopicActivity {
    void getEmbedCodeLecture(String embedCode, String name, String topicName);
}
