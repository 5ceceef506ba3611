/*
 * Shows one Keep memo photo from its downloaded file in a zoomable image view. The view model
 * supplies the content, the menu's visibility, events and an image quality. The fragment observes
 * all three with the view's lifecycle and decodes the file again whenever the quality changes. A
 * failed decode either goes to a FragmentActionLambda or opens an error dialog.
 */
package com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.home.social.ClickActionListener;
import app.home.social.LazyValueProvider;
import app.lambdas.keepmemo.FragmentActionLambda;
import app.lambdas.keepmemo.PhotoDetailCallbacks;
import errordialog.ErrorDialog;
import host.ActivityHost;
import imagequality.ImageQuality;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.common.view.media.ZoomImageView;
import keepevents.PhotoDetailEvent;
import keepcontent.KeepContentItem;
import kotlin.jvm.JvmClassMappingKt;

import imageload.ImageLoadException;

import photodetail.PhotoDetailViewModel;

/** Shows one photo of a Keep memo. */
public class KeepMemoPhotoDetailFragment extends Fragment {

    /**
     * Creates the view model on first access in this fragment's ViewModelStore, so every
     * getViewModel call returns the same instance while the store lives.
     */
    public final ViewModelLazy<PhotoDetailViewModel> viewModelLazy = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(PhotoDetailViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);

    public final PhotoDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.keep_memo_photo_detail_fragment, container, false);
        ZoomImageView image = view.findViewById(R.id.keep_memo_photo_image);
        View menu = view.findViewById(R.id.keep_memo_photo_menu);
        image.setTapListener(new PhotoDetailCallbacks(this));
        view.findViewById(R.id.keep_memo_photo_save).setOnClickListener(new ClickActionListener(this, 1));
        view.findViewById(R.id.keep_memo_photo_full_screen).setOnClickListener(button -> new LazyValueProvider(this, 4).invoke());
        PhotoDetailViewModel viewModel = getViewModel();
        FlowLiveDataConversions.asLiveData(viewModel.uiState.menuVisible)
                .observe(getViewLifecycleOwner(), visible -> menu.setVisibility(visible ? View.VISIBLE : View.GONE));
        // Only a SetFullScreen event with fullScreen true acts, by hiding the menu and the system
        // bars; other events are ignored.
        FlowLiveDataConversions.asLiveData(viewModel.eventState).observe(getViewLifecycleOwner(), event -> {
            if (event instanceof PhotoDetailEvent.SetFullScreen && ((PhotoDetailEvent.SetFullScreen) event).getFullScreen()) {
                viewModel.mutableMenuVisible.setValue(false);
                WindowCompat.getInsetsController(requireActivity().getWindow(), view).hide(WindowInsetsCompat.Type.systemBars());
            }
        });
        viewModel.imageQuality.observe(getViewLifecycleOwner(), quality -> showPhoto(image, quality));
        // With no quality yet, the photo is decoded once at full size so something shows before a
        // quality arrives.
        if (viewModel.imageQuality.getValue() == null) {
            showPhoto(image, null);
        }
        return view;
    }

    private void showPhoto(ZoomImageView image, ImageQuality quality) {
        KeepContentItem content = getViewModel().uiState.content;
        Bitmap bitmap = null;
        if (content != null && content.isDownloaded()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sample size 4 decodes a quarter of each side, so a 4000 by 3000 file becomes 1000 by
            // 750; any other quality decodes at full size.
            options.inSampleSize = quality == ImageQuality.STANDARD_AS_FALLBACK ? 4 : 1;
            // decodeFile gives null when the file is missing or cannot be decoded.
            bitmap = BitmapFactory.decodeFile(content.filePath, options);
        }
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else if (quality == null && content != null && content.isDownloaded()) {
            new FragmentActionLambda(this, 0).invoke(new ImageLoadException(content.filePath));
        } else {
            ErrorDialog.show(requireContext(), R.string.keep_memo_photo_error, new ImageLoadException(content != null ? content.filePath : null),
                    new PhotoDetailCallbacks(new ActivityHost(requireActivity())));
        }
    }
}
