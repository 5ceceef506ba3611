package r08;

import diagnostics.Logger;

/** Reports a Thrift reply that holds neither a result nor an exception. */
public final class b5_2 {
    private b5_2() {
    }

    public static void a(String message) {
        Logger.error(message);
    }
}
