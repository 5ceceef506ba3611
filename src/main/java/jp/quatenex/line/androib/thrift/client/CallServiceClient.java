package jp.quatenex.line.androib.thrift.client;

/** The client of the call service. */
public interface CallServiceClient {
}
