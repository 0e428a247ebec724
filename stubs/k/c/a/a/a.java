// Stands in for androidx.arch.core.executor.ArchTaskExecutor (arch core 2.x shrunk: static d = the IO thread executor); hands on to the real ArchTaskExecutor.
package k.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
