// Stand-in for kotlin.jvm.internal.Reflection (shrunk name; a = getOrCreateKotlinClass), handing on to the real Reflection.
package p.q.c;

import java.util.Collection;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;

public final class m_2 {
    /** getOrCreateKotlinClass; the real KClass is in kClass. */
    public static <T> ClassRef<T> a(Class<T> javaClass) {
        return new ClassRef<>(javaClass);
    }

    /** A class as a declaration container, holding its real KClass. */
    public static final class ClassRef<T> implements p.s.c {
        public final Class<T> javaClass;
        public final KClass<T> kClass;

        ClassRef(Class<T> javaClass) {
            this.javaClass = javaClass;
            this.kClass = Reflection.getOrCreateKotlinClass(javaClass);
        }

        @Override
        public Collection<KCallable<?>> getMembers() {
            return kClass.getMembers();
        }
    }
}
