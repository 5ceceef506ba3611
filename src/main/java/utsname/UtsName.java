/*
 * Wraps one screen string for the analytics name store.
 */
package utsname;

public final class UtsName {
    public final String screen;

    public UtsName(String screen) {
        this.screen = screen;
    }
}
