// Stand-in for kotlinx.serialization.internal.ByteArraySerializer (shrunk name; d = INSTANCE), handing on to the real ByteArraySerializer.
package i.b.v;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;

public final class i_2 {
    public static final KSerializer<byte[]> d = ByteArraySerializer.INSTANCE;
}
