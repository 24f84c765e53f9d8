package dravenex.core;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.svkj.lib_dravenex.bean.MemberBean;
import com.svkj.lib_dravenex.bean.OpenBean;
import com.svkj.lib_dravenex.bean.SwitchBean;
import com.svkj.lib_dravenex.bean.WxLoginBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The tracking and member server. Every call posts JSON and answers a {@link BaseTrackResponse}.
 */
public interface TrackApi {
    /** App switches for the config request; also takes the ad-show reports. */
    @POST("track/showAd")
    Call<BaseTrackResponse<List<SwitchBean>>> showAd(@Body RequestBody body);

    /** Launch report: answers the user's uuid and the ad allocations. */
    @POST("track/open")
    Call<BaseTrackResponse<OpenBean>> open();

    /**
     * Ad-click report; the answer's content is a plain string.
     */
    @POST("track/clickAd")
    Call<BaseTrackResponse<String>> clickAd(@Body RequestBody body);

    /**
     * The answer is a list of MemberBean entries.
     */
    @POST("member/list")
    Call<BaseTrackResponse<List<MemberBean>>> memberList(@Body RequestBody body);

    /** Places an order for a plan. */
    @POST("member/buy")
    Call<BaseTrackResponse<BuyResultBean>> memberBuy(@Body RequestBody body);

    /** Asks for the auto-renew contract; answers the signing page's URL. */
    @POST("user/sign")
    Call<BaseTrackResponse<String>> userSign(@Body RequestBody body);

    /**
     * Both logins answer the same bean, so callers handle them alike.
     */
    @POST("user/loginByWx")
    Call<BaseTrackResponse<WxLoginBean>> loginByWx(@Body RequestBody body);

    /** Account and password login. */
    @POST("user/testLogin")
    Call<BaseTrackResponse<WxLoginBean>> testLogin(@Body RequestBody body);
}
