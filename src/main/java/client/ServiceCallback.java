package client;

/** Receives the answer of an asynchronous service call. */
public interface ServiceCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
