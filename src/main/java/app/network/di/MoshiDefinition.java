/*
 * Container factory that assembles the g0_2 read by RetrofitDefinition's converter:
 * AdaptedTypeAdapterFactory goes in through builder.a, the Rfc3339ZonedDateTimeAdapter,
 * InstantAdapter and JSONObjectAdapter singletons through builder.b, then g0_2 is built from the
 * builder.
 */
package app.network.di;

import app.json.AdaptedTypeAdapterFactory;

import c0.x.b.p;
import app.collections.j;

import net.zenvatra.novaplus.networking.converters.InstantAdapter;
import net.zenvatra.novaplus.networking.converters.JSONObjectAdapter;
import net.zenvatra.novaplus.networking.converters.Rfc3339ZonedDateTimeAdapter;

import x.k.a.g0_2;

public final class MoshiDefinition extends j implements p {
  public static final MoshiDefinition INSTANCE = new MoshiDefinition();

  public MoshiDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object scope, final Object parameters) {
    final g0_2.a builder = new g0_2.a();
    builder.a(new AdaptedTypeAdapterFactory());
    builder.b(Rfc3339ZonedDateTimeAdapter.INSTANCE);
    builder.b(InstantAdapter.INSTANCE);
    builder.b(JSONObjectAdapter.INSTANCE);
    return new g0_2(builder);
  }
}
