package base;

import java.lang.reflect.ParameterizedType;

import net.HeaderInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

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

    public void reset() {
        service = null;
        client = null;
        interceptor = null;
    }


}
