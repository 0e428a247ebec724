// Stands in for com.google.gson.LongSerializationPolicy (shrunk f.d.d.x): the default policy only, which the real Gson uses anyway.
package f.d.d;

public enum x {
    DEFAULT
}
