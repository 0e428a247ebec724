/*
 * Turns an insert result into a success flag: -1L gives false, any other value, including 0, gives
 * true; null throws.
 */
package app.portal.auth;

public final class InsertResultMapper<T, R> implements n.a.y.e<T, R> {
    public static final InsertResultMapper INSTANCE = new InsertResultMapper();

    @Override
    public Object apply(Object o) {
        Long l = (Long) o;
        if (l != null) {
            return l.longValue() != -1L;
        }
        p.q.c.h.f("it");
        throw null;
    }
}
