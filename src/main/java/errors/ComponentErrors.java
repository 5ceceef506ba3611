package errors;

/** Why a component could not be made. */
public final class ComponentErrors {
    private ComponentErrors() {
    }

    public static final class Lookup {
        private Lookup() {
        }

        /** Nothing provides the component. */
        public static final class MissingException extends RuntimeException {
            public MissingException(String message) {
                super(message);
            }
        }

        /** What provides the component made something else. */
        public static final class InvalidException extends RuntimeException {
            public InvalidException(String message) {
                super(message);
            }
        }
    }
}
