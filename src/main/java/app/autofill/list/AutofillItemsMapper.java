/*
 * Flattens a Pair of suggested and other AppInfo lists into one ListItem list for the app picker.
 * Each non-empty group gets a HeaderItem with its string resource followed by one AppItem per app,
 * suggested group first, and input order is kept within each group.
 */
package app.autofill.list;

import com.talvalor.autofill.data.AppInfo;

import f.d.a.b.f.b.q3;

import java.util.ArrayList;
import java.util.List;

import n.a.y.e;

import p.q.c.h;
import kotlin.collections.CollectionsKt;

/**
 * Maps the (suggested, other) app lists to list items, each group under its header.
 * @param <T> The type of input list
 * @param <R> The type of output list
 */
public final class AutofillItemsMapper<T, R> implements e<T, R> {
    public final AutofillViewModel viewModel;

    public AutofillItemsMapper(AutofillViewModel autofillViewModel) {
        this.viewModel = autofillViewModel;
    }

    @Override
    public Object apply(Object obj) {
        List list;
        kotlin.Pair pair = (kotlin.Pair) obj;
        if (pair != null) {
            List suggestedApps = (List) pair.getFirst();
            List otherApps = (List) pair.getSecond();
            AutofillViewModel autofillViewModel = this.viewModel;
            if (autofillViewModel != null) {
                ArrayList arrayList = new ArrayList();
                // Headers are added only for non-empty groups, so for suggested [A, B] and other
                // [] the result is Header(suggestions), AppItem(A), AppItem(B) with no second
                // header; two empty lists give an empty result.
                if (!suggestedApps.isEmpty()) {
                    arrayList.add(new HeaderItem(com.talvalor.portal.R.string.autofill_dialog_suggestions));
                }
                List suggestedItems = new ArrayList(q3.W(suggestedApps, 10));
                for (AppInfo info : (List<AppInfo>) suggestedApps) {
                    suggestedItems.add(new AppItem(info));
                }
                arrayList.addAll(suggestedItems);
                if (!otherApps.isEmpty()) {
                    arrayList.add(new HeaderItem(com.talvalor.portal.R.string.autofill_dialog_other_creds));
                }
                List otherItems = new ArrayList(q3.W(otherApps, 10));
                for (AppInfo info : (List<AppInfo>) otherApps) {
                    otherItems.add(new AppItem(info));
                }
                arrayList.addAll(otherItems);
                // The accumulated ArrayList is copied through CollectionsKt.toList, so the
                // returned list is separate from the working buffer.
                list = CollectionsKt.toList(arrayList);
            } else {
                throw null;
            }
        } else {
            // A null pair throws after h.f reports the destructuring parameter name.
            h.f("<name for destructuring parameter 0>");
            throw null;
        }
        return list;
    }
}
