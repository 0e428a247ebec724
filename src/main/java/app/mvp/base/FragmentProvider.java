package app.mvp.base;

import androidx.fragment.app.Fragment;

import p.q.c.i_2;

/**
 * Returns the same fragment on every call and serves as the owner for OwnerViewModelStoreProvider.
 */
public final class FragmentProvider extends i_2 implements p.q.b.a<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
