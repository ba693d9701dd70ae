/*
 * Runs three builders end to end and prints what they produce: a business rule with one true
 * action becomes a BR, a formula validation becomes a parameter map, and a permission item becomes
 * its item map.
 */
package kd.bos.metadata;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.rule.BR;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.rule.BizRule;
import kd.bos.metadata.entity.rule.BizRuleAction;
import kd.bos.metadata.entity.validation.PreCondition;
import kd.bos.metadata.entity.validation.Validation;
import kd.bos.metadata.perm.PermissionItem;

public class Example {
	public static void main(String[] args) {
		BizRule bizRule = new BizRule();
		// The tests show a precondition like this yields dependency keys qty and entry.
		bizRule.setPreCondition("qty > 0 and entry.price < 10");
		bizRule.setPreDescription("数量大于0且单价小于10");
		BizRuleAction action = new BizRuleAction();
		action.setId("action1");
		bizRule.getTrueActions().add(action);
		BR rule = bizRule.buildEntityRule("sales_order");
		System.out.println("BR: " + rule.getDescription() + " | depFldKeys=" + rule.getDepFldKeys() + " | trueActions=" + rule.getTrueActions());

		Validation validation = new Validation();
		validation.setId(1001);
		validation.setRuleType("formula");
		// The level is given as text here; ValidationTest expects it back in the map as the
		// integer 2.
		validation.setLevelId("2");
		PreCondition preCondition = new PreCondition();
		preCondition.setExpression("qty > 0");
		preCondition.setDescription(new LocaleString("数量必须大于0"));
		validation.setPreCondition(preCondition);
		System.out.println("Validation: " + validation.createValidate(new EntityMetadata()));

		PermissionItem item = new PermissionItem();
		item.setItemId("view");
		item.setIndex("1");
		System.out.println("PermissionItem: " + item.createPermItems());
	}
}
