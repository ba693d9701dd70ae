/*
 * Catalog entry linking a validation type id to its runner class name.
 */
package kd.bos.metadata.entity.validation;

/**
 * 校验类型
 */
public class ValidationType {
	private String id;
	private String runClass;

	public String getId() {
		return this.id;
	}

	/**
	 * 运行时加载的校验器类名
	 */
	public String getRunClass() {
		return this.runClass;
	}
}
