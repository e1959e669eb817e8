/*
 * Builds and caches the Retrofit clients the app uses to reach its servers. getClient creates one
 * OkHttpClient with a 10 MiB disk cache, logging and cache-control interceptors and fixed
 * timeouts, and every Retrofit built here shares that client. Each getApiService variant lazily
 * creates its own Retrofit from the given base URL and keeps the resulting ApiService in a static
 * field. As a result, the base URL passed on the first call stays in effect for that variant for
 * the rest of the process.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.c114__android.BaseApplication.C114Application;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    public static final String TAG = "RestClient";
    /**
     * 10 * 1024 * 1024 = 10485760 bytes, the size limit of the disk cache in ResponseCache.
     */
    private static final int HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;
    private static Retrofit retrofit;
    private static Retrofit retrofitbbs;
    private static Retrofit retrofitbbs1;
    private static Retrofit retorfitbcdv;
    private static Retrofit retrofitTag;
    private static Retrofit retrofitCeshi;
    private static ApiService apiService;
    private static ApiService bbsapiService;
    private static ApiService bbsapiService1;
    private static ApiService DVBNService;
    private static ApiService ceshiServere;
    private static ApiService tagendapiService;
    /**
     * Created once by getClient and shared by all six Retrofit instances, so they also share one
     * connection pool and one response cache.
     */
    private static OkHttpClient okHttpClient;


    /**
     * 获取OkHttpClient实例
     */
    public static OkHttpClient getClient() {

        // The trust managers and SSL context are rebuilt on every call, but only the first build
        // is used, because the client is created only while okHttpClient is null.
        try {
            // 使用系统默认的证书信任管理器
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient.Builder()
                        .cache(cache())
                        .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                        .addInterceptor(new LogInterceptor(TAG))
                        .addNetworkInterceptor(new CacheControlInterceptor())
                        .addInterceptor(new CacheControlInterceptor())
                        .retryOnConnectionFailure(true) //错误重连
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(20L, TimeUnit.SECONDS)
                        .writeTimeout(10L, TimeUnit.SECONDS)
                        .build();
            }
        } catch (Exception e) {
            // Any failure while building the TLS setup is rethrown unchecked, so the caller gets a
            // RuntimeException rather than a null client.
            throw new RuntimeException(e);
        }
        return okHttpClient;
    }

    /**
     * 应用缓存目录下的响应缓存
     */
    private static Cache cache() {
        // C114Application must already hold its context; the cache lives in the app's cache
        // directory under ResponseCache.
        File baseDir = C114Application.getmContext().getApplicationContext().getCacheDir()
                .getAbsoluteFile();
        File cacheDir = new File(baseDir, "ResponseCache");
        return new Cache(cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE);
    }

    /**
     * Builds the main Retrofit on first use; once retrofit exists staticKey is ignored, so a
     * second call with another base URL returns the first instance.
     */
    private static Retrofit getRetrofit(String staticKey) {

        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl(staticKey)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getClient())
                    .build();
        return retrofit;

    }

    private static Retrofit getRetrofitBBS(String staticKey) {
        if (retrofitbbs == null)
            retrofitbbs = new Retrofit.Builder()
                    .baseUrl(staticKey)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getClient())
                    .build();
        return retrofitbbs;

    }

    private static Retrofit getRetrofitTag(String staticKey) {
        if (retrofitTag == null)
            retrofitTag = new Retrofit.Builder()
                    .baseUrl(staticKey)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getClient())
                    .build();
        return retrofitTag;
    }


    /**
     * Unlike the others, this Retrofit has no Gson converter, so services made from it can only
     * use types Retrofit handles by itself, such as ResponseBody.
     */
    private static Retrofit getRetrofitBBS1(String staticKey) {
        if (retrofitbbs1 == null)
            retrofitbbs1 = new Retrofit.Builder()
                    .baseUrl(staticKey)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getClient())
                    .build();
        return retrofitbbs1;
    }


    private static Retrofit getRetrofitDVBN(String staticKey) {

        if (retorfitbcdv == null)
            retorfitbcdv = new Retrofit.Builder()
                    .baseUrl(staticKey)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getClient())
                    .build();
        return retorfitbcdv;

    }

    private static Retrofit getRetrofitCeshi(String staticKey) {
        if (retrofitCeshi == null)
            retrofitCeshi = new Retrofit.Builder()
                    .baseUrl(staticKey)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(getClient())
                    .build();
        return retrofitCeshi;

    }


    /**
     * 得到ApiService实例
     */
    public static ApiService getApiService(String staticKey) {
        // apiService is cached separately from retrofit, and neither field is ever reset here, so
        // a new base URL never takes effect once the first service exists.
        if (apiService == null)
            apiService = getRetrofit(staticKey).create(ApiService.class);
        return apiService;
    }


    /**
     * 得到ApiService实例
     */
    public static ApiService getApiServiceBBS(String staticKey) {
        if (bbsapiService == null)
            bbsapiService = getRetrofitBBS(staticKey).create(ApiService.class);
        return bbsapiService;
    }

    /**
     * 得到ApiService实例
     */
    public static ApiService getApiServiceTagend(String staticKey) {
        if (tagendapiService == null)
            tagendapiService = getRetrofitTag(staticKey).create(ApiService.class);
        return tagendapiService;
    }

    /**
     * Same lazy pattern as the other getters, backed by retrofitCeshi.
     */
    public static ApiService getCeshiServere(String staticKey) {
        if (ceshiServere == null)
            ceshiServere = getRetrofitCeshi(staticKey).create(ApiService.class);
        return ceshiServere;
    }



    public static ApiService getApiServiceBBS1(String staticKey) {
        if (bbsapiService1 == null)
            bbsapiService1 = getRetrofitBBS1(staticKey).create(ApiService.class);
        return bbsapiService1;
    }

    /**
     * Backed by retorfitbcdv; as with every getter here, staticKey only matters on the first call.
     */
    public static ApiService getApiServiceDVBN(String staticKey) {
        if (DVBNService == null)
            DVBNService = getRetrofitDVBN(staticKey).create(ApiService.class);
        return DVBNService;
    }
}
