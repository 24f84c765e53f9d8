package base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravozo.jiami.MyApplication;

import java.lang.reflect.ParameterizedType;

import app.util.helper.ConfigStore;
import dravenex.core.TrackManager;
import net.HeaderInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseService<T> {

    public Converter.Factory converterFactory;
    public CallAdapter.Factory callAdapterFactory;
    public OkHttpClient client;
    public T service;
    public HeaderInterceptor interceptor;
    public final String lineSeparator = System.getProperty("line.separator");
    public Class<T> entityType;


    public BaseService() {
        // the API interface type comes from the subclass's generic argument
        entityType = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    }

    /**
     * The API, built on first use with the signed-in user's token in every request's headers and
     * its answers delivered on the main thread; {@link #reset()} drops it so that the next use
     * carries a new token.
     */
    public T getService() {
        if (service == null) {
            interceptor = new HeaderInterceptor();
            String token = ConfigStore.getToken(MyApplication.getContext());
            if (!TextUtils.isEmpty(token)) {
                interceptor.headers.put("Authorization", token);
            }
            client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            if (converterFactory == null) {
                converterFactory = GsonConverterFactory.create();
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(TrackManager.BASE_URL)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(converterFactory);
            if (callAdapterFactory != null) {
                builder.addCallAdapterFactory(callAdapterFactory);
            }
            service = builder.build().create(entityType);
        }
        return service;
    }

    public void reset() {
        service = null;
        client = null;
        interceptor = null;
    }


}
