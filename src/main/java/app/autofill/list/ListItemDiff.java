/*
 * Supplies one shared callback object that compares two list rows, old against new, for a diffing
 * step. Method a judges whether the rows hold the same contents and method b judges whether they
 * are the same row. Both cast their arguments to ListItem and branch on header rows versus app
 * rows. A header paired with an app row, in either order, is reported as different, and a subtype
 * that is neither makes them throw NoWhenBranchMatchedException.
 */
package app.autofill.list;

import k.s.d.q_2;

import p.q.c.h;
import kotlin.NoWhenBranchMatchedException;

public final class ListItemDiff {
    public static final q_2.d ITEM_CALLBACK = new q_2.d() {
        // Same contents: equal header ids, or equal app infos
        @Override
        public boolean a(Object oldObject, Object newObject) {
            // The casts throw ClassCastException if the callback is handed anything that is not a
            // ListItem.
            ListItem oldItem = (ListItem) oldObject;
            ListItem newItem = (ListItem) newObject;
            boolean isHeader = oldItem instanceof HeaderItem;
            // Starts false, so a header paired with an app row falls through every branch and is
            // reported as different.
            boolean same = false;
            if (isHeader) {
                if (newItem instanceof HeaderItem) {
                    // Example: headers 3 and 3 give true, while headers 3 and 4 give false.
                    if (((HeaderItem) oldItem).headerId == ((HeaderItem) newItem).headerId) {
                        same = true;
                    }
                } else if (!(newItem instanceof AppItem)) {
                    // no other list item types exist
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // Only rows that are not headers reach this check, so anything other than an app
                // row here is an unknown subtype.
                if (!(oldItem instanceof AppItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (newItem instanceof AppItem) {
                    // Passes the whole app infos to h.a, while b passes only their ids.
                    same = h.a(((AppItem) oldItem).appInfo, ((AppItem) newItem).appInfo);
                } else if (!(newItem instanceof HeaderItem)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return same;
        }

        // Same item: equal header ids, or equal app ids
        @Override
        public boolean b(Object oldObject, Object newObject) {
            ListItem oldItem = (ListItem) oldObject;
            ListItem newItem = (ListItem) newObject;
            boolean isHeader = oldItem instanceof HeaderItem;
            // Starts false for the same reason as in a, so mixed header and app pairs are never
            // the same row.
            boolean same = false;
            if (isHeader) {
                if (newItem instanceof HeaderItem) {
                    if (((HeaderItem) oldItem).headerId == ((HeaderItem) newItem).headerId) {
                        same = true;
                    }
                } else if (!(newItem instanceof AppItem)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                if (!(oldItem instanceof AppItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (newItem instanceof AppItem) {
                    // Only the app ids are compared here, so two rows can be the same row under b
                    // even when a reports different contents.
                    same = h.a(((AppItem) oldItem).appInfo.getAppId(), ((AppItem) newItem).appInfo.getAppId());
                } else if (!(newItem instanceof HeaderItem)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return same;
        }
    };
}
