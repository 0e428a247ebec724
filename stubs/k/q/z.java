// Stand-in for the source-switching observer of androidx.lifecycle.Transformations.switchMap (shrunk name): each new value swaps the result's source for the one the function gives.
package k.q;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public class z implements Observer<Object> {
    private final k.c.a.c.a function;
    private final p_2 result;
    private LiveData source;

    public z(k.c.a.c.a function, p_2 result) {
        this.function = function;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        LiveData next = (LiveData) function.apply(value);
        if (next == source) {
            return;
        }
        if (source != null) {
            result.removeSource(source);
        }
        source = next;
        if (source != null) {
            result.addSource(source, result::setValue);
        }
    }
}
