package app.camera.picker;

/** Like DelayedPickerUpdate, and scrolls the picker's list to the item at index. */
public final class DelayedPickerUpdateIndexed extends DelayedPickerUpdate {
    public final int index;

    public DelayedPickerUpdateIndexed(PickerContext context, int index) {
        super(context);
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        MediaPickerSession session = context.session;
        if (session != null && session.contentsFragment != null) {
            session.contentsFragment.scrollToPosition(index);
        }
    }
}
