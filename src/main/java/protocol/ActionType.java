package protocol;

/** What a force sync asks the app to do with the category. */
public enum ActionType {
    NONE(0), SYNC(1), REPLACE(2);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ActionType findByValue(int value) {
        for (ActionType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
