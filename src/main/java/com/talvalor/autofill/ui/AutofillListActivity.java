/*
 * Shows the credentials list used to answer an autofill request for the package named in the
 * launching intent. The view model, the credentials adapter and that package name are lazy fields
 * built in the constructor, so none of them exists until onCreate first reads it. onCreate wires
 * two LiveData observers: relatedApps feeds the adapter, and each selectedAuthInfo value triggers
 * loadCredentials. loadCredentials reads the request's AssistStructure, builds client metadata and
 * starts an AutofillDatasetTask. viewModelFactory and autofillIntentProvider must be assigned
 * before onCreate reads them.
 */
package com.talvalor.autofill.ui;

import android.app.assist.AssistStructure;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalor.autofill.data.ClientMetadata;
import com.talvalor.autofill.data.ClientMetadataBuilder;
import com.talvalor.autofill.data.assetlinks.AuthInfo;
import com.talvalor.autofill.data.assetlinks.ClientParser;

import app.autofill.AutofillIntentFactory;
import com.talvalor.portal.R;
import app.autofill.ViewIds;
import app.autofill.list.AppSelectedHandler;
import app.autofill.list.AutofillDatasetTask;
import app.autofill.list.AutofillErrorLogger;
import app.autofill.list.AutofillResultSetter;
import app.autofill.list.AutofillViewModel;
import app.autofill.list.SearchCloseListener;
import app.autofill.list.SearchQueryListener;
import app.autofill.list.AutofillAdapter;

