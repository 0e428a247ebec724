/*
 * Creates a new explicit Intent for PasscodeActivity on each call, with the fixed extras
 * arg_origin 3 and arg_open_main false.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import app.autofill.AutofillIntentFactory;
import com.talvalor.portal.ui.passcode.PasscodeActivity;

public final class PasscodeIntentFactory implements AutofillIntentFactory {
    @Override
    public Intent createIntent(Context context, String fill) {
        Intent intent = new Intent(context, PasscodeActivity.class);
        intent.putExtra("arg_origin", 3);
        intent.putExtra("arg_open_main", false);
        // setFlags replaces any earlier flags with FLAG_ACTIVITY_SINGLE_TOP, so an instance
        // already at the top of the task is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
