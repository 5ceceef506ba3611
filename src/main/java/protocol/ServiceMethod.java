package protocol;

/** Requests that TalkServiceClient.sendRequest sends; OPERATION asks for the account's registered user ID. */
public enum ServiceMethod {
    OPERATION
}
