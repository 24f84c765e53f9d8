package api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("wx/login")
    Call<ResponseBody> login(@Body RequestBody requestBody);

    /** Signs in as a new visitor; content: the token and user id. */
    @POST("user/visitorLogin")
    Call<ResponseBody> visitorLogin(@Body RequestBody requestBody);

    /** The user of the request's token; content: the user. */
    @POST("user/info")
    Call<ResponseBody> userInfo(@Body RequestBody requestBody);

    /** Ends the token's session. */
    @POST("user/logout")
    Call<ResponseBody> logout(@Body RequestBody requestBody);

    /** Deletes the token's user. */
    @POST("user/cancel")
    Call<ResponseBody> cancelAccount(@Body RequestBody requestBody);

    /** Texts a login code to the body's phone number. */
    @POST("user/sendCode")
    Call<ResponseBody> sendLoginCode(@Body RequestBody requestBody);

    /** Signs in with a phone number and its texted code; content: the token and user id. */
    @POST("user/phoneLogin")
    Call<ResponseBody> phoneLogin(@Body RequestBody requestBody);

    /** Signs in with a one-key login token; content: the token and user id. */
    @POST("user/tokenLogin")
    Call<ResponseBody> tokenLogin(@Body RequestBody requestBody);

}
