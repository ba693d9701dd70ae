package kd.bos.dataentity.resource;

/**
 * Only the default language ships, so each text is its own resource.
 */
public class ResManager {
	/**
	 * resId and project are ignored; the given text is returned unchanged.
	 */
	public static String loadKDString(String text, String resId, String project) {
		return text;
	}
}
