package protocol;

/** Requests that TalkServiceClient.sendRequest sends. */
public enum ServiceMethod {
    OPERATION
}
