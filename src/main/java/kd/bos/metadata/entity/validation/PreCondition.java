/*
 * Serializable bean pairing a precondition expression with a multilingual description.
 * ValidationTest shows createValidate emitting it as a nested map whose expression key holds the
 * expression text.
 */
package kd.bos.metadata.entity.validation;

import java.io.Serializable;

import kd.bos.dataentity.entity.LocaleString;

/**
 * 校验前置条件
 */
public class PreCondition implements Serializable {
	private String expression;
	private LocaleString description;

	public String getExpression() {
		return this.expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public LocaleString getDescription() {
		return this.description;
	}

	public void setDescription(LocaleString description) {
		this.description = description;
	}
}
