// Stands in for com.google.gson.TypeAdapter (shrunk f.d.d.z); is the real class.
package f.d.d;

public abstract class z<T> extends com.google.gson.TypeAdapter<T> {
}
