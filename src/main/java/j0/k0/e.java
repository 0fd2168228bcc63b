/*
 * Declares a runtime-visible method annotation with a single optional string value, empty when
 * omitted.
 */
package j0.k0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    String value() default "";
}
