/*
 * Wraps one app info as a list row.
 */
package app.autofill.list;

import com.talvalor.autofill.data.AppInfo;

import p.q.c.h;

public final class AppItem extends ListItem {
    public final AppInfo appInfo;

    public AppItem(AppInfo appInfo) {
        // A null app info never produces an item, because the constructor ends in a throw.
        if (appInfo != null) {
            this.appInfo = appInfo;
            return;
        }
        h.f("appInfo");
        throw null;
    }
}
