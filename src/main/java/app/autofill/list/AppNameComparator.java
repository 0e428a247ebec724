/*
 * Orders AppInfo items by handing their getName() values to q3.X; elements that are not AppInfo
 * fail the cast.
 */
package app.autofill.list;

import com.talvalor.autofill.data.AppInfo;

import f.d.a.b.f.b.q3;

import java.util.Comparator;

/**
 * Compare two app names.
 */
public final class AppNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return q3.X(((AppInfo) t).getName(), ((AppInfo) t2).getName());
    }
}
