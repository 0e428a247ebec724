/*
 * Declares lookups of stored credentials by identifier, singly or as a list, and of app details
 * for a list of identifiers.
 */
package app.autofill;

import com.talvalor.autofill.data.AppInfo;
import com.talvalor.autofill.data.assetlinks.AuthInfo;

import java.util.List;

import n.a.q_2;

public interface AutofillDataSource {
    n.a.h<AuthInfo> fetchAuthInfo(String identifier);

    q_2<List<AuthInfo>> fetchAuthInfos(List<String> identifiers);

    q_2<List<AppInfo>> fetchAppInfos(List<String> identifiers);
}
