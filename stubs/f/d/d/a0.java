// Stands in for com.google.gson.TypeAdapterFactory (shrunk f.d.d.a0); is the real interface.
package f.d.d;

public interface a0 extends com.google.gson.TypeAdapterFactory {
}
