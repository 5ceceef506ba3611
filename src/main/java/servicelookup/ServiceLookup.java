/*
 * Builds a service implementation at run time from a class name. It loads the class, calls its
 * no-argument constructor and casts the result to the requested type. Each failure is rethrown as
 * one of the two unchecked exceptions in Errors, with the class name as the message and the
 * original exception as the cause.
 */
package servicelookup;

/** Finds the implementation of a service by its class name, as a module that may not be installed gives it. */
public final class ServiceLookup {
    private ServiceLookup() {
    }

    public static <T> T load(Class<T> service, String className) {
        Class<?> implementation;
        try {
            implementation = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new Errors.NotFoundException(className, e);
        }
        try {
            // Becomes LoadException when the constructor is missing or not accessible, when it
            // throws, or when the object is not a T.
            return service.cast(implementation.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new Errors.LoadException(className, e);
        }
    }

    public static final class Errors {
        private Errors() {
        }

        public static final class NotFoundException extends RuntimeException {
            public NotFoundException(String className, Throwable cause) {
                super(className, cause);
            }
        }

        public static final class LoadException extends RuntimeException {
            public LoadException(String className, Throwable cause) {
                super(className, cause);
            }
        }
    }
}
