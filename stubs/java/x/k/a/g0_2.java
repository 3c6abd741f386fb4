// Stand-in: com.squareup.moshi.Moshi under its R8 name (d = adapter, e = nextAdapter), with its Builder
// (a = add(factory), b = add(adapter object)).
package x.k.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class g0_2 extends Moshi {
  /** The real factory that each R8-named factory was added to Moshi as, for nextAdapter. */
  static final Map<u.a, com.squareup.moshi.JsonAdapter.Factory> FACTORIES = new WeakHashMap<>();

  public g0_2(com.squareup.moshi.Moshi moshi) {
    super(moshi);
  }

  public g0_2(a builder) {
    super(builder.builder.add(GENERATED_ADAPTERS).build());
  }

  public <T> u<T> d(Type type, Set<? extends Annotation> annotations, String fieldName) {
    return u.of(moshi.<T>adapter(type, annotations, fieldName));
  }

  /**
   * Unlike Moshi, which takes the factory itself, this looks up its wrapper in FACTORIES, so only
   * factories added through a.a can be skipped past.
   */
  public <T> u<T> e(u.a skipPast, Type type, Set<? extends Annotation> annotations) {
    return u.of(moshi.<T>nextAdapter(FACTORIES.get(skipPast), type, annotations));
  }

  /** Moshi.Builder */
  public static final class a {
    public final com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();

    public a a(final u.a factory) {
      com.squareup.moshi.JsonAdapter.Factory real = (type, annotations, moshi) ->
          factory.a(type, annotations, new g0_2(moshi));
      synchronized (FACTORIES) {
        FACTORIES.put(factory, real);
      }
      builder.add(real);
      return this;
    }

    public a b(Object adapter) {
      builder.add(adapter);
      return this;
    }
  }
}
