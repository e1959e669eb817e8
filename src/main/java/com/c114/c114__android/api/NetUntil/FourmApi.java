/*
 * Declares the HTTP endpoints that Retrofit turns into calls. Paths are resolved against the base
 * URL of whichever Retrofit instance creates the interface, @Query arguments are appended to the
 * URL, and @Field values go into a form body. Methods returning Call run only when the caller
 * executes or enqueues them, while Observable methods run when subscribed. The message endpoints
 * send the username and password as query parameters on every request, so each of those calls
 * needs both.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.c114__android.beans.JsonVersionBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FourmApi {
    @GET("api_mobile2/threads_top.php")
    Call<ResponseBody> getFroumData(@Query("page") int page);

    @GET("Api_mobile2/threads_hot.php")
    Call<ResponseBody> getHotData(@Query("page") int page);

    @GET("api/v.xml")
    Call<ResponseBody> getHttp();

    @GET("android/version.xml")
    Call<ResponseBody> getCheckData();


    /**
     * Wrapping the body in Response exposes the HTTP status and headers; parsing the body into
     * JsonVersionBean needs a Gson converter on the Retrofit that creates this interface.
     */
    @GET("api/version.json")
    Observable<Response<JsonVersionBean>> getJsonVersion(@Query("token") String token);

    @GET("api_mobile2/home_space_pm.php?filter=privatepm")
    Observable<ResponseBody> getMessage(@Query("username") String username,
                                        @Query("password") String password,
                                        @Query("page") int page);

    @GET("v.xml")
    Observable<ResponseBody> getNetOrCom(@Query("quest") String name);


    /**
     * All search options are fixed in the path; only srchtxt and page vary, and both go in the URL
     * rather than in a body.
     */
    @POST("api_mobile2/search.php?mod=forum&searchsubmit=yes&srchtype=title&srchfid=all")
    Observable<ResponseBody> getPOstgetFroumSearch(@Query("srchtxt") String srchtxt, @Query("page") int page);


    /**
     * Same endpoint as getMessage, but with filter=announcepm.
     */
    @GET("api_mobile2/home_space_pm.php?filter=announcepm")
    Observable<ResponseBody> getPublicMessage(@Query("username") String username,
                                              @Query("password") String password,
                                              @Query("page") int page);

    @GET("api_mobile2/home_space_pm.php")
    Observable<ResponseBody> getPublicMessageShow(@Query("username") String username,
                                                  @Query("password") String password,
                                                  @Query("subop") String show,
                                                  @Query("pmid") String pmid);

    @FormUrlEncoded
    @POST("api_mobile2/home_spacecp_pm.php")
    Observable<ResponseBody> getManger(@Query("app_username") String app_username,
                                       @Query("app_password") String app_password,
                                       @Query("op") String op,
                                       @Query("pmsubmit") String pmsubmit,
                                       @Query("username") String username,
                                       @Field("message") String message);

    /**
     * The argument named pmid is sent as the touid query parameter, unlike getPublicMessageShow,
     * which sends it as pmid.
     */
    @GET("api_mobile2/home_space_pm.php")
    Observable<ResponseBody> getMessageShow(@Query("username") String username,
                                            @Query("password") String password,
                                            @Query("subop") String show,
                                            @Query("touid") String pmid);

    @FormUrlEncoded
    @POST("api_mobile2/home_spacecp_pm.php")
    Observable<ResponseBody> postMessage(@Query("username") String username,
                                         @Query("password") String password,
                                         @Query("op") String op,
                                         @Query("pmid") String pmid,
                                         @Query("pmsubmit") String pmsubmit,
                                         @Field("message") String message);


    /**
     * Identical to getManger except that the path adds app=android to the query string.
     */
    @FormUrlEncoded
    @POST("api_mobile2/home_spacecp_pm.php?app=android")
    Observable<ResponseBody> postSendInfo(@Query("app_username") String app_username, @Query("app_password") String app_password,
                                          @Query("op") String op,
                                          @Query("pmsubmit") String pmsubmit,
                                          @Query("username") String username,
                                          @Field("message") String message);


    /**
     * Adds an integer isreport query parameter to the postSendInfo request.
     */
    @FormUrlEncoded
    @POST("api_mobile2/home_spacecp_pm.php?app=android")
    Observable<ResponseBody> postSendInfo1(@Query("app_username") String app_username, @Query("app_password") String app_password,
                                           @Query("op") String op,
                                           @Query("pmsubmit") String pmsubmit,
                                           @Query("username") String username,
                                           @Field("message") String message, @Query("isreport") int isreport);

    @POST("api_mobile2/home_space_pm.php")
    Call<ResponseBody> postMessageNot(@Query("username") String username,
                                      @Query("password") String password,
                                      @Query("subop") String show);

    /**
     * The query key includes the literal brackets in deletepm_gpmid[], and each call sends a
     * single id because the parameter is one String.
     */
    @POST("api_mobile2/home_spacecp_pm.php")
    Observable<ResponseBody> postDeletePublicInfo(@Query("app_username") String app_username,
                                                  @Query("app_password") String app_password,
                                                  @Query("op") String op,
                                                  @Query("deletesubmit") String deletesubmit,
                                                  @Query("deletepm_gpmid[]") String deletepm_gpmid);


}
