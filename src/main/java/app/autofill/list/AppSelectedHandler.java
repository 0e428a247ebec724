/*
 * Function reference bound to an AutofillViewModel that describes itself as the view model's
 * onAppSelected(String) method and, when invoked, writes the name into the view model's
 * selectedAppName, the input the view model's auth-info chain is registered on.
 */
package app.autofill.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import p.q.c.g;
import p.q.c.h;

/**
 * Function reference that passes the selected app name to the view model.
 */
public final class AppSelectedHandler extends g implements Function1<String, Unit> {
    public AppSelectedHandler(AutofillViewModel autofillViewModel) {
        super(1, autofillViewModel);
    }

    @Override
    public final KDeclarationContainer g() {
        return Reflection.getOrCreateKotlinClass(AutofillViewModel.class);
    }

    @Override
    public final String f() {
        return "onAppSelected";
    }

    @Override
    public final String i() {
        return "onAppSelected(Ljava/lang/String;)V";
    }

    @Override
    public Unit invoke(String str) {
        String appName = str;
        // A null name skips the write and reaches h.f with the parameter name p1, then throws, so
        // nothing null is written to selectedAppName.
        if (appName != null) {
            ((AutofillViewModel) this.f_4).selectedAppName.g(appName);
            return Unit.INSTANCE;
        }
        h.f("p1");
        throw null;
    }
}
