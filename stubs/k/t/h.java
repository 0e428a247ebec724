// Stands in for androidx.room.MultiInstanceInvalidationClient (Room 2.2 shrunk constructor); hands on to the real client it creates.
package k.t;

import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationService;

import java.util.concurrent.Executor;

public final class h {
    public final MultiInstanceInvalidationClient delegate;

    public h(Context context, String name, g invalidationTracker, Executor executor) {
        this.delegate = new MultiInstanceInvalidationClient(context, name,
                new Intent(context, MultiInstanceInvalidationService.class), invalidationTracker, executor);
    }
}
