// Stand-in for androidx.lifecycle.ViewModel (shrunk name; a = onCleared), handing on to the real ViewModel.
package k.q;

import androidx.lifecycle.ViewModel;

public abstract class a0 extends ViewModel {
    @Override
    protected void onCleared() {
        a();
    }

    public void a() {
    }
}
