package mycodestate;

/** The banks whose payment SDKs the my-code screen logs. */
public enum BankType {
    CTBC,
    TSB
}
