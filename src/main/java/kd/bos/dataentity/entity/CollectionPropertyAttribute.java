/*
 * Runtime-retained annotation recording the item type of a collection-valued property.
 */
package kd.bos.dataentity.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CollectionPropertyAttribute {
	Class<?> collectionItemPropertyType();
}
