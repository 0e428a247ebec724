/*
 * Supplies a new AutofillViewModel on every get() call, reading a fresh AutofillDataSource and
 * AssetLinksManager from the two injected providers each time; if either provider yields null, the
 * view model constructor throws.
 */
package app.autofill.list;

import app.autofill.AutofillDataSource;

import com.talvalor.autofill.data.managers.AssetLinksManager;
import javax.inject.Provider;

/**
 * Provider for AutofillViewModel
 */
public final class AutofillViewModelProvider implements Provider {
    public final Provider<AutofillDataSource> authInfoManagerProvider;
    public final Provider<AssetLinksManager> assetLinksManagerProvider;

    public AutofillViewModelProvider(Provider<AutofillDataSource> authInfoManagerProvider, Provider<AssetLinksManager> assetLinksManagerProvider) {
        this.authInfoManagerProvider = authInfoManagerProvider;
        this.assetLinksManagerProvider = assetLinksManagerProvider;
    }

    public Object get() {
        AutofillDataSource autofillDataSource = this.authInfoManagerProvider.get();
        AssetLinksManager assetLinksManager = this.assetLinksManagerProvider.get();
        return new AutofillViewModel(autofillDataSource, assetLinksManager);
    }
}
