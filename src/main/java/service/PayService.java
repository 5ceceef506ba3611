/*
 * Enum with one constant and no data.
 */
package service;

public enum PayService {
    LINEPAY
}
