/*
 * Runtime-retained annotation on types or type uses that names the Codec class to use.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Provides serializer to use with a given type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface UseSerializerAnnotation {
	// The default is the Codec interface itself rather than a concrete codec class.
	Class<? extends Codec> with() default Codec.class;
}
