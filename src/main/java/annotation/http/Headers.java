/*
 * Declares a runtime-visible method annotation that holds an array of HTTP header strings.
 */
package annotation.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for HTTP Header
 *
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    /**
     * Required with no default, so every use must supply it.
     */
    String[] value();
}
