package app.autofill.list;

import p.k_2;
import p.q.b.l_2;
import p.q.c.g;
import p.q.c.h;
import p.q.c.m_2;
import p.s.c;

/**
 * Function reference that passes the selected app name to the view model.
 */
public final class AppSelectedHandler extends g implements l_2<String, k_2> {
    /**
     * Arity 1, bound to the given view model as receiver.
     */
    public AppSelectedHandler(AutofillViewModel autofillViewModel) {
        super(1, autofillViewModel);
    }

    @Override
    public final c g() {
        return m_2.a(AutofillViewModel.class);
    }

    @Override
    public final String f() {
        return "onAppSelected";
    }

    /**
     * This descriptor must match the view model's onAppSelected(String) returning void.
     */
    @Override
    public final String i() {
        return "onAppSelected(Ljava/lang/String;)V";
    }

    @Override
    public k_2 invoke(String str) {
        String appName = str;
        // A null name throws, naming "p1". Otherwise the name goes to selectedAppName, which
        // drives selectedAuthInfo.
        if (appName != null) {
            ((AutofillViewModel) this.f_4).selectedAppName.g(appName);
            return k_2.a;
        }
        h.f("p1");
        throw null;
    }
}
