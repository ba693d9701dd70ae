/*
 * List of validation types searched in order by id; find returns the first match, or null.
 */
package kd.bos.metadata.entity.validation;

import java.util.ArrayList;

/**
 * 校验类型目录
 */
public class ValidationTypes extends ArrayList<ValidationType> {
	public ValidationType find(String id) {
		for (ValidationType type : this) {
			if (type.getId().equals(id)) {
				return type;
			}
		}
		return null;
	}
}
