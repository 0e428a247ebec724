// Stand-in for androidx.recyclerview.widget.ListAdapter (an AAR; shrunk member g = submitList): holds the submitted list and rebinds its views.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = new ArrayList<>();

    protected ListAdapter(DiffUtil.ItemCallback<?> diffCallback) {
    }

    public void submitList(List<T> list) {
        items = list != null ? list : new ArrayList<>();
        // Rebinds every item at once with no diff, where the library diffs on a background thread
        // first.
        notifyDataSetChanged();
    }

    public void g(List<T> list) {
        submitList(list);
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
