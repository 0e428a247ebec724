// Stand-in for the shrunk build's merged static helpers (grab-bag f.d.a.b.f.b.q3), each handing on to the real library member it stands for.
package f.d.a.b.f.b;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.internal.$Gson$Preconditions;
import dagger.android.AndroidInjection;
import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.CollectionSerializersKt;

public final class q3 {
    /** RxJavaPlugins.onError */
    public static void A1(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** kotlin CollectionsKt.optimizeReadOnlyList */
    public static <T> List<T> B1(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /** play-services Tasks.call(executor, callable): runs the callable on the executor; the task it would give is not used. */
    public static <T> void E(Executor executor, Callable<T> callable) {
        // A null callable is not rejected up front as Tasks.call does; its failure is swallowed
        // inside the runnable instead.
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                // Tasks.call hands a failure to the returned task, which the caller drops.
            }
        });
    }

    /** Gson $Gson$Preconditions.checkArgument */
    public static void I(boolean condition) {
        $Gson$Preconditions.checkArgument(condition);
    }

    /** dagger Preconditions.checkBuilderRequirement */
    public static <T> void J(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** Guava CollectPreconditions.checkEntryNotNull (package-private in Guava) */
    public static void L(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** play-services Tasks.forResult: a task already done with this result; the caller drops it. */
    public static <T> T L0(T result) {
        // Gives the value itself, not a completed Task as Tasks.forResult does.
        return result;
    }

    /** Guava CollectPreconditions.checkNonnegative (package-private in Guava) */
    public static int M(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** dagger Preconditions.checkNotNull(reference, message) */
    public static <T> T P(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** kotlin CollectionsKt.collectionSizeOrDefault */
    public static <T> int W(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlin ComparisonsKt.compareValues */
    public static <T extends Comparable<?>> int X(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void b1(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The app's AppDao.DefaultImpls.replaceApps (a Kotlin interface default body merged here) */
    public static void i2(app.db.dao.AppDao dao, String accountId, List<app.db.dao.App> apps) {
        app.db.dao.AppDao.DefaultImpls.replaceApps(dao, accountId, apps);
    }

    /** The app list's own helper "is this app open" (merged here): its page state is kept in AppStateHolder */
    public static boolean k1(app.db.dao.App item) {
        return app.portal.state.AppStateHolder.appStates.containsKey(item.appId);
    }

    /** dagger-android AndroidInjection.inject(Activity) */
    public static void c1(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** kotlinx-serialization MapSerializer(keySerializer, valueSerializer) */
    public static <K, V> KSerializer<Map<K, V>> e(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        return CollectionSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    /** rxkotlin addTo(compositeDisposable) */
    public static <D extends Disposable> D q(D disposable, n.a.w.b composite) {
        composite.c(disposable);
        return disposable;
    }

    /** rxkotlin addTo(compositeDisposable), for a real CompositeDisposable */
    public static <D extends Disposable> D q(D disposable, CompositeDisposable composite) {
        composite.add(disposable);
        return disposable;
    }

    /** kotlin LazyKt.lazy(initializer) */
    public static <T> p.c<T> q1(Function0<? extends T> initializer) {
        Lazy<T> real = LazyKt.lazy(initializer);
        return new p.c<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }

    /** kotlin CollectionsKt.listOf(element) */
    public static <T> List<T> t1(T element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlin MapsKt.mapCapacity */
    public static int v1(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** dagger DaggerCollections.newLinkedHashMapWithExpectedSize */
    public static <K, V> LinkedHashMap<K, V> z1(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
