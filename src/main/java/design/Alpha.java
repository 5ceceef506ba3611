/*
 * Named opacity levels, each holding an alpha fraction from 0 to 1 for withAlpha.
 */
package design;

public enum Alpha {
    LOW(0.4f);

    public final float value;

    Alpha(float value) {
        this.value = value;
    }
}
