package connection;

/** The kind of connection a client opens. */
public enum ClientType {
    TYPE_SHOP,
    TYPE_CALL
}
