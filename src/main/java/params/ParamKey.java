/*
 * Keys for ParamsBuilder's value map; ID is the only one.
 */
package params;

public enum ParamKey {
    ID
}
