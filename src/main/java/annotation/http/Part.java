/*
 * Declares a runtime-visible parameter annotation that names one part of a multipart request and
 * gives that part's transfer encoding.
 */
package annotation.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for Multi-Part request.
 *
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Part {
    String value() default "";  // name of the part

    /**
     * Defaults to binary when omitted.
     */
    String encoding() default "binary";

}
