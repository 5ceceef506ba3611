/*
 * Enumerates two client types, shop and call, in declaration order.
 */
package connection;

public enum ClientType {
    TYPE_SHOP,
    TYPE_CALL
}
