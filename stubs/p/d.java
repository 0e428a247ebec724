// Stand-in for kotlin.NoWhenBranchMatchedException (shrunk name), handing on to the real NoWhenBranchMatchedException.
package p;

public final class d extends kotlin.NoWhenBranchMatchedException {
}