import f.d.a.b.f.b.q3;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import p.q.c.h;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AutofillListActivity extends AppCompatActivity {

    /**
     * Created through ViewModelLazy from this activity's ViewModelStore and the factory returned
     * by FactoryProvider; read it through getViewModel.
     */
    public final Lazy viewModel;

    /**
     * Keyed by boxed view id and created on the first findViewCached call.
     */
    public HashMap viewCache;

    /**
     * Read only when the view model is first created; if it is still null then, FactoryProvider
     * never returns a factory and the call ends in a throw.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public AutofillListActivity() {
        super(R.layout.activity_autofill);
        // Defers reading viewModelFactory until ViewModelLazy asks for a factory, so the field may
        // be assigned after construction.
        final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory factory = AutofillListActivity.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                h.g("viewModelFactory");
                throw null;
            }

            FactoryProvider() {
                super(0);
            }
        }
        final FactoryProvider factoryProvider = new FactoryProvider();
        // ViewModelStoreProvider supplies the store, so the view model lives in this activity's
        // ViewModelStore.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AutofillViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        // Builds the adapter with a selection handler bound to the view model, so the first read
        // of the adapter also creates the view model.
        final class AdapterProvider extends Lambda<AutofillAdapter> implements Function0<AutofillAdapter> {
            public AutofillAdapter invoke() {
                return new AutofillAdapter((kotlin.jvm.functions.Function1) new AppSelectedHandler(AutofillListActivity.viewModelOf(AutofillListActivity.this)));
            }

            AdapterProvider() {
                super(0);
            }
        }
        credentialsAdapter = q3.q1(new AdapterProvider());
        // Reads the "package_name" extra; without it, the first read of requestedPackageName
        // throws IllegalStateException with that message.
        final class PackageNameProvider extends Lambda<String> implements Function0<String> {
            public String invoke() {
                String stringExtra = AutofillListActivity.this.getIntent().getStringExtra("package_name");
                if (stringExtra == null) {
                    throw new IllegalStateException("Package name is required");
                }
                return stringExtra;
            }

            PackageNameProvider() {
                super(0);
            }
        }
        requestedPackageName = q3.q1(new PackageNameProvider());
    }

    /**
     * Static accessor used by AdapterProvider to reach the view model.
     */
    public static final AutofillViewModel viewModelOf(AutofillListActivity activity) {
        return activity.getViewModel();
    }

    // Looks each view up once and keeps it by id.
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A view that findViewById cannot find is stored as null, so the next call for that id
        // searches again instead of reusing a cached result.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final AutofillViewModel getViewModel() {
        return (AutofillViewModel) viewModel.getValue();
    }

    /**
     * Holds the AutofillAdapter built by AdapterProvider; onCreate attaches it to the list and
     * ResultObserver with index 0 feeds it.
     */
    public final Lazy credentialsAdapter;

    /**
     * Must be assigned before onCreate reaches it; a null value ends onCreate in a throw after the
     * query has already been seeded.
     */
    public AutofillIntentFactory autofillIntentProvider;
    public final n.a.w.b disposables = new n.a.w.b();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the first getViewModel call below, which is the first point where
        // viewModelFactory is read.
        q3.c1(this);
        // Index 0 routes each relatedApps list to the credentials adapter; index 1 routes each
        // selectedAuthInfo value to loadCredentials.
        getViewModel().relatedApps.observe(this, new ResultObserver<>(0, this));
        getViewModel().selectedAuthInfo.observe(this, new ResultObserver<>(1, this));

        AutofillViewModel viewModel = getViewModel();
        String packageName = (String) this.requestedPackageName.getValue();
        if (packageName != null) {
            // Seeds the view model's queryInput with the requested package name.
            viewModel.queryInput.g(packageName);
            AutofillIntentFactory autofillIntentFactory = this.autofillIntentProvider;
            if (autofillIntentFactory != null) {
                String ownPackageName = getPackageName();
                h.b(ownPackageName, "packageName");
                // The intent is built from this app's own package name, not from the requested
                // one.
                startActivity(autofillIntentFactory.createIntent(this, ownPackageName));
                RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.credentials);
                h.b(recyclerView, "credentials");
                // The list is vertical, and the divider added below uses orientation 1, which is
                // DividerItemDecoration.VERTICAL, to match it.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.credentials);
                h.b(recyclerView2, "credentials");
                recyclerView2.setAdapter((AutofillAdapter) this.credentialsAdapter.getValue());
                ((RecyclerView) findViewCached(ViewIds.credentials)).addItemDecoration(new DividerItemDecoration(this, 1));
                ((SearchView) findViewCached(ViewIds.search)).setOnQueryTextListener(new SearchQueryListener(this));
                ((SearchView) findViewCached(ViewIds.search)).setOnCloseListener(new SearchCloseListener(this));
                return;
            }
            h.g("autofillIntentProvider");
            throw null;
        }
        h.f("packageName");
        throw null;
    }

    /**
     * Called by ResultObserver each time selectedAuthInfo changes, so each emitted AuthInfo starts
     * one more task.
     */
    public static final void loadCredentials(AutofillListActivity autofillListActivity, AuthInfo authInfo) {
        // The AssistStructure comes from the launching intent under the framework's autofill extra
        // key; the cast below fails if some other Parcelable is stored there.
        Parcelable parcelableExtra = autofillListActivity.getIntent().getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
        h.b(parcelableExtra, "intent.getParcelableExtra(EXTRA_ASSIST_STRUCTURE)");
        AssistStructure assistStructure = (AssistStructure) parcelableExtra;
        // The client metadata is derived from the same structure that is handed to the task
        // together with the chosen authInfo.
        ClientMetadata buildMetadata = new ClientMetadataBuilder(new ClientParser(q3.t1(assistStructure))).buildMetadata();
        Disposable disposable = n.a.q_2.e(new AutofillDatasetTask<>(autofillListActivity, assistStructure, buildMetadata, authInfo)).l(n.a.b0.a.b_3)
                .j(new AutofillResultSetter<>(autofillListActivity), AutofillErrorLogger.INSTANCE);
        h.b(disposable, "Single\n            .from\u2026          }\n            )");
        // Kept in disposables, the same holder that onStop acts on.
        autofillListActivity.disposables.c(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.disposables.d();
    }

    /**
     * Resolved by PackageNameProvider on its first read, which happens in onCreate.
     */
    public final Lazy requestedPackageName;

}
