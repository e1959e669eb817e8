/*
 * Builds and caches Retrofit instances and FourmApi service proxies in static fields, one pair per
 * backend group. Each getApi method creates its proxy on the first call through the matching
 * getRetrofit method, which keeps one Retrofit per group. The url passed on that first call fixes
 * the base URL for the life of the process: later calls with a different url get the cached
 * instance unchanged. Only getRetrofitCom attaches the shared OkHttpClient, with its disk cache,
 * logging and timeouts, and a Gson converter.
 */
package com.c114.c114__android.untils;

import android.content.Context;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.api.NetUntil.CacheControlInterceptor;
import com.c114.c114__android.api.NetUntil.FourmApi;
import com.c114.c114__android.api.NetUntil.LogInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FroumHttpUntils {
    public static final String TAG = "Client";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit the OkHttp Cache enforces on the
     * ResponseCache directory.
     */
    private static final int HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;
    /**
     * Four proxies of the same FourmApi interface, each bound to a different Retrofit. fourmApi1
     * and newsApi come from Retrofits built with no call adapter or converter.
     */
    public static FourmApi fourmApi, newsApi, fourmApi1, newsApiCom;
    private static OkHttpClient okHttpClient;
    public static Retrofit retrofiCom;
    public static Retrofit retrofitNews;
    public static Retrofit retrofitfroum;
    public static Retrofit retrofitUp;

    public static FourmApi getApi(String url) {
        if (fourmApi == null) {
            fourmApi = getRetrofitfroum(url).create(FourmApi.class);
        }
        return fourmApi;
    }


    public static FourmApi getApi1(String url) {
        if (fourmApi1 == null) {
            fourmApi1 = getRetrofitfroum1(url).create(FourmApi.class);
        }

        return fourmApi1;
    }

    public static FourmApi getApiCom(String url) {
        if (newsApiCom == null) {
            newsApiCom = getRetrofitCom(url).create(FourmApi.class);
        }
        return newsApiCom;
    }

    public static FourmApi getApinews(String url) {
        if (newsApi == null) {
            newsApi = getRetrofitnews(url).create(FourmApi.class);
        }
        return newsApi;
    }

    public static OkHttpClient getClient(){
        if (okHttpClient == null) {
            // CacheControlInterceptor is registered both as a network interceptor and as an
            // application interceptor, so it also runs on responses served from the cache.
            // Connect, read and write timeouts are 10, 20 and 10 seconds.
            okHttpClient = new OkHttpClient.Builder().cache(cache())
                    .addInterceptor(new LogInterceptor(TAG))
                    .addNetworkInterceptor(new CacheControlInterceptor())
                    .addInterceptor(new CacheControlInterceptor())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static Retrofit getRetrofitCom(String url) {
        if (retrofiCom == null) {
            // Only this builder sets the shared client and GsonConverterFactory, so services from
            // getApiCom can return parsed model types. The RxJava adapter lets service methods
            // return Observable.
            retrofiCom = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofiCom;
    }

    public static Retrofit getRetrofitfroum(String url) {
        if (retrofitfroum == null) {
            // Has the RxJava adapter but neither the shared client nor a converter, so it uses
            // Retrofit's default OkHttpClient and only its built-in body converters.
            retrofitfroum = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofitfroum;
    }

    public static Retrofit getRetrofitfroum1(String url) {
        // Stored in retrofitUp. It has no adapter or converter, so methods used through getApi1
        // must return Call of built-in types such as ResponseBody.
        if (retrofitUp == null) {
            retrofitUp = new Retrofit.Builder()
                    .baseUrl(url)
                    .build();
        }
        return retrofitUp;
    }

    public static Retrofit getRetrofitnews(String url) {
        if (retrofitNews == null) {
            retrofitNews = new Retrofit.Builder()
                    .baseUrl(url)
                    .build();
        }
        return retrofitNews;
    }
     /**
      * Runs once, when getClient first builds the client, and places the cache in a ResponseCache
      * folder under the app's cache directory. C114Application.getmContext() must be non-null by
      * then.
      */
     private static Cache cache(){
            Context context = C114Application.getmContext().getApplicationContext();
            File httpCacheDirectory = new File(context.getCacheDir()
                    .getAbsoluteFile(), "ResponseCache");
          return new Cache(httpCacheDirectory, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE);
      }
}
