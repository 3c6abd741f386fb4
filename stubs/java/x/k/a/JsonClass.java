// Stand-in: com.squareup.moshi.JsonClass under its package's R8 name. Types carrying it get their generated
// adapter from Moshi's GeneratedAdapters factory.
package x.k.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface JsonClass {
  boolean generateAdapter();

  String generator() default "";
}
