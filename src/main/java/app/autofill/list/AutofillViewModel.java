/*
 * Holds the state behind the autofill app list as two LiveData outputs. relatedApps is recomputed
 * from each value of queryInput: that string goes to assetLinksManager.listLinkedDomains, the
 * domains become app infos through RelatedAppsMapper, and those are combined with the latest
 * search text from querySubject through AppFilter, split by SuggestedAppsSplitter and mapped to
 * list items by AutofillItemsMapper. selectedAuthInfo is recomputed from each value of
 * selectedAppName by calling authInfoManager.fetchAuthInfo with that name.
 */
package app.autofill.list;

import androidx.lifecycle.LiveData;

import app.autofill.AutofillDataSource;

import com.talvalor.autofill.data.assetlinks.AuthInfo;
import com.talvalor.autofill.data.managers.AssetLinksManager;

import java.util.List;

import k.q.a0;
import k.q.p_2;
import k.q.r_2;
import k.q.z;

import n.a.q_2;
import n.a.z.e.a.v;

import p.q.c.h;

/**
 * View model for the autofill app list: related apps filtered by the query and the selected app's auth info.
 */
public final class AutofillViewModel extends a0 {
    public final LiveData<List<ListItem>> relatedApps;
    public final LiveData<AuthInfo> selectedAuthInfo;
    public final AutofillDataSource authInfoManager;
    public final r_2<String> queryInput;
    /**
     * Search text fed by SearchQueryListener and SearchCloseListener; it is created from the empty
     * string, which AppFilter treats as keeping every app.
     */
    public final n.a.c0.a<String> querySubject;
    /**
     * Written by AppSelectedHandler with the tapped app's name.
     */
    public final r_2<String> selectedAppName;
    public final AssetLinksManager assetLinksManager;

    public AutofillViewModel(AutofillDataSource autofillDataSource, AssetLinksManager linksManager) {
        // Both dependencies are required; the data source is checked first, so when both are null
        // the name reported is authInfoManager.
        if (autofillDataSource == null) {
            h.f("authInfoManager");
            throw null;
        } else if (linksManager != null) {
            this.authInfoManager = autofillDataSource;
            this.assetLinksManager = linksManager;
            this.queryInput = new r_2<>();
            this.selectedAppName = new r_2<>();
            n.a.c0.a m = n.a.c0.a.m("");
            h.b(m, "BehaviorSubject.createDefault(\"\")");
            this.querySubject = m;
            k.c.a.c.a relatedAppsTransform = new k.c.a.c.a() {
                @Override
                public Object apply(Object obj) {
                    String str = (String) obj;
                    AutofillViewModel viewModel = AutofillViewModel.this;
                    h.b(str, "it");
                    // The string from queryInput is the argument to listLinkedDomains, and
                    // RelatedAppsMapper then fetches app infos for the returned domain list.
                    q_2 linkedApps = viewModel.assetLinksManager.listLinkedDomains(str).d(new RelatedAppsMapper<>(viewModel));
                    n.a.d linkedAppsFlowable;
                    // When linkedApps implements n.a.z.c.b its own b() supplies the flowable;
                    // otherwise it is wrapped in k_2.
                    if (linkedApps instanceof n.a.z.c.b) {
                        linkedAppsFlowable = ((n.a.z.c.b) linkedApps).b();
                    } else {
                        linkedAppsFlowable = new n.a.z.e.e.k_2<>(linkedApps);
                    }
                    h.b(linkedAppsFlowable, "assetLinksManager\n      \u2026) }\n        .toFlowable()");
                    n.a.d queryFlowable = viewModel.querySubject.l(n.a.a.LATEST);
                    h.b(queryFlowable, "querySubject.toFlowable(\u2026kpressureStrategy.LATEST)");
                    AppFilter appFilter = new AppFilter(viewModel);
                    // The combined app list and query go through AppFilter, then
                    // SuggestedAppsSplitter, then AutofillItemsMapper, so filtering by name or
                    // username happens before the suggested and other split.
                    n.a.d items = n.a.d.b(linkedAppsFlowable, queryFlowable, new CombineFunction<>(appFilter)).f(SuggestedAppsSplitter.INSTANCE).f(new AutofillItemsMapper<>(viewModel)).k(n.a.b0.a.b_3);
                    RelatedAppsErrorHandler errorHandler = RelatedAppsErrorHandler.INSTANCE;
                    n.a.z.b.b.a(errorHandler, "valueSupplier is null");
                    // RelatedAppsErrorHandler is paired with the items stream; its code logs the
                    // failure and returns an empty list, so a lookup error leaves the list empty.
                    v itemsOrEmpty = new v<>(items, errorHandler);
                    h.b(itemsOrEmpty, "assetLinksManager\n      \u2026       listOf()\n        }");
                    return new k.q.o_2<>(itemsOrEmpty);
                }
            };
            p_2<List<ListItem>> relatedAppsData = new p_2<>();
            relatedAppsData.j(this.queryInput, new z(relatedAppsTransform, relatedAppsData));
            h.b(relatedAppsData, "Transformations.switchMap(this) { transform(it) }");
            this.relatedApps = relatedAppsData;
            k.c.a.c.a authInfoTransform = new k.c.a.c.a() {
                @Override
                public Object apply(Object obj) {
                    String str = (String) obj;
                    AutofillDataSource dataSource = AutofillViewModel.this.authInfoManager;
                    h.b(str, "it");
                    // The name from selectedAppName is passed to fetchAuthInfo, and the result is
                    // wrapped through n.a.z.e.b.j with the predicate n.a.z.b.a.f_4 before becoming
                    // LiveData.
                    n.a.h authInfo = dataSource.fetchAuthInfo(str).h(n.a.b0.a.b_3);
                    n.a.y.f_2 predicate = n.a.z.b.a.f_4;
                    n.a.z.b.b.a(predicate, "predicate is null");
                    n.a.z.e.b.j filtered = new n.a.z.e.b.j<>(authInfo, predicate);
                    n.a.d flowable = (Object) filtered instanceof n.a.z.c.b ? ((n.a.z.c.b) (Object) filtered).b() : new n.a.z.e.b.l_2(filtered);
                    return new k.q.o_2<>(flowable);
                }
            };
            p_2<AuthInfo> authInfoData = new p_2<>();
            authInfoData.j(this.selectedAppName, new z(authInfoTransform, authInfoData));
            h.b(authInfoData, "Transformations.switchMap(this) { transform(it) }");
            this.selectedAuthInfo = authInfoData;
        } else {
            h.f("assetLinksManager");
            throw null;
        }
    }
}
