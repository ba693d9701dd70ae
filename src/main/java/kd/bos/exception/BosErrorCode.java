/*
 * Shared error code whose format passes one argument through as text.
 */
package kd.bos.exception;

public class BosErrorCode {
	public static final ErrorCode bOS = new ErrorCode("bOS", "%s");
}
