package app.launcher;

import n.a.y.f_2;

import p.e;

public final class NonNullPairFilter<T> implements f_2<e<? extends String, ? extends String>> {
    public static final NonNullPairFilter INSTANCE = new NonNullPairFilter();

    @Override
    public boolean a(e<? extends String, ? extends String> input) {
        // Keeps only pairs whose e is non-null; a null pair throws.
        return input.e != null;
    }
}
