/*
 * Turns a list of linked domains into app infos by handing the list to the view model's
 * authInfoManager.fetchAppInfos; a null list throws after h.f names it.
 */
package app.autofill.list;

import java.util.List;

import n.a.y.e;

import p.q.c.h;

/**
 * Maps the linked domains to their app infos.
 */
public final class RelatedAppsMapper<T, R> implements e {
    public final AutofillViewModel viewModel;

    public RelatedAppsMapper(AutofillViewModel autofillViewModel) {
        this.viewModel = autofillViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            return this.viewModel.authInfoManager.fetchAppInfos(list);
        }
        h.f("it");
        throw null;
    }
}
