package api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("wx/login")
    Call<ResponseBody> login(@Body RequestBody requestBody);

}
