/*
 * Declares no methods; CallServiceClientImpl implements it so a call-service client can be handed
 * around by this type.
 */
package jp.quatenex.line.androib.thrift.client;

public interface CallServiceClient {
}
