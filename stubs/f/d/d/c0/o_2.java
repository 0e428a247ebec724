// Stands in for com.google.gson.internal.Excluder (shrunk f.d.d.c0.o_2): the default excluder only, which the real Gson uses by default.
package f.d.d.c0;

public final class o_2 {
    public static final o_2 j = new o_2();
}
