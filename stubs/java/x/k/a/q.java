// Stand-in: com.squareup.moshi.Json under its R8 name.
package x.k.a;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface q {
  String name();
}
