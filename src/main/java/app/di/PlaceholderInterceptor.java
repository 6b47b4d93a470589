/*
 * A pass-through OkHttp interceptor that changes neither the request nor the response.
 */
package app.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The "Placeholder" interceptor: hands every request on unchanged.
 */
public final class PlaceholderInterceptor implements Interceptor {
    public static final PlaceholderInterceptor INSTANCE = new PlaceholderInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // proceed hands the unmodified request to the next interceptor and returns its response;
        // an IOException from it propagates.
        return chain.proceed(chain.request());
    }
}
