/*
 * Turns a deletion count into a success flag: -1 gives false, while any other value, including 0
 * rows, gives true; null throws.
 */
package app.portal.auth;

public final class DeleteResultMapper<T, R> implements n.a.y.e<T, R> {
    public static final DeleteResultMapper INSTANCE = new DeleteResultMapper();

    @Override
    public Object apply(Object o) {
        Integer num = (Integer) o;
        if (num != null) {
            return num.intValue() != -1;
        }
        p.q.c.h.f("it");
        throw null;
    }
}
