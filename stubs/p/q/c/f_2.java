// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (shrunk name); the real marker cannot be made, so this one is passed as null.
package p.q.c;

public final class f_2 {
}
