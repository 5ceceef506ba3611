/*
 * Groups unchecked exceptions for component lookup: one for a missing component and one for an
 * invalid one. Each carries only a message.
 */
package errors;

/** Why a component could not be made. */
public final class ComponentErrors {
    private ComponentErrors() {
    }

    public static final class Lookup {
        private Lookup() {
        }

        public static final class MissingException extends RuntimeException {
            public MissingException(String message) {
                super(message);
            }
        }

        public static final class InvalidException extends RuntimeException {
            public InvalidException(String message) {
                super(message);
            }
        }
    }
}
