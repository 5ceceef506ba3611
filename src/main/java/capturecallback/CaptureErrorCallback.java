package capturecallback;

/** Hears why a capture could not be started. */
public interface CaptureErrorCallback {
    void onError(Throwable error);
}
