package utsname;

/** The name under which UTS analytics knows the screen the user is on. */
public final class UtsName {
    public final String screen;

    public UtsName(String screen) {
        this.screen = screen;
    }
}
