package app.lambdas.keepmemo;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelLazy;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;

import errordialog.ErrorDialog;

import host.ActivityHost;

import kotlinx.coroutines.flow.MutableStateFlow;

import jp.quatenex.line.androib.common.view.media.ZoomImageView;

import photodetail.PhotoDetailViewModel;

/**
 * One object serves both interfaces, so target must be an ActivityHost when used for errors and a
 * KeepMemoPhotoDetailFragment when used for taps, or the cast fails.
 */
public final class PhotoDetailCallbacks implements ZoomImageView.TapListener, ErrorDialog.Listener {
    public final Object target;

    public PhotoDetailCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onError(DialogInterface dialog, Exception exception) {
        ((ActivityHost) this.target).activity.finish();
    }

    @Override
    public final void onTap() {
        ViewModelLazy viewModelLazy = ((KeepMemoPhotoDetailFragment) this.target).viewModelLazy;
        PhotoDetailViewModel viewModel = (PhotoDetailViewModel) viewModelLazy.getValue();
        // The toggled value is computed once, before the loop, so every retry tries to store the
        // same value.
        boolean visible = !((Boolean) ((PhotoDetailViewModel) viewModelLazy.getValue()).uiState.menuVisible.getValue()).booleanValue();
        MutableStateFlow menuVisibleFlow = viewModel.mutableMenuVisible;
        Object current;
        // Retry until the toggled value is stored atomically
        do {
            current = menuVisibleFlow.getValue();
            ((Boolean) current).getClass();
        } while (!menuVisibleFlow.compareAndSet(current, Boolean.valueOf(visible)));
    }
}
