/*
 * Dismiss has one shared instance, while ViewCover and EditCover carry no data and are created
 * anew each time.
 */
package line.pay.ui;

public abstract class ChatContentFileFacade {
    public static final class Dismiss extends ChatContentFileFacade {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    public static final class ViewCover extends ChatContentFileFacade {
    }

    public static final class EditCover extends ChatContentFileFacade {
    }
}
