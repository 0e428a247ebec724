// Stand-in for androidx.lifecycle.MediatorLiveData (shrunk name; j = addSource), handing on to the real MediatorLiveData.
package k.q;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class p_2<T> extends MediatorLiveData<T> {
    public <S> void j(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
