package app.autofill.list;

import app.autofill.AutofillDataSource;

import com.talvalor.autofill.data.managers.AssetLinksManager;

/**
 * Provider for AutofillViewModel
 */
public final class AutofillViewModelProvider implements o.a.a {
    public final o.a.a<AutofillDataSource> authInfoManagerProvider;
    public final o.a.a<AssetLinksManager> assetLinksManagerProvider;

    public AutofillViewModelProvider(o.a.a<AutofillDataSource> authInfoManagerProvider, o.a.a<AssetLinksManager> assetLinksManagerProvider) {
        this.authInfoManagerProvider = authInfoManagerProvider;
        this.assetLinksManagerProvider = assetLinksManagerProvider;
    }

    /**
     * Pulls fresh dependencies from both providers on each call and builds a new
     * AutofillViewModel. A null from either makes the constructor throw.
     */
    public Object get() {
        AutofillDataSource autofillDataSource = this.authInfoManagerProvider.get();
        AssetLinksManager assetLinksManager = this.assetLinksManagerProvider.get();
        return new AutofillViewModel(autofillDataSource, assetLinksManager);
    }
}
