package app.lambdas.keepmemo;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;
import com.linecorp.line.settings.base.LineUserSettingItemListFragment;
import com.linecorp.line.settings.impl.voip.LineUserVoIPSettingFragment;

import headerbutton.HeaderButtonPosition;

import imageload.ImageLoadException;

import imagequality.ImageQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.common.view.header.HeaderButton;
import jp.quatenex.line.androib.common.view.header.HeaderPresenter;

/**
 * A kind of 0 treats fragment as a KeepMemoPhotoDetailFragment, and any other kind treats it as a
 * LineUserVoIPSettingFragment. A fragment of the other type fails the cast.
 */
public final class FragmentActionLambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentActionLambda(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Fragment target = this.fragment;
        switch (i) {
            case 0:
                KeepMemoPhotoDetailFragment keepMemoPhotoDetailFragment = (KeepMemoPhotoDetailFragment) target;
                ImageLoadException it = (ImageLoadException) obj;
                // The argument is cast but not used, so every call sets image quality to
                // STANDARD_AS_FALLBACK.
                keepMemoPhotoDetailFragment.getViewModel().imageQuality.setValue(ImageQuality.STANDARD_AS_FALLBACK);
                return unit;
            default:
                LineUserSettingItemListFragment settingFragment = (LineUserVoIPSettingFragment) target;
                Drawable d = (Drawable) obj;
                int stableFlags = LineUserVoIPSettingFragment.stableFlags;
                // A null drawable, presenter or position throws NullPointerException here, before
                // the header is touched.
                d.getClass();
                HeaderPresenter headerPresenter = settingFragment.headerPresenter;
                HeaderButtonPosition position = HeaderButtonPosition.RIGHT;
                headerPresenter.getClass();
                position.getClass();
                HeaderButton headerButton = headerPresenter.getButton(position);
                // Without a right header button the drawable is dropped and unit is still
                // returned.
                if (headerButton != null) {
                    headerButton.setButtonImageViewDrawable(d);
                    headerButton.refresh();
                }
                return unit;
        }
    }
}
