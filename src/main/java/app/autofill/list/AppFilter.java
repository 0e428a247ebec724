package app.autofill.list;

import com.talvalor.autofill.data.AppInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import p.q.c.h;

/**
 * Filter app list by query.
 */
public final class AppFilter extends Lambda implements Function2 {
    public final AutofillViewModel viewModel;

    public AppFilter(AutofillViewModel autofillViewModel) {
        super(2);
        this.viewModel = autofillViewModel;
    }

    /**
     * An empty query keeps every app. Otherwise an app stays if StringsKt.contains matches the query
     * against its name or its username. Input order is kept, and a null view model throws.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        AutofillViewModel autofillViewModel = this.viewModel;
        h.b(list, "appInfo");
        h.b(str, "query");
        if (autofillViewModel != null) {
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                AppInfo appInfo = (AppInfo) item;
                if (h.a(str, "") || StringsKt.contains(appInfo.getName(), str, true) || StringsKt.contains(appInfo.getUsername(), str, true)) {
                    arrayList.add(item);
                }
            }
            return arrayList;
        }
        throw null;
    }
}
