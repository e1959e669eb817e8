// Stand-in for okhttputils' request builders (url and parameters of a GET or a form POST): only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** For a GET the parameters go into the query string, for a POST into a form body. */
public class OkHttpRequestBuilder {
    private final boolean post;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;

    public OkHttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestCall build() {
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
        }
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) query.addQueryParameter(e.getKey(), e.getValue());
        return new RequestCall(new Request.Builder().url(query.build()).get().build());
    }
}
