package app.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvalor.portal.data.api.FormServiceLogin;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared state of the login flow: process timestamps, the JavaScript executor, a loading
 * flag and a set of disposables. Other classes in the package use these public fields directly.
 * LoginStepProcessor replaces state and runs scripts, ShowLoadingConsumer and HideLoadingConsumer
 * push true and false into loadingSubject, and DelayedFalseMapper waits on it.
 */
public final class LoginViewModel {
    public final BehaviorSubject<FormServiceLogin> formServiceParamsSubject;
    public final Subject<Single<Boolean> > pendingOperationsSubject;
    /**
     * Replaced with a new instance rather than changed in place; StepDurationLogger reads
     * stepStartedOn from it.
     */
    @NotNull
    public LoginProcessState state;
    @NotNull
    public JavascriptHolder javascriptHolder;
    /**
     * Starts at false, and as a BehaviorSubject it replays the latest flag to each new subscriber.
     */
    @NotNull
    public BehaviorSubject<Boolean> loadingSubject;
    public final CompositeDisposable disposables;

    /**
     * Disposes everything held in disposables when the observed lifecycle is destroyed. A
     * CompositeDisposable that is already disposed disposes anything added to it later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.disposables.dispose();
    }

    public LoginViewModel(@NotNull BehaviorSubject<FormServiceLogin> formServiceParamsSubject, @NotNull Subject<Single<Boolean> > pendingOperationsSubject, @NotNull JavascriptExecutor javascriptExecutor) {
        if (formServiceParamsSubject == null) {
            Intrinsics.checkNotNullParameter(null, "formServiceParamsSubject");
        }

        if (pendingOperationsSubject == null) {
            Intrinsics.checkNotNullParameter(null, "pendingOperationsSubject");
        }

        if (javascriptExecutor == null) {
            Intrinsics.checkNotNullParameter(null, "javascriptExecutor");
        }

        this.formServiceParamsSubject = formServiceParamsSubject;
        this.pendingOperationsSubject = pendingOperationsSubject;
        // Both timestamps are zero until LoginStepProcessor stamps a step.
        this.state = new LoginProcessState(0L, 0L);
        this.javascriptHolder = new JavascriptHolder(javascriptExecutor);
        BehaviorSubject loading = BehaviorSubject.createDefault(false);
        Intrinsics.checkExpressionValueIsNotNull(loading, "BehaviorSubject.createDefault(false)");
        this.loadingSubject = loading;
        this.disposables = new CompositeDisposable();
    }
}
