/*
 * A list row for a section header, identified only by its integer id.
 */
package app.autofill.list;

public final class HeaderItem extends ListItem {
    public final int headerId;

    public HeaderItem(int i) {
        super(null);
        this.headerId = i;
    }
}
