package themecolor;

/** Gives the colour (Compose's Color value) of a colour resource in the app's current theme. */
public interface ColorProvider {
    long getColor(int id);
}
