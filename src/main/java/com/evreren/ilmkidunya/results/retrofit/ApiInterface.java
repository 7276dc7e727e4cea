/*
 * Declares the service calls Retrofit implements; each returns a Call that runs only when executed
 * or enqueued, and Gson parses the reply into the named model.
 */
package com.evreren.ilmkidunya.results.retrofit;

import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.ClassesDM;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.InstituteListDM;
import com.evreren.ilmkidunya.results.DataStructures.VideoLectureTopicDM;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls of the lecture service, relative to ApiClient.getBaseUrl().
 */
public interface ApiInterface {

    @GET("GetTopics")
    Call<VideoLectureTopicDM> getMeAllTopics(@Query("chapterId") String chapterId);

    @GET("GetClasses")
    Call<ClassesDM> getMeAllClasses();

    /**
     * classId is sent as a query parameter, e.g. GetInstitutes?classId=45.
     */
    @GET("GetInstitutes")
    Call<InstituteListDM> getMeAllInstitutes(@Query("classId") String classId);
}
