// Stand-in: com.squareup.moshi.JsonAdapter under its R8 name (a = fromJson, e = toJson). It is a real
// JsonAdapter, so Moshi and Retrofit use it as one.
package x.k.a;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public abstract class u<T> extends com.squareup.moshi.JsonAdapter<T> {
  public abstract T a(z_2 reader) throws IOException;

  public abstract void e(d0_2 writer, T value) throws IOException;

  /**
   * Here fromJson and toJson are final and call a and e, whereas in Moshi they are the abstract
   * methods that each adapter overrides.
   */
  @Override
  public final T fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
    try {
      return a(new z_2(reader));
    } catch (JsonDataException e) {
      throw new com.squareup.moshi.JsonDataException(e.getMessage(), e);
    }
  }

  @Override
  public final void toJson(com.squareup.moshi.JsonWriter writer, T value) throws IOException {
    e(new d0_2(writer), value);
  }

  /** The real adapter seen through the R8-named reader and writer. */
  public static <T> u<T> of(final com.squareup.moshi.JsonAdapter<T> adapter) {
    if (adapter instanceof u) {
      return (u<T>) adapter;
    }
    return new u<T>() {
      @Override
      public T a(z_2 reader) throws IOException {
        return adapter.fromJson(reader.reader);
      }

      @Override
      public void e(d0_2 writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
      }

      @Override
      public String toString() {
        return adapter.toString();
      }
    };
  }

  /** JsonAdapter.Factory */
  public interface a {
    u<?> a(Type type, Set<? extends Annotation> annotations, g0_2 moshi);
  }
}
