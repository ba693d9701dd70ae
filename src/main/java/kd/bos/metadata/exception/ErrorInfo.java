/*
 * Immutable holder of one error message gathered while building rules.
 */
package kd.bos.metadata.exception;

public class ErrorInfo {
	private final String message;

	public ErrorInfo(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}
}
