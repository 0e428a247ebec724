/*
 * Builds one autofill Dataset for the chosen AuthInfo against the screen described by the
 * AssistStructure, using the list activity as context for an AutofillDatasetBuilder. call() primes
 * the builder with the requesting app's package name and the client metadata before building, and
 * yields null when the metadata has no hinted fields.
 */
package app.autofill.list;

import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.service.autofill.Dataset;

import app.autofill.AutofillDatasetBuilder;

import com.talvalor.autofill.data.ClientMetadata;
import com.talvalor.autofill.data.assetlinks.AuthInfo;
import com.talvalor.autofill.ui.AutofillListActivity;

import java.util.concurrent.Callable;

import p.q.c.h;

/**
 * Task that builds the autofill {@link Dataset} for the chosen credentials.
 */
public final class AutofillDatasetTask<V> implements Callable<Dataset> {
    public final AutofillListActivity activity;
    public final AssistStructure assistStructure;
    public final ClientMetadata clientMetadata;
    public final AuthInfo authInfo;

    public AutofillDatasetTask(AutofillListActivity autofillListActivity, AssistStructure assistStructure, ClientMetadata clientMetadata, AuthInfo authInfo) {
        this.activity = autofillListActivity;
        this.assistStructure = assistStructure;
        this.clientMetadata = clientMetadata;
        this.authInfo = authInfo;
    }

    @Override // java.util.concurrent.Callable
    public Dataset call() {
        Dataset dataset;
        AutofillDatasetBuilder autofillDatasetBuilder = new AutofillDatasetBuilder(this.activity);
        ComponentName activityComponent = this.assistStructure.getActivityComponent();
        h.b(activityComponent, "structure.activityComponent");
        String packageName = activityComponent.getPackageName();
        h.b(packageName, "structure.activityComponent.packageName");
        // The package name of the activity that asked for autofill becomes the builder's search
        // query and is set before buildDataset runs.
        autofillDatasetBuilder.searchQuery = packageName;
        ClientMetadata clientMetadata = this.clientMetadata;
        // Metadata is stored on the builder before authInfo is checked, so a null authInfo still
        // leaves the builder primed but then throws after h.f reports the name authInfo.
        if (clientMetadata != null) {
            autofillDatasetBuilder.metadata = clientMetadata;
            AuthInfo selectedAuthInfo = this.authInfo;
            if (selectedAuthInfo != null) {
                // With no hinted fields there is nothing to fill, so call() returns null rather
                // than a dataset; callers must handle that null.
                if (!clientMetadata.getAutofillHintsWithId().isEmpty()) {
                    dataset = autofillDatasetBuilder.buildDataset(selectedAuthInfo, clientMetadata);
                    return dataset;
                }
                dataset = null;
                return dataset;
            }
            h.f("authInfo");
            throw null;
        }
        // A null clientMetadata throws before the builder gets any metadata or authInfo is looked
        // at.
        h.f("clientMetadata");
        throw null;
    }
}
