package pickeroptions;

/** Which editing tools the picker offers on a picked item. */
public enum EditOption {
    ALL_TOOLS,
    CROP_ONLY
}
