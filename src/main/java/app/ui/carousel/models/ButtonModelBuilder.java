/*
 * Chainable setters implemented by ButtonModel; each one returns the builder so that calls can
 * follow one another.
 */
package app.ui.carousel.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ButtonModelBuilder {

  ButtonModelBuilder textString(String string);

  ButtonModelBuilder onClick(Function0<Unit> function);
}
