/*
 * A callback that receives a Throwable through onError.
 */
package capturecallback;

public interface CaptureErrorCallback {
    void onError(Throwable error);
}
