/*
 * Retrofit GET endpoints for home items, set items and card lists; each Suspend variant takes a
 * Kotlin Continuation so coroutine callers receive the list without a Call.
 */
package com.renrodor.learnlanguage.education.api;


import com.renrodor.learnlanguage.education.data.CardModelResponse;
import com.renrodor.learnlanguage.education.data.HomeItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FlashCardApi {

    @GET("v1/home_item_list")
    Call<List<HomeItem>> getHomeItems();

    @GET("v1/home_item_list")
    Object getHomeItemsSuspend(kotlin.coroutines.Continuation<? super List<HomeItem>> continuation);

    @GET("v1/set_items")
    Call<List<HomeItem>> getSetItems();

    /**
     * str fills the {path} segment, so one method reaches any v1 card list.
     */
    @GET("v1/{path}")
    Call<List<CardModelResponse>> getHomeCards(@Path("path") String str);

    @GET("v1/{path}")
    Object getHomeCardsSuspend(@Path("path") String str, kotlin.coroutines.Continuation<? super List<CardModelResponse>> continuation);

}
