// Stand-in: com.squareup.moshi.Moshi under its package's R8 name; holds the real Moshi and hands on to it.
// The real Moshi built here also finds the generated adapters of types that carry the R8-named
// JsonClass annotations (x.k.a.JsonClass, x.k.a.v_2), as Moshi does for its own JsonClass, and of
// types carrying Moshi's own JsonClass whose adapter takes the R8-named Moshi.
package x.k.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Types;

public class Moshi {
  public final com.squareup.moshi.Moshi moshi;

  public Moshi(com.squareup.moshi.Moshi moshi) {
    this.moshi = moshi;
  }

  public <T> JsonAdapter<T> adapter(Type type, Set<? extends Annotation> annotations, String fieldName) {
    return JsonAdapter.of(moshi.<T>adapter(type, annotations, fieldName));
  }

  static final com.squareup.moshi.JsonAdapter.Factory GENERATED_ADAPTERS =
      new com.squareup.moshi.JsonAdapter.Factory() {
        @Override
        public com.squareup.moshi.JsonAdapter<?> create(
            Type type, Set<? extends Annotation> annotations, com.squareup.moshi.Moshi moshi) {
          if (!annotations.isEmpty()) {
            return null;
          }
          Class<?> rawType = Types.getRawType(type);
          JsonClass jsonClass = rawType.getAnnotation(JsonClass.class);
          v_2 jsonClass2 = rawType.getAnnotation(v_2.class);
          com.squareup.moshi.JsonClass jsonClass3 = rawType.getAnnotation(com.squareup.moshi.JsonClass.class);
          if ((jsonClass == null || !jsonClass.generateAdapter())
              && (jsonClass2 == null || !jsonClass2.generateAdapter())
              && (jsonClass3 == null || !jsonClass3.generateAdapter())) {
            return null;
          }
          String adapterName = rawType.getName().replace("$", "_") + "JsonAdapter";
          try {
            // Moshi picks the (Moshi, Type[]) or (Moshi) constructor and passes a parameterized
            // type's arguments; this takes the first declared constructor with a single argument,
            // so type arguments are never passed.
            Constructor<?> constructor =
                Class.forName(adapterName, true, rawType.getClassLoader()).getDeclaredConstructors()[0];
            Class<?> parameter = constructor.getParameterTypes()[0];
            Object argument = parameter.isAssignableFrom(g0_2.class) ? new g0_2(moshi) : moshi;
            return ((com.squareup.moshi.JsonAdapter<?>) constructor.newInstance(argument)).nullSafe();
          } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to find the generated JsonAdapter class for " + type, e);
          }
        }
      };
}
