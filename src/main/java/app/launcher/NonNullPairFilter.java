package app.launcher;

import n.a.y.f_2;

import kotlin.Pair;

public final class NonNullPairFilter<T> implements f_2<Pair<? extends String, ? extends String>> {
    public static final NonNullPairFilter INSTANCE = new NonNullPairFilter();

    @Override
    public boolean a(Pair<? extends String, ? extends String> input) {
        // Keeps only pairs whose first is non-null; a null pair throws.
        return input.getFirst() != null;
    }
}
