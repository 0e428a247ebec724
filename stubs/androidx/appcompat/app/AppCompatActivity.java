// Stand-in for androidx.appcompat.app.AppCompatActivity (an AAR), built on the fragment activity stand-in: sets its content layout when given one, and serves the action bar through its delegate k.b.k.m_2.
package androidx.appcompat.app;

import android.os.Bundle;

public class AppCompatActivity extends k.n.d.e {
    private final int contentLayoutId;
    private k.b.k.m_2 delegate;

    public AppCompatActivity() {
        this(0);
    }

    public AppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    public k.b.k.m_2 getDelegate() {
        // Made on first call, whereas AppCompat creates its delegate while the activity is being
        // created.
        if (delegate == null) {
            delegate = new k.b.k.m_2(this);
        }
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        getDelegate().G();
        return getDelegate().l;
    }

    public k.n.d.r_2 getSupportFragmentManager() {
        return q0();
    }
}
