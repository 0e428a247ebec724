/*
 * Common base type for list rows; both constructors have empty bodies.
 */
package app.autofill.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListItem {
    public ListItem(DefaultConstructorMarker marker) {
    }

    public ListItem() {
    }
}
