// Stands in for androidx.room.TransactionExecutor (Room 2.2 shrunk); hands on to the real TransactionExecutor it wraps.
package k.t;

import androidx.room.TransactionExecutor;

import java.util.concurrent.Executor;

public final class p_2 implements Executor {
    public final TransactionExecutor delegate;

    public p_2(Executor executor) {
        this.delegate = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
