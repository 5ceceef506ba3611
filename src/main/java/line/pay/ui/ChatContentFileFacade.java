package line.pay.ui;

/** What the group profile header asks its screen to do. */
public abstract class ChatContentFileFacade {
    /** Close the profile. */
    public static final class Dismiss extends ChatContentFileFacade {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    /** Show the cover picture. */
    public static final class ViewCover extends ChatContentFileFacade {
    }

    /** Choose another cover picture. */
    public static final class EditCover extends ChatContentFileFacade {
    }
}
