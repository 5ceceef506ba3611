/*
 * Supplies a colour as a long for a resource id; ColorPalette implements it by delegating to its
 * color method.
 */
package themecolor;

public interface ColorProvider {
    long getColor(int id);
}
