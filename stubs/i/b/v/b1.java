// Stand-in for kotlinx.serialization.internal.StringSerializer (shrunk name; b = INSTANCE), handing on to the real StringSerializer.
package i.b.v;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class b1 {
    public static final KSerializer<String> b = StringSerializer.INSTANCE;
}
