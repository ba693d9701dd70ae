/*
 * Describes one designer-side business rule (condition, description, trigger type, order and the
 * actions to run when the condition is true or false) and turns it into a runtime BR through
 * buildEntityRule. The build copies the rule's settings onto a new BR and pulls variable names out
 * of the condition. It then converts each action, skipping any action that reports errors and
 * keeping those errors. Condition variables and action dependencies build up in one shared set,
 * which becomes the BR's comma-separated dependency keys.
 */
package kd.bos.metadata.entity.rule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.DefaultValueAttribute;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.dataentity.utils.Uuid16;
import kd.bos.entity.rule.BR;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDException;
import kd.bos.formula.FormulaEngine;
import kd.bos.metadata.exception.ErrorInfo;

/**
 * 业务规则
 */
public class BizRule {
	private String id;
	private LocaleString description;
	private boolean enabled = true;
	private String preCondition;
	private LocaleString preDescription = new LocaleString();
	private int seq;
	private List<BizRuleAction> trueActions = new ArrayList<BizRuleAction>();

	private List<BizRuleAction> falseActions = new ArrayList<BizRuleAction>();
	private int raiseEventType;

	/**
	 * Filled only by buildActions; reset at the start of every buildEntityRule call.
	 */
	private List<ErrorInfo> errorInfos = new ArrayList<ErrorInfo>();

	/**
	 * Shared between buildEntityRule and buildActions during one build; holds the first
	 * dot-separated segment of each condition variable plus the dependencies of each action that
	 * built without errors.
	 */
	private Set<String> dependencyFields = new HashSet<String>();

	private static final String BOS_METADATA = "bos-metadata";
	/**
	 * 业务规则ID
	 */
	@SimplePropertyAttribute(isPrimaryKey = true)
	public String getId() {
		// A blank id (null, empty or whitespace) is replaced with a new Uuid16 and stored, so
		// later calls return that same id.
		if (StringUtils.isBlank(this.id)) {
			this.id = Uuid16.create().toString();
		}
		return this.id;
	}

	public void setId(String value) {
		this.id = value;
	}

	/**
	 * 条件序号
	 */
	@SimplePropertyAttribute
	public int getSeq() {
		return this.seq;
	}

	public void setSeq(int value) {
		this.seq = value;
	}

	/**
	 * 描述
	 */
	@SimplePropertyAttribute
	public LocaleString getDescription() {
		return this.description;
	}

	public void setDescription(LocaleString value) {
		this.description = value;
	}

	/**
	 * 是否启用
	 */
	@SimplePropertyAttribute(name = "Enabled")
	@DefaultValueAttribute("true")
	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * 规则触发手段
	 */
	@SimplePropertyAttribute
	public int getRET() {
		return this.raiseEventType;
	}

	public void setRET(int value) {
		this.raiseEventType = value;
	}

	/**
	 * 条件表达式描述
	 */
	@Deprecated
	public String getPreDescription() {
		String description = this.preDescription.toString();
		// A LocaleString without text gives null here, which callers receive as "".
		return description == null ? "" : description;
	}

	public void setPreDescription(String value) {
		this.preDescription = new LocaleString(value);
	}

	@SimplePropertyAttribute(name = "PreDescription")
	public LocaleString getLocalPreDescription() {
		return this.preDescription;
	}

	public void setLocalPreDescription(LocaleString preDescription) {
		this.preDescription = preDescription;
	}

	/**
	 * 条件表达式
	 */
	@SimplePropertyAttribute
	public String getPreCondition() {
		return this.preCondition;
	}

	public void setPreCondition(String value) {
		this.preCondition = value;
	}

	/**
	 * 满足时执行的动作
	 */
	@CollectionPropertyAttribute(collectionItemPropertyType = BizRuleAction.class)
	public List<BizRuleAction> getTrueActions() {
		return this.trueActions;
	}

	public void setTrueActions(List<BizRuleAction> value) {
		// A null argument is ignored, so the action list stays non-null.
		if (value != null) {
			this.trueActions = value;
		}
	}

	/**
	 * 不满足时执行的动作
	 */
	@CollectionPropertyAttribute(collectionItemPropertyType = BizRuleAction.class)
	public List<BizRuleAction> getFalseActions() {
		return this.falseActions;
	}

	/**
	 * 获取错误信息
	 */
	public List<ErrorInfo> getErrorInfos() {
		return this.errorInfos;
	}

	/**
	 * 根据业务单据规则构建实体业务规则
	 */
	public BR buildEntityRule(String source) {
		// Both collections are cleared first so that errors and dependencies from an earlier build
		// do not carry over.
		this.errorInfos.clear();
		this.dependencyFields.clear();

		BR rule = new BR();
		rule.setSource(source);
		rule.setPreCondition(this.preCondition);
		rule.setLocalPreDescription(this.preDescription);
		rule.setRET(this.raiseEventType);
		// Without a description, the condition description's text is used instead.
		rule.setDescription(this.description == null ? this.preDescription.toString() : this.description.toString());
		rule.setEnabled(this.enabled);
		rule.setSeq(this.seq);

		if (StringUtils.isNotBlank(this.preCondition)) {
			try {
				String[] vars = FormulaEngine.extractVariables(this.preCondition);
				for (String var : vars) {
					if (StringUtils.isNotBlank(var)) {
						// Keeps only the part before the first dot; for example, "entry.qty"
						// records "entry".
						dependencyFields.add(var.split("\\.")[0]);
					}
				}
			} catch (Exception e) {
				//计算定义公式校验失败，请检查：'%s'
				String formulaValidStr = ResManager.loadKDString("计算定义公式校验失败，请检查：'%s'", "BizRule_0", BOS_METADATA);
				String msg = String.format(formulaValidStr, this.preCondition);
				// Any failure while extracting variables stops the build, with the condition text
				// in the message.
				throw new KDException(e, BosErrorCode.bOS, msg, e);
			}
		}

		// True actions are handled before false actions, so the false actions receive the
		// dependencies gathered from the condition and the true actions.
		buildActions(this.trueActions, rule.getTrueActions());
		buildActions(this.falseActions, rule.getFalseActions());

		if (!dependencyFields.isEmpty()) {
			// For example, the set {a, b} becomes "a,b". The order follows HashSet iteration. The
			// key is left unset when nothing was found.
			rule.setDepFldKeys(StringUtils.join(dependencyFields.toArray(), ","));
		}

		return rule;
	}

	//构建动作
	private void buildActions(List<BizRuleAction> designActions, List<Map<String, Object>> runActions) {
		for (BizRuleAction action : designActions) {
			//先设置前置条件的依赖字段
			action.addDependencyFields(dependencyFields);

			Map<String, Object> brAction = action.buildAction();
			// An action with errors is left out of the runtime list and adds no dependencies. Only
			// its errors are kept, in the rule's error list.
			if (action.getErrorInfos().isEmpty()) {
				runActions.add(brAction);
				this.dependencyFields.addAll(action.getDependencyFields());
			} else {
				this.errorInfos.addAll(action.getErrorInfos());
			}
		}
	}
}
