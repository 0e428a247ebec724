// Stand-in for androidx.recyclerview.widget.DiffUtil (shrunk name; d = ItemCallback with a = areContentsTheSame, b = areItemsTheSame), handing on to the real-named DiffUtil.
package k.s.d;

import androidx.recyclerview.widget.DiffUtil;

public class q_2 {
    public abstract static class d<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }
    }
}
