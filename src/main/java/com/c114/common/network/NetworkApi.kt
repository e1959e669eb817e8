/*
 * Holds one OkHttpClient with 15-second connect and read timeouts and four ApiService instances
 * built on it, one per base URL constant. All five are created lazily on first access and then
 * reused.
 */
package com.c114.common.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit services of the app's four hosts, built once on first use. */
private val okHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
}

/**
 * Retrofit rejects a base URL that does not end in '/', so each constant must end with one.
 */
private fun service(baseUrl: String): ApiService = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(ApiService::class.java)

val apiC114Service: ApiService by lazy { service(ApiService.C114_URL) }

val apiForumService: ApiService by lazy { service(ApiService.FORUM_URL) }

val apiDVBNService: ApiService by lazy { service(ApiService.DVBN_URL) }

val apiYFService: ApiService by lazy { service(ApiService.YF_URL) }
