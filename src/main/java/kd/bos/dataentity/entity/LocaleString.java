/*
 * Maps language keys to text; the one-argument constructor stores under zh_CN and toString reads
 * that same entry, or null without it.
 */
package kd.bos.dataentity.entity;

import java.util.HashMap;

/**
 * 多语言文本：语言 -> 文本
 */
public class LocaleString extends HashMap<String, String> {
	private static final String DEFAULT_LANG = "zh_CN";

	public LocaleString() {
	}

	public LocaleString(String text) {
		put(DEFAULT_LANG, text);
	}

	@Override
	public String toString() {
		return get(DEFAULT_LANG);
	}
}
