/*
 * The outcome of a service call: either Success with a value or Error with a Thrift TException.
 * The private constructor leaves these two nested classes as the only subclasses.
 */
package client;

import org.apache.thrift.TException;

/** The answer of a service call. */
public abstract class ServiceResult<T> {
    private ServiceResult() {
    }

    public static final class Success<T> extends ServiceResult<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Error<T> extends ServiceResult<T> {
        public final TException error;

        public Error(TException error) {
            this.error = error;
        }
    }
}
