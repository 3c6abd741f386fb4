// Stand-in: kotlin.reflect.KDeclarationContainer under its R8 name.
package c0.b0;

import kotlin.reflect.KDeclarationContainer;

public interface d extends KDeclarationContainer {
}
