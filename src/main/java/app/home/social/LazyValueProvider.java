package app.home.social;

import android.view.View;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;
import com.linecorp.square.thread.space.componentgraph.rootmessage.SquareThreadRootMessageUiUpdater;

import jp.quatenex.line.androib.R;

import keepevents.PhotoDetailEvent;
import overlay.LoadingIndicator;
import player.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Supplier whose value is chosen by {@code kind}. */
public final class LazyValueProvider implements Function0 {
    /**
     * Kind 0 expects a ProfileRowViewHolder, 1 an ImageLoader, 2 a LoadingIndicator, 3 a
     * PlaybackController, and any other kind a KeepMemoPhotoDetailFragment.
     */
    public final int kind;
    public final Object payload;
    public LazyValueProvider(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ProfileRowViewHolder) this.payload).itemBinding;
            case 1:
                // The radius is resolved from resources on every call, in pixels.
                return Integer.valueOf(((SquareThreadRootMessageUiUpdater.ImageLoader) this.payload).context.getResources().getDimensionPixelSize(R.dimen.square_thread_space_message_thumbnail_radius));
            // The indicator is gone, so it also frees its layout space.
            case 2:
                ((LoadingIndicator) this.payload).view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            // Releases the player; calls made after this should not expect it to play.
            case 3:
                ((PlaybackController) this.payload).player.release();
                return Unit.INSTANCE;
            default:
                MutableStateFlow eventState = ((KeepMemoPhotoDetailFragment) this.payload).getViewModel().eventState;
                // Emits a full-screen event for the photo detail screen.
                eventState.setValue(new PhotoDetailEvent.SetFullScreen(true));
                return Unit.INSTANCE;
        }
    }
}
