/*
 * Options for logging story sharing as on or off; each option has the lowercase string that
 * getLogValue returns.
 */
package logging;

public enum LogOption {
    STORY_SHARE_ON("story_share_on"),
    STORY_SHARE_OFF("story_share_off");

    private final String logValue;

    LogOption(String logValue) {
        this.logValue = logValue;
    }

    public String getLogValue() {
        return logValue;
    }
}
