/*
 * Exercises how BizRule.buildEntityRule turns design-time settings and actions into a BR, using
 * two action factories. The tests pin the copying of settings, the dependency-key set, the
 * handling of actions with errors and of bad formulas, and the lazily made id.
 */
package kd.bos.metadata.entity.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.entity.rule.BR;
import kd.bos.exception.KDException;
import kd.bos.metadata.exception.ErrorInfo;

public class BizRuleTest {

	private static BizRuleAction action(String id) {
		BizRuleAction action = new BizRuleAction();
		action.setId(id);
		return action;
	}

	/**
	 * The anonymous subclass adds its own field while building, after the rule has handed over its
	 * fields, like an action needing one extra field.
	 */
	private static BizRuleAction action(String id, String ownField) {
		BizRuleAction action = new BizRuleAction() {
			@Override
			public Map<String, Object> buildAction() {
				getDependencyFields().add(ownField);
				return super.buildAction();
			}
		};
		action.setId(id);
		return action;
	}

	@Test
	public void buildCopiesFieldsActionsAndDependencies() {
		BizRule bizRule = new BizRule();
		bizRule.setPreCondition("qty > 0 and entry.price < 10");
		bizRule.setPreDescription("数量大于0");
		bizRule.setRET(2);
		bizRule.setSeq(3);
		bizRule.setEnabled(false);
		bizRule.getTrueActions().add(action("t1", "amount"));
		bizRule.getFalseActions().add(action("f1"));

		BR rule = bizRule.buildEntityRule("bill");

		assertEquals("bill", rule.getSource());
		assertEquals("qty > 0 and entry.price < 10", rule.getPreCondition());
		// The description object is shared between the two, not copied.
		assertSame(bizRule.getLocalPreDescription(), rule.getLocalPreDescription());
		assertEquals("数量大于0", rule.getDescription());
		assertEquals(2, rule.getRET());
		assertEquals(3, rule.getSeq());
		assertFalse(rule.isEnabled());
		assertEquals(Map.of("id", "t1"), rule.getTrueActions().get(0));
		assertEquals(Map.of("id", "f1"), rule.getFalseActions().get(0));
		// Compared as a set since key order is not fixed: qty and entry come from the
		// precondition, amount from action t1.
		assertEquals(Set.of("qty", "entry", "amount"), Set.of(rule.getDepFldKeys().split(",")));
	}

	@Test
	public void actionWithErrorsIsLeftOutAndItsErrorsCollected() {
		BizRule bizRule = new BizRule();
		BizRuleAction action = action("t1", "amount");
		ErrorInfo error = new ErrorInfo("字段不存在");
		// One ErrorInfo is enough for the rule to leave this action out.
		action.getErrorInfos().add(error);
		bizRule.getTrueActions().add(action);

		BR rule = bizRule.buildEntityRule("bill");

		assertTrue(rule.getTrueActions().isEmpty());
		assertEquals(1, bizRule.getErrorInfos().size());
		assertSame(error, bizRule.getErrorInfos().get(0));
		// With no precondition and the only action excluded, its field does not count and no keys
		// remain.
		assertNull(rule.getDepFldKeys());
	}

	@Test
	public void rebuildAfterEditKeepsNoStaleDependencies() {
		BizRule bizRule = new BizRule();
		bizRule.setPreCondition("qty > 0");
		bizRule.getTrueActions().add(action("t1", "amount"));
		// The first build records qty; after the edit only price may stand next to amount.
		bizRule.buildEntityRule("bill");
		bizRule.setPreCondition("price > 0");

		BR rule = bizRule.buildEntityRule("bill");

		assertEquals(Set.of("price", "amount"), Set.of(rule.getDepFldKeys().split(",")));
	}

	@Test
	public void unparsablePreConditionThrowsNamingFormula() {
		BizRule bizRule = new BizRule();
		bizRule.setPreCondition("qty > ");
		try {
			bizRule.buildEntityRule("bill");
			fail();
		} catch (KDException e) {
			// The message must quote the formula in single quotes.
			assertTrue(e.getMessage(), e.getMessage().contains("'qty > '"));
		}
	}

	@Test
	public void blankIdBecomesStableSixteenCharacterId() {
		BizRule bizRule = new BizRule();
		String id = bizRule.getId();
		// Reading the id creates it; a second read must return the same value.
		assertEquals(16, id.length());
		assertEquals(id, bizRule.getId());
	}
}
