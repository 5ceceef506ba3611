/*
 * Two-valued result: something was either updated or left unchanged.
 */
package servicechat;

public enum State {
    UPDATED,
    UNCHANGED
}
