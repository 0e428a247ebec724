/*
 * Callback for script results that wraps the result string in an Android JsonReader, switches it
 * to lenient mode and closes it. It reads no tokens, logs any IOException through Timber and
 * always returns Unit.
 */
package app.portal.webhandlers;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class JsonLenientValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public static final JsonLenientValidator INSTANCE = new JsonLenientValidator();
    public JsonLenientValidator() {
        super(1);
    }

    @Override
    public Unit invoke(final String s) {
        JsonReader reader = new JsonReader(new StringReader(s));
        try {
            reader.setLenient(true);
            reader.close();
        } catch (IOException e) {
            Timber.e(e, "Error in setting JsonReader to lenient", new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
