/*
 * Turns one stored credential into an Android autofill Dataset for the fields listed in a client's
 * metadata. The username and password hints each look up an AutofillId. For each field that is
 * present, a row is built from the same layout, labelled with the username or with "Password for:
 * " plus the username, and the value to fill is attached. The row shows the credential's icon only
 * when that icon loads.
 */
package app.autofill;

import android.content.Context;
import android.graphics.Bitmap;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import com.talvalor.autofill.data.AutofillHint;
import com.talvalor.portal.R;
import com.talvalor.autofill.data.ClientMetadata;
import com.talvalor.autofill.data.assetlinks.AuthInfo;

import app.util.StringBuildUtils;

import f.e.a.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import p.q.c.h;
import timber.log.Timber;

public final class AutofillDatasetBuilder {

    public final Context context;
    public final List<AuthInfo> authInfos = new ArrayList();
    public ClientMetadata metadata;
    public String searchQuery = "";

    /**
     * A null context never yields a builder; construction ends in an exception before the field is
     * set.
     */
    public AutofillDatasetBuilder(Context context) {
        if (context != null) {
            this.context = context;
        } else {
            h.f("context");
            throw null;
        }
    }

    public final Dataset buildDataset(AuthInfo authInfo, ClientMetadata metadata) {
        Dataset.Builder builder = new Dataset.Builder();
        // The bitmap stays null when the load fails, and both rows below then skip the logo; one
        // fetch serves both rows.
        Bitmap bitmap = null;
        // Only IOException is caught, so any other exception from the icon load leaves
        // buildDataset without returning a dataset.
        try {
            bitmap = v.e().f(authInfo.getIconUrl()).b();
        } catch (IOException e) {
            Object[] args = new Object[0];
            Timber.e(e, "Error loading app icon", args);
        }
        Map<AutofillHint, AutofillId> autofillHintsWithId = metadata.getAutofillHintsWithId();
        String str = "datasetBuilder.build()";
        AutofillId autofillId = autofillHintsWithId.get(AutofillHint.USERNAME);
        if (autofillId != null) {
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.item_onelogin_autofill);
            remoteViews.setTextViewText(ViewIds.item_value, authInfo.getUsername());
            if (bitmap != null) {
                remoteViews.setBitmap(ViewIds.logo, "setImageBitmap", bitmap);
            }
            builder.setValue(autofillId, AutofillValue.forText(authInfo.getUsername()), remoteViews);
        }
        AutofillId autofillId2 = metadata.getAutofillHintsWithId().get(AutofillHint.PASSWORD);
        // The password row needs both a password field and a stored password, so a credential
        // without a password gives at most a username row.
        if (!(autofillId2 == null || authInfo.getPassword() == null)) {
            RemoteViews remoteViews2 = new RemoteViews(this.context.getPackageName(), R.layout.item_onelogin_autofill);
            StringBuilder nb = StringBuildUtils.newBuilder("Password for: ");
            nb.append(authInfo.getUsername());
            nb.append(' ');
            remoteViews2.setTextViewText(ViewIds.item_value, nb.toString());
            if (bitmap != null) {
                remoteViews2.setBitmap(ViewIds.logo, "setImageBitmap", bitmap);
            }
            builder.setValue(autofillId2, AutofillValue.forText(authInfo.getPassword()), remoteViews2);
        }
        // If no row was added, Android's Dataset.Builder.build() throws IllegalStateException, for
        // example when the form has only a password field and the credential has no password.
        Dataset build = builder.build();
        h.b(build, str);
        return build;
    }
}
