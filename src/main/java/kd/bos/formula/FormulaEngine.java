/*
 * Parses an expression with Apache Commons JEXL and lists the variables it references.
 */
package kd.bos.formula;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;

public class FormulaEngine {
	private static final JexlEngine JEXL = new JexlBuilder().create();

	/**
	 * 提取公式中的变量，如 entry.price
	 */
	public static String[] extractVariables(String expression) {
		// Each variable comes back as a list of segments, joined here with dots; unparsable input
		// makes createScript throw a JexlException.
		return JEXL.createScript(expression).getVariables().stream()
				.map(path -> String.join(".", path)).toArray(String[]::new);
	}
}
