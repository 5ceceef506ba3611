package com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;

import photodetail.PhotoDetailViewModel;

/**
 * Shows one photo of a Keep memo. Its argument "content" is the KeepContentItem shown; the view
 * model keeps the screen's state.
 */
public class KeepMemoPhotoDetailFragment extends Fragment {

    public final ViewModelLazy<PhotoDetailViewModel> viewModelLazy = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(PhotoDetailViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);

    public final PhotoDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }
}
