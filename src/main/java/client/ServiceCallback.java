/*
 * Receives a call's result on success or its throwable on failure.
 */
package client;

public interface ServiceCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
