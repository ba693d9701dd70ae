/*
 * Holds a runtime business rule as a mutable bean; BizRuleTest shows buildEntityRule filling it
 * from a BizRule, with the source key passed in and each action turned into a property map. The
 * two action lists start empty and have no setters, so they are filled through the live lists the
 * getters return.
 */
package kd.bos.entity.rule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;

/**
 * 运行时业务规则
 */
public class BR {
	private String source;
	private String preCondition;
	private LocaleString localPreDescription;
	private int raiseEventType;
	private String description;
	private boolean enabled;
	private int seq;
	/**
	 * Comma-joined field keys, e.g. qty,entry,amount in some order for 'qty > 0 and entry.price <
	 * 10' plus action field amount; null when none were collected.
	 */
	private String depFldKeys;
	/**
	 * Each entry is one action's serialized properties, such as {id=t1}.
	 */
	private List<Map<String, Object>> trueActions = new ArrayList<>();
	private List<Map<String, Object>> falseActions = new ArrayList<>();

	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPreCondition() {
		return this.preCondition;
	}

	public void setPreCondition(String preCondition) {
		this.preCondition = preCondition;
	}

	public LocaleString getLocalPreDescription() {
		return this.localPreDescription;
	}

	public void setLocalPreDescription(LocaleString localPreDescription) {
		this.localPreDescription = localPreDescription;
	}

	public int getRET() {
		return this.raiseEventType;
	}

	public void setRET(int raiseEventType) {
		this.raiseEventType = raiseEventType;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getSeq() {
		return this.seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getDepFldKeys() {
		return this.depFldKeys;
	}

	public void setDepFldKeys(String depFldKeys) {
		this.depFldKeys = depFldKeys;
	}

	public List<Map<String, Object>> getTrueActions() {
		return this.trueActions;
	}

	public List<Map<String, Object>> getFalseActions() {
		return this.falseActions;
	}
}
