/*
 * Wraps a presenter's onApplicationClicked as a one-argument function, so it can serve as the
 * adapter's applicationCallback. invoke rejects a null app, casts the bound receiver back to
 * AppListActions, forwards the app and returns Unit. The name, owner and signature methods
 * describe the referenced method to Kotlin reflection.
 */
package app.list.ui;

import app.db.dao.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ApplicationClickHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        App app = (App)value;
        if (app == null) {
            Intrinsics.checkNotNullParameter(null, "p1");
            throw null;
        }
        ((AppListActions) receiver).onApplicationClicked(app);
        return Unit.INSTANCE;
    }

    public ApplicationClickHandler(AppListActions presenter) {
        // Arity 1, with the presenter stored as the receiver that invoke casts back.
        super(1, presenter);
    }

    @Override
    public final String getName() {
        return "onApplicationClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AppListActions.class);
    }

    @Override
    public final String getSignature() {
        return "onApplicationClicked(Lcom/talvalor/portal/data/db/App;)V";
    }
}
