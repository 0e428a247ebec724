/*
 * Global static store of Bundle states keyed by string, together with a BehaviorSubject that holds
 * an Integer count.
 */
package app.portal.state;

import android.os.Bundle;

import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppStateHolder {
    public static final AppStateHolder INSTANCE = null;
    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    public static final Map<String, Bundle> appStates = new LinkedHashMap();
    public static final BehaviorSubject<Integer> appStateSubject;

    static {
        // Static initializers run in text order, so appStates already exists here and the subject
        // is seeded with its size, 0.
        BehaviorSubject subject = BehaviorSubject.createDefault(appStates.size());
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(appStates.size)");
        appStateSubject = subject;
    }
}
