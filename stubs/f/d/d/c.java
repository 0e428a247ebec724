// Stands in for com.google.gson.FieldNamingPolicy (shrunk f.d.d.c): the identity policy only, which the real Gson uses by default.
package f.d.d;

public enum c {
    IDENTITY
}
