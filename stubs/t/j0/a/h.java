// Stands in for retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (shrunk t.j0.a.h); hands on to the real factory, giving its Single as n.a.q_2.
package t.j0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class h extends CallAdapter.Factory {
    final RxJava2CallAdapterFactory real = RxJava2CallAdapterFactory.create();

    public static h b() {
        return new h();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Only n.a.q_2 return types are adapted here; the real factory also adapts Observable,
        // Flowable, Maybe, Completable and Single, which this stub declines with null.
        if (getRawType(returnType) != n.a.q_2.class) return null;
        Type value = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Single<Object>> single = (CallAdapter<Object, Single<Object>>) real.get(new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{value};
            }

            public Type getRawType() {
                return Single.class;
            }

            public Type getOwnerType() {
                return null;
            }
        }, annotations, retrofit);
        return new CallAdapter<Object, n.a.q_2<Object>>() {
            public Type responseType() {
                return single.responseType();
            }

            public n.a.q_2<Object> adapt(Call<Object> call) {
                return n.a.q_2.wrap(single.adapt(call));
            }
        };
    }
}
