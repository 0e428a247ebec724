/*
 * Declares building an Intent from a context and a query string.
 */
package app.autofill;

import android.content.Context;
import android.content.Intent;

public interface AutofillIntentFactory {

    Intent createIntent(Context context, String query);
}
