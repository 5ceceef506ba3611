package theme;

/** The app's current theme colours, as Compose screens read them (see themelocal.ThemeColorsLocal). */
public abstract class ThemeColors {
    /** The Compose Color value of a colour resource in the current theme. */
    public abstract long color(int id);
}
