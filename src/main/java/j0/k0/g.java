/*
 * Declares a runtime-visible method annotation that holds a required method string, an optional
 * path defaulting to empty, and a body flag defaulting to false.
 */
package j0.k0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface g {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
