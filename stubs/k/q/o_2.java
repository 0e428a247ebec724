// Stand-in for lifecycle-reactivestreams' PublisherLiveData (shrunk name): a LiveData that follows a Publisher while it is observed, handing on to RxJava's Flowable.
package k.q;

import androidx.lifecycle.LiveData;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Publisher;

public class o_2<T> extends LiveData<T> {
    private final Publisher<T> publisher;
    private Disposable subscription;

    public o_2(Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void onActive() {
        subscription = Flowable.fromPublisher(publisher).subscribe(this::postValue, e -> {
            // This throw happens inside RxJava's error consumer, so it goes to
            // RxJavaPlugins.onError, unlike PublisherLiveData, which rethrows on the main thread.
            throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", e);
        });
    }

    @Override
    protected void onInactive() {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
