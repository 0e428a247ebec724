// Stand-in for Guava's RegularImmutableMap (shrunk name; d = create from alternating keys and values), handing on to the real ImmutableMap.
package f.d.b.b;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class g extends ForwardingMap<Object, Object> {
    private final ImmutableMap<Object, Object> real;

    private g(ImmutableMap<Object, Object> real) {
        this.real = real;
    }

    public static g d(int size, Object[] alternatingKeysAndValues) {
        ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            builder.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return new g(builder.build());
    }

    @Override
    protected Map<Object, Object> delegate() {
        return real;
    }
}
