/*
 * Contract for reading and setting one inherit flag on an object.
 */
package kd.bos.metadata;

public interface IInheritFlag {
	boolean isInherit();

	void setInherit(boolean value);
}
