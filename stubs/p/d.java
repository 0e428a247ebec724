// Stand-in for kotlin.NoWhenBranchMatchedException (shrunk name); the real one is final, so this one is a plain IllegalArgumentException.
package p;

public final class d extends IllegalArgumentException {
}
