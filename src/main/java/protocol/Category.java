package protocol;

/** What part of the account data a force sync concerns. */
public enum Category {
    PROFILE(1), SETTINGS(2), OPS(3), CONTACT(4), CHAT(5);

    private final int value;

    Category(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Category findByValue(int value) {
        for (Category item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
