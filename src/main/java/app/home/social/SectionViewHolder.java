package app.home.social;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import jp.quatenex.line.androib.R;

import analytics.HomeFriendsLog;
import home.SectionConfig;
import homebinding.SectionHeaderBinding;
import list.BaseSectionViewHolder;
import settings.AccountSettingsProvider;
import theme.ThemeBinding;
import theme.ThemeKey;
import theme.ThemeManager;
import themekeys.HomeThemeKeys;

public final class SectionViewHolder extends BaseSectionViewHolder {
    /**
     * Maps each header view id to its theme keys. The array is static and shared by every holder.
     */
    public static final ThemeBinding[] sectionBindings = {new ThemeBinding(R.id.section_title, new ThemeKey[][]{HomeThemeKeys.SECTION_TITLE}), new ThemeBinding(R.id.see_more_button, new ThemeKey[][]{HomeThemeKeys.SEE_MORE_BUTTON}), new ThemeBinding(R.id.section_layout, new ThemeKey[][]{HomeThemeKeys.SECTION_LAYOUT})};
    public final SectionConfig sectionModel;
    public SectionViewHolder(SectionHeaderBinding binding, HomeFriendsLog tracker, SectionConfig sectionConfig) {
        super(binding.root);
        ConstraintLayout constraintLayout = binding.root;
        this.sectionModel = sectionConfig;
        // The see-more listener gets the tracker and this holder.
        binding.seeMoreButton.setOnClickListener(new SeeMoreClickListener(tracker, this));
        ThemeManager themeManager = AccountSettingsProvider.get(this.context, ThemeManager.KEY);
        ThemeBinding[] bindings = sectionBindings;
        // A copy is passed, so the shared static array is never handed to the theme manager.
        themeManager.apply(constraintLayout, Arrays.copyOf(bindings, bindings.length));
    }
}
