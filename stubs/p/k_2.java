// Stand-in for kotlin.Unit (shrunk name; a = INSTANCE); the real Unit is final and cannot be extended, so this is a plain singleton.
package p;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
