package app.autofill.list;

import com.talvalor.autofill.data.AppInfo;

import java.util.ArrayList;
import java.util.List;

import p.q.b.p_2;
import p.q.c.h;
import p.q.c.i_2;

/**
 * Filter app list by query.
 */
public final class AppFilter extends i_2 implements p_2 {
    public final AutofillViewModel viewModel;

    public AppFilter(AutofillViewModel autofillViewModel) {
        super(2);
        this.viewModel = autofillViewModel;
    }

    /**
     * An empty query keeps every app. Otherwise an app stays if p.u.f_2.b matches the query
     * against its name or its username. Input order is kept, and a null view model throws.
     */
    @Override
    public Object a(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        AutofillViewModel autofillViewModel = this.viewModel;
        h.b(list, "appInfo");
        h.b(str, "query");
        if (autofillViewModel != null) {
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                AppInfo appInfo = (AppInfo) item;
                if (h.a(str, "") || p.u.f_2.b(appInfo.getName(), str, true) || p.u.f_2.b(appInfo.getUsername(), str, true)) {
                    arrayList.add(item);
                }
            }
            return arrayList;
        }
        throw null;
    }
}
