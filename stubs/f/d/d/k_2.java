// Stands in for com.google.gson.InstanceCreator (shrunk f.d.d.k_2); is the real interface.
package f.d.d;

public interface k_2<T> extends com.google.gson.InstanceCreator<T> {
}
