/*
 * Unchecked exception whose message is the code's format applied to args.
 */
package kd.bos.exception;

public class KDException extends RuntimeException {
	public KDException(Throwable cause, ErrorCode code, Object... args) {
		super(String.format(code.getMessage(), args), cause);
	}
}
