/*
 * Marks types for AdaptedTypeAdapterFactory; runtime retention is required because that factory
 * checks for it with isAnnotationPresent.
 */
package app.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {(ElementType.TYPE)})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface AdaptedWithMoshi {
}
