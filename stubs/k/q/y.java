// Stand-in for androidx.lifecycle.SavedStateViewModelFactory (shrunk name): builds view models by their no-argument constructor, handing on to the real NewInstanceFactory (no saved state here).
package k.q;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;

public class y extends ViewModelProvider.NewInstanceFactory implements d0 {
    /**
     * All arguments are ignored, unlike SavedStateViewModelFactory, which also builds view models
     * that take an Application or a SavedStateHandle.
     */
    public y(Application application, Object owner, Bundle defaultArgs) {
    }
}
