/*
 * Runs once for each outgoing request: it copies the request with extra headers read from the
 * TrackManager singleton, then passes the copy down the chain.
 */
package dravenex.core;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.util.helper.ConfigStore;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device's header config and the signed-in user's token to every tracking request.
 */
public class RequestInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        TrackManager manager = TrackManager.InstanceHolder.INSTANCE;
        Request.Builder builder = chain.request().newBuilder();
        // Without a context the token store cannot be read, so the request goes out without an
        // Authorization header.
        if (manager.context != null) {
            String token = ConfigStore.getToken(manager.context);
            // A null token adds nothing. Otherwise header() replaces any Authorization value the
            // request already carries.
            if (token != null) {
                builder.header("Authorization", token);
            }
        }
        // Channel and package name are added only when set, since OkHttp rejects a null header
        // value.
        if (manager.headConfig.getChannel() != null) {
            builder.header("channel", manager.headConfig.getChannel());
        }
        if (manager.headConfig.getPackageName() != null) {
            builder.header("packageName", manager.headConfig.getPackageName());
        }
        return chain.proceed(builder.build());
    }
}
