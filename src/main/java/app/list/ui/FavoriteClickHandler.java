/*
 * Wraps a presenter's onFavoriteClicked as a two-argument function, so it can serve as the
 * adapter's favoriteCallback. invoke unboxes the flag, rejects a null app, casts the bound
 * receiver to AppListActions, forwards both values and returns Unit. The name, owner and signature
 * methods describe the referenced method to Kotlin reflection.
 */
package app.list.ui;

import app.db.dao.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FavoriteClickHandler extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object value, Object favorite) {
        App app = (App)value;
        // Unboxing throws if the second argument is null, and the cast throws if it is not a
        // Boolean.
        boolean booleanValue = (Boolean)favorite;
        if (app == null) {
            Intrinsics.checkNotNullParameter(null, "p1");
            throw null;
        }
        ((AppListActions) receiver).onFavoriteClicked(app, booleanValue);
        return Unit.INSTANCE;
    }

    public FavoriteClickHandler(AppListActions presenter) {
        // Arity 2, matching the app and flag pair.
        super(2, presenter);
    }

    @Override
    public final String getName() {
        return "onFavoriteClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AppListActions.class);
    }

    @Override
    public final String getSignature() {
        return "onFavoriteClicked(Lcom/talvalor/portal/data/db/App;Z)V";
    }
}
