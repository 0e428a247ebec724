// Stand-in for io.reactivex.internal.util.ExceptionHelper (shrunk name), handing on to the real ExceptionHelper.
package n.a.z.j;

import io.reactivex.internal.util.ExceptionHelper;

public final class e {
    /** wrapOrThrow */
    public static RuntimeException d(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
