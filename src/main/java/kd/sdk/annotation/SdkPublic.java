/*
 * Marker annotation without a retention policy, so reflection cannot read it.
 */
package kd.sdk.annotation;

public @interface SdkPublic {
}
