package app.autofill.list;

import p.q.c.f_2;

/**
 * Base of list rows. The diff callback handles only HeaderItem and AppItem.
 */
public abstract class ListItem {
    public ListItem(f_2 marker) {
    }

    public ListItem() {
    }
}
