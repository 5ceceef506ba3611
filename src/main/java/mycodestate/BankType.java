/*
 * The bank kinds used by the my-code state.
 */
package mycodestate;

public enum BankType {
    CTBC,
    TSB
}
