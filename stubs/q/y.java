// Stands in for okhttp3.Interceptor and its Chain (shrunk q.y, q.y.a); is a real okhttp3.Interceptor and hands calls on to the real chain.
package q;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface y extends Interceptor {
    j0 intercept(a chain);

    @Override
    default Response intercept(Interceptor.Chain chain) {
        return intercept(new a(chain)).real;
    }

    final class a {
        final Interceptor.Chain real;

        a(Interceptor.Chain real) {
            this.real = real;
        }

        public e0 g() {
            return new e0(real.request());
        }

        public j0 c(e0 request) {
            try {
                return new j0(real.proceed(request.real));
            } catch (IOException e) {
                throw a.<RuntimeException>rethrow(e);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> T rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
