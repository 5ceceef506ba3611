/*
 * An enum with one constant, STANDARD_AS_FALLBACK.
 */
package imagequality;

public enum ImageQuality {
    STANDARD_AS_FALLBACK
}
