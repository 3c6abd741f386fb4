// Stand-in: com.squareup.moshi.JsonAdapter under its package's R8 name, read and written through the
// x.k.a reader and writer. It is a real JsonAdapter, so Moshi and Retrofit use it as one.
package x.k.a;

import java.io.IOException;

public abstract class JsonAdapter<T> extends com.squareup.moshi.JsonAdapter<T> {
  public abstract T fromJson(JsonReader reader) throws IOException;

  public abstract void toJson(JsonWriter writer, T value) throws IOException;

  @Override
  public final T fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
    try {
      return fromJson(new JsonReader(reader));
    } catch (JsonDataException e) {
      throw new com.squareup.moshi.JsonDataException(e.getMessage(), e);
    }
  }

  @Override
  public final void toJson(com.squareup.moshi.JsonWriter writer, T value) throws IOException {
    toJson(new JsonWriter(writer), value);
  }

  /** The real adapter seen through the x.k.a reader and writer. */
  public static <T> JsonAdapter<T> of(final com.squareup.moshi.JsonAdapter<T> adapter) {
    if (adapter instanceof JsonAdapter) {
      return (JsonAdapter<T>) adapter;
    }
    return new JsonAdapter<T>() {
      @Override
      public T fromJson(JsonReader reader) throws IOException {
        return adapter.fromJson(reader.reader);
      }

      @Override
      public void toJson(JsonWriter writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
      }

      @Override
      public String toString() {
        return adapter.toString();
      }
    };
  }
}
