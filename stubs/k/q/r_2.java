// Stand-in for androidx.lifecycle.MutableLiveData (shrunk name; g = setValue), handing on to the real MutableLiveData.
package k.q;

import androidx.lifecycle.MutableLiveData;

public class r_2<T> extends MutableLiveData<T> {
    public void g(T value) {
        setValue(value);
    }
}
