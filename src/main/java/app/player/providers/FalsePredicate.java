/*
 * Shared one-argument predicate that answers false for every input, including null.
 */
package app.player.providers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalsePredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {

  public static final FalsePredicate INSTANCE = new FalsePredicate();

  public FalsePredicate() {
    super(1);
  }

  @Override public Boolean invoke(Object t) {
    return false;
  }
}
