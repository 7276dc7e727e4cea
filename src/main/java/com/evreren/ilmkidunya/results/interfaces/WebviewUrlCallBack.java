package com.evreren.ilmkidunya.results.interfaces;

/**
 * Reports a tapped lecture: its embed code, name and topic name.
 */
public interface WebviewUrlCallBack {
    void getEmbedCodeLecture(String embedCode, String name, String topicName);
}
