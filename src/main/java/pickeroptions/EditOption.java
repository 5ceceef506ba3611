/*
 * Which editing tools the picker offers: all of them, or cropping only.
 */
package pickeroptions;

public enum EditOption {
    ALL_TOOLS,
    CROP_ONLY
}
