/*
 * OkHttp interceptor that adds every entry of its mutable headers map to each outgoing request,
 * turning null values into empty strings, then logs the method and URL before passing the request
 * on.
 */
package net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import dravenex.core.util.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            if (value == null) value = "";
            // add, not set: a header already on the request is kept and this value is appended as
            // a second one.
            headerBuilder.add(key, value);
        }
        Request newRequest = request.newBuilder().headers(headerBuilder.build()).build();
        Logger.log("NetRequest", newRequest.method() + " " + newRequest.url().toString());
        return chain.proceed(newRequest);
    }
}
