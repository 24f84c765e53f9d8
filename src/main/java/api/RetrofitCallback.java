/*
 * Turns a Retrofit raw-body response into ResultListener calls. The body is read as JSON with an
 * integer code, an optional content and a message; code 100 means success, and content is passed
 * as text or parsed into the given type with AppUtils.fromJson. A non-200 HTTP status, any other
 * JSON code, a read or parse failure and a network failure each end in onError.
 */
package api;

import common.util.AppUtils;

import java.io.IOException;

import net.ResultListener;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallback implements Callback<ResponseBody> {
    public final ResultListener listener;
    /**
     * Target class for content: null makes every success carry null, and String.class passes the
     * raw content text unparsed.
     */
    public final Class<?> type;


    public RetrofitCallback(ResultListener listener, Class<?> type) {
        this.listener = listener;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (listener != null) {
            try {
                int code = response.code();
                if (code == 200) {
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    int controllerCode = jsonObject.getInt("code");
                    // Example: {"code":100} with any type gives onSuccess(null); with a content
                    // field and type String.class, onSuccess gets that field's text.
                    if (controllerCode == 100) {
                        if (!jsonObject.has("content") || type == null) {
                            listener.onSuccess(null);
                        } else {
                            if (type == String.class) {
                                listener.onSuccess(jsonObject.optString("content"));
                            } else {
                                listener.onSuccess(AppUtils.fromJson(jsonObject.optString("content"), type));
                            }
                        }
                    } else {
                        if (jsonObject.has("content")){
                            // getString throws JSONException when message is missing, which lands
                            // in the catch below and reports empty code and message instead.
                            listener.onError(controllerCode + "", jsonObject.getString("message"),jsonObject.getString("content"));
                        }else {
                            listener.onError(controllerCode + "", jsonObject.getString("message"),null);
                        }
                    }
                } else {
                    listener.onError("", response.message(),null);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // Read and parse failures report empty code and message, the same as a network
                // failure in onFailure.
                listener.onError("","",null);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (listener != null) {
            listener.onError("","",null);
        }
    }
}
