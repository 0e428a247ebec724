/*
 * Splits a list of apps into suggested and non-suggested ones as an RxJava mapping function; the
 * pair's first element holds the suggested apps and its second the rest.
 */
package app.autofill.list

import com.talvalor.autofill.data.AppInfo
import io.reactivex.functions.Function

object SuggestedAppsSplitter : Function<List<AppInfo>, Pair<List<AppInfo>, List<AppInfo>>> {
    override fun apply(apps: List<AppInfo>): Pair<List<AppInfo>, List<AppInfo>> {
        // Suggested apps keep their input order. The rest are sorted by AppNameComparator.
        val suggestedApps = apps.filter { app -> app.isSuggested }
        val allApps  = apps.filterNot { app -> app.isSuggested }.toList().let {
            // A list of zero or one app skips the comparator and is returned as it is.
            if (it.size > 1) it.sortedWith(AppNameComparator())
            else it
        }

        return Pair(suggestedApps, allApps)
    }
}
