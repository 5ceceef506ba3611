/*
 * Constants for profile screen click logging: the page named "profile", a decorate category and an
 * edit-cover target.
 */
package profilelog;

/** The profile screen's click events. */
public final class ProfileClickEvent {
    public static final Page PAGE = new Page("profile");

    private ProfileClickEvent() {
    }

    public static final class Page {
        public final String name;

        public Page(String name) {
            this.name = name;
        }
    }

    public enum Category {
        DECORATE
    }

    public enum Target {
        EDIT_COVER
    }
}
