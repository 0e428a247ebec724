// Stands in for okhttp3.logging.HttpLoggingInterceptor (shrunk q.p0.a); hands each call on to a real HttpLoggingInterceptor at the set level.
package q.p0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a implements Interceptor {
    final HttpLoggingInterceptor real = new HttpLoggingInterceptor();
    public a_2 b_3 = a_2.NONE;

    /**
     * Ignores logger and defaultsMask, so logs go to HttpLoggingInterceptor's default logger.
     */
    public a(Object logger, int defaultsMask) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        real.setLevel(HttpLoggingInterceptor.Level.valueOf(b_3.name()));
        return real.intercept(chain);
    }

    public enum a_2 {
        NONE
    }
}
