/*
 * Represents one design-time action of a business rule and turns it into a runtime property map.
 * buildAction serializes the bean to JSON and reads it back as a map, so only serialized getters
 * appear; because the dependency and error getters are marked JsonIgnore, the tests get just
 * {id=t1}.
 */
package kd.bos.metadata.entity.rule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnore;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.metadata.exception.ErrorInfo;

/**
 * 业务规则动作
 */
public class BizRuleAction {
	private String id;
	private Set<String> dependencyFields = new HashSet<String>();
	private List<ErrorInfo> errorInfos = new ArrayList<ErrorInfo>();

	@SimplePropertyAttribute(isPrimaryKey = true)
	public String getId() {
		return this.id;
	}

	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Replaces the fields handed on by the rule; a subclass adds its own in buildAction.
	 */
	public void addDependencyFields(Set<String> fields) {
		// Copying rather than merging means a rebuild drops fields from an earlier call, and the
		// caller's own set is never touched by later additions here.
		this.dependencyFields = new HashSet<String>(fields);
	}

	@JsonIgnore
	public Set<String> getDependencyFields() {
		return this.dependencyFields;
	}

	@JsonIgnore
	public List<ErrorInfo> getErrorInfos() {
		return this.errorInfos;
	}

	/**
	 * 构建运行时动作：序列化后的属性
	 */
	public Map<String, Object> buildAction() {
		return SerializationUtils.fromJsonString(SerializationUtils.toJsonString(this), Map.class);
	}
}
