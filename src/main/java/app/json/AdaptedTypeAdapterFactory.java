/*
 * Wraps adapters for annotated types: when j23.L0 of the requested type carries AdaptedWithMoshi,
 * the delegate obtained from moshi.e is placed inside a NullableJsonAdapter, and any other
 * requested type gets null.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import x.g.b.e.j.a.j23;
import x.k.a.g0_2;
import x.k.a.u;

public final class AdaptedTypeAdapterFactory implements u.a {
  @Override
  public u<?> a(final Type requestedType,
                final Set<? extends Annotation> annotations,
                final g0_2 moshi) {
    // Only types annotated with AdaptedWithMoshi get the wrapping adapter.
    if (!j23.L0(requestedType).isAnnotationPresent(AdaptedWithMoshi.class)) {
      return null;
    }

    final u<?> delegate = moshi.e(this, requestedType, annotations);
    // The raw cast is what lets the delegate, typed as u, be handed to NullableJsonAdapter.
    return u.of(new NullableJsonAdapter((com.squareup.moshi.JsonAdapter) delegate));
  }
}
