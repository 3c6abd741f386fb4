/*
 * Marker annotation for methods, kept at runtime so code can detect it by reflection on a Method.
 */
package app.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Unauthenticated {
}
