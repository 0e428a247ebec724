// Stand-in for kotlin.reflect.KDeclarationContainer (shrunk name), handing on to the real KDeclarationContainer.
package p.s;

public interface c extends kotlin.reflect.KDeclarationContainer {
}
