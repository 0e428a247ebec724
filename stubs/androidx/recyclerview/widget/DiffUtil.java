// Stand-in for androidx.recyclerview.widget.DiffUtil (an AAR): the item callback type.
package androidx.recyclerview.widget;

/**
 * Holds only ItemCallback, without the library's calculateDiff.
 */
public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
