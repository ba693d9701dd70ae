/*
 * Runtime annotation giving a property an optional name and a primary-key flag, both defaulted.
 */
package kd.bos.dataentity.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimplePropertyAttribute {
	String name() default "";

	boolean isPrimaryKey() default false;
}
