/*
 * Checks the map Validation.createValidate produces: its properties in JSON form plus a runner
 * class looked up from the rule type.
 */
package kd.bos.metadata.entity.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Test;

import kd.bos.metadata.entity.EntityMetadata;

public class ValidationTest {

	private static Validation validation(String ruleType) {
		Validation validation = new Validation();
		validation.setId(7);
		validation.setLevelId("2");
		validation.setRuleType(ruleType);
		PreCondition preCondition = new PreCondition();
		preCondition.setExpression("qty > 0");
		validation.setPreCondition(preCondition);
		return validation;
	}

	@Test
	public void createValidateHoldsPropertiesAndRunClass() {
		Map<String, Object> parameters = validation("formula").createValidate(new EntityMetadata());

		// The id set as the int 7 comes back as the string "7", while levelId set as "2" comes
		// back as the integer 2.
		assertEquals("7", parameters.get("id"));
		assertEquals(2, parameters.get("levelId"));
		assertEquals("qty > 0", ((Map<?, ?>) parameters.get("preCondition")).get("expression"));
		assertEquals("kd.bos.entity.validate.FormulaValidator", parameters.get("class"));
	}

	@Test
	public void unknownRuleTypeHasNoRunClass() {
		// An unknown rule type gets no class key at all, not a null value.
		assertFalse(validation("unknown").createValidate(new EntityMetadata()).containsKey("class"));
	}
}
