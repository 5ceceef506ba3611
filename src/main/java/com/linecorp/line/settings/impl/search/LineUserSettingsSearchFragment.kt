package com.linecorp.line.settings.impl.search

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import appcore.AppComponent
import binding.SearchFragmentBinding
import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment
import com.linecorp.line.settings.impl.search.entry.LineUserSettingsSearchEntryFragment
import com.linecorp.line.settings.impl.search.result.LineUserSettingsSearchResultFragment
import commontheme.Colors
import commontheme.ScreenThemeAttributes
import component.Providers
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import lifecycleutil.ProgressUpdateHolder
import logging.Logger
import searchmodel.FragmentTags
import searchtheme.SearchBarThemeAttributes
import searchui.DelayedKeywordTask
import searchui.ProgressUpdate
import searchui.SearchBarHeaderView
import searchui.SearchContentSwitcher
import searchui.SearchFeatureSwitch
import searchui.SearchKeywordController
import searchui.SearchUiStateObserver
import searchui.SearchWindowInsetsListener
import settingsshared.SettingsActivityViewModel
import systembar.InsetMarginSides
import systembar.InsetPaddingType
import systembar.SystemBarStyle
import systembar.applyInsets
import systembar.applySystemBarStyle
import theme.ThemeElement
import theme.ThemeManager
import touch.TouchTargetProvider
import viewmodel.ServiceLocator
import viewmodel.ViewModelDelegates

/**
 * Settings search screen. It hosts a themed search bar and the entry and result child fragments,
 * and it reports whether a touch falls in the search bar.
 */
class LineUserSettingsSearchFragment : LineUserSettingsNavigationFragment(), TouchTargetProvider {
    private lateinit var viewBinding: SearchFragmentBinding
    private lateinit var searchBarHeaderView: SearchBarHeaderView

    private val settingsSearchViewModel: SettingsSearchViewModel by ViewModelDelegates
        .lazyViewModel(this, SettingsSearchViewModel, ServiceLocator)
    private val searchResultViewModel: SettingsSearchResultViewModel by ViewModelDelegates
        .lazyViewModel(this, SettingsSearchResultViewModel, ServiceLocator)
    private val userViewModel: SettingsActivityViewModel by activityViewModels()

    /**
     * This reads viewBinding, so it must not be touched before onCreateView assigns it. Each read
     * builds it anew, on the current view.
     */
    private val containerViews get() = run {
        SearchContentSwitcher(
            childFragmentManager,
            viewBinding.searchEntryFragmentContainerView,
            viewBinding.searchResultFragmentContainerView)
    }

    /**
     * This needs searchBarHeaderView, which exists only after onCreateView has added the header.
     */
    private val searchKeywordHandler get() = run {
        SearchKeywordController(searchBarHeaderView)
    }

    /**
     * The non-null assertion makes constructing this fragment throw if AppComponent has no
     * instance.
     */
    private val lifecycleHelper = ProgressUpdateHolder(AppComponent.instance()!!, lifecycle)

    /**
     * This uses requireContext(), so the first read must come after attach; onCreate is the first
     * reader. The value is then cached.
     */
    private val searchEnabled by lazy {
        SearchFeatureSwitch.isEnabled(requireContext())
    }

    override fun isTouchInSearchBar(event: MotionEvent): Boolean {
        val rect = Rect()
        searchBarHeaderView.getGlobalVisibleRect(rect)
        // Only the bottom and right edges are compared, so any point above and left of the bar's
        // lower-right corner counts. For example, with bottom 200 and right 1080, a touch at (50,
        // 120) returns true.
        return event.y <= rect.bottom && event.x <= rect.right
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (searchEnabled) {
            // Progress updates are tracked only when search is enabled.
            lifecycleHelper.progressUpdate = ProgressUpdate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent; the returned root is handed back to the
        // fragment to attach.
        val rootView = layoutInflater.inflate(R.layout.line_user_settings_fragment_search, null, false)
        // missingViewId is advanced before each lookup, so a failed lookup logs exactly that id.
        // Keep it in step if lookups are added or reordered.
        var missingViewId = R.id.block_interaction_view
        val blockInteractionView = ViewBindings.findChildViewById<View>(rootView, R.id.block_interaction_view)
        if (blockInteractionView != null) {
            missingViewId = R.id.search_bar_container
            val searchBarContainer = ViewBindings.findChildViewById<FrameLayout>(
                rootView, R.id.search_bar_container
            )
            if (searchBarContainer != null) {
                missingViewId = R.id.search_entry_fragment_container_view
                val searchEntryFragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(
                    rootView, R.id.search_entry_fragment_container_view
                )
                if (searchEntryFragmentContainerView != null) {
                    missingViewId = R.id.search_result_fragment_container_view
                    val searchResultFragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(
                        rootView, R.id.search_result_fragment_container_view
                    )
                    if (searchResultFragmentContainerView != null) {
                        // The root must be a ConstraintLayout; any other root type throws here.
                        val rootContainer = rootView as ConstraintLayout
                        missingViewId = R.id.status_bar_background
                        val statusBarBackground = ViewBindings.findChildViewById<FrameLayout>(
                            rootView, R.id.status_bar_background
                        )
                        if (statusBarBackground != null) {
                            viewBinding = SearchFragmentBinding(
                                rootContainer,
                                blockInteractionView,
                                searchBarContainer,
                                searchEntryFragmentContainerView,
                                searchResultFragmentContainerView,
                                statusBarBackground)
                            // The header is built in code and appended to the bar container, full
                            // width and wrapping its height.
                            val headerView = SearchBarHeaderView(requireContext())
                            viewBinding.searchBarContainer.addView(
                                headerView,
                                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                            searchBarHeaderView = headerView
                            // Without a context or theme manager, theming and the hint colour are
                            // both skipped and the views keep their layout defaults.
                            val themeManager = context?.let { Providers.get(it, ThemeManager) }
                            if (themeManager != null) {
                                themeManager.applyTheme(viewBinding.root, *themeElements)
                            }
                            val hintColor = themeManager
                                ?.resolve(SearchBarThemeAttributes.inputHint)
                                ?.color
                                ?.value
                            // The hint colour is set only when the theme resolves one.
                            if (hintColor != null) {
                                val color = hintColor.toInt()
                                searchBarHeaderView.findViewById<EditText>(R.id.input_text)!!
                                    .setHintTextColor(color)
                            }

                            // Add the entry and result fragments unless they were already restored.
                            val switcher = containerViews
                            val fragmentManager = switcher.fragmentManager
                            val entryContainerId = switcher.entryContainerView.id
                            val entryTag = FragmentTags.ENTRY.fragmentTag
                            // After a configuration change, the child FragmentManager restores
                            // these fragments by tag, so adding them unconditionally would stack
                            // duplicates. commitNow attaches them synchronously, so both exist
                            // before the observers below are registered.
                            if (fragmentManager.findFragmentByTag(entryTag) == null) {
                                fragmentManager.beginTransaction()
                                    .add(entryContainerId, LineUserSettingsSearchEntryFragment(), entryTag)
                                    .commitNow()
                            }
                            val resultContainerId = switcher.resultContainerView.id
                            val resultTag = FragmentTags.RESULT.fragmentTag
                            if (fragmentManager.findFragmentByTag(resultTag) == null) {
                                fragmentManager.beginTransaction()
                                    .add(resultContainerId, LineUserSettingsSearchResultFragment(), resultTag)
                                    .commitNow()
                            }

                            // These observers are bound to viewLifecycleOwner, so they are dropped
                            // with the view and not duplicated when it is recreated.
                            settingsSearchViewModel
                                .contentViewType
                                .observe(viewLifecycleOwner, containerViews::changeView)
                            settingsSearchViewModel
                                .keyword
                                .observe(viewLifecycleOwner, searchKeywordHandler::setKeywordAndViewProperties)
                            userViewModel.uiState.observe(viewLifecycleOwner, Observer(SearchUiStateObserver(this)))

                            val resultViewModel = searchResultViewModel
                            val activity = requireActivity()
                            // Any earlier prepare is cancelled first, so only one initial load
                            // runs even when the view is recreated.
                            resultViewModel.initialLoadJob?.cancel()
                            resultViewModel.initialLoadJob = resultViewModel.launch {
                                resultViewModel.repository.prepare(activity)
                            }

                            val keywordController = searchKeywordHandler
                            // The keyword task runs 350 ms after view creation and is posted on
                            // the header view.
                            keywordController.view.postDelayed(DelayedKeywordTask(keywordController), 350L)
                            return viewBinding.root
                        }
                    }
                }
            }
        }
        // This is reached when any required child is absent; returning null leaves the fragment
        // without a view.
        Logger.error("Missing required view with ID: " + rootView.resources.getResourceName(missingViewId))
        return null
    }

    /**
     * The status bar background takes top padding from the insets, and the search bar container
     * takes only left and right margins.
     */
    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        val barStyle = SystemBarStyle.STANDARD
        applySystemBarStyle(window, barStyle)
        applyInsets(
            window,
            viewBinding.statusBarBackground,
            barStyle,
            InsetPaddingType.TOP_ONLY)
        applyInsets(
            window,
            viewBinding.searchBarContainer,
            barStyle,
            InsetPaddingType.NONE,
            InsetMarginSides.RIGHT_AND_LEFT)
        // The insets listener is set on start and cleared on stop, so it is held only while the
        // fragment is started.
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, SearchWindowInsetsListener(this))
        }
    }

    override fun onStop() {
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        super.onStop()
    }

    companion object {
        /**
         * These are the views themed in onCreateView, looked up by id under the inflated root,
         * which includes the added header.
         */
        private val themeElements = arrayOf(
            ThemeElement(R.id.settings_search_container, ScreenThemeAttributes.background),
            ThemeElement(R.id.search_result_fragment_container_view, ScreenThemeAttributes.background),
            ThemeElement(R.id.search_entry_fragment_container_view, ScreenThemeAttributes.background),
            ThemeElement(R.id.status_bar_background, 0, Colors.statusBar),
            ThemeElement(R.id.search_bar_container, SearchBarThemeAttributes.container),
            ThemeElement(R.id.portal_search_header_view, SearchBarThemeAttributes.container),
            ThemeElement(R.id.search_bar_bg, SearchBarThemeAttributes.background),
            ThemeElement(R.id.back_button, SearchBarThemeAttributes.backButton),
            ThemeElement(R.id.clear_button, SearchBarThemeAttributes.clearButton),
            ThemeElement(R.id.search_loupe_icon, SearchBarThemeAttributes.loupeIcon),
            ThemeElement(R.id.input_text, SearchBarThemeAttributes.inputText)
        )

        init {
            // Elements for the alternative search bar header design; built but not applied.
            ThemeElement(R.id.settings_search_container, ScreenThemeAttributes.background)
            ThemeElement(R.id.search_result_fragment_container_view, ScreenThemeAttributes.background)
            ThemeElement(R.id.search_entry_fragment_container_view, ScreenThemeAttributes.background)
            ThemeElement(R.id.status_bar_background, Colors.statusBar, ThemeElement.DEFAULT)
            ThemeElement(R.id.search_bar_container, SearchBarThemeAttributes.container)
            ThemeElement(R.id.search_bar_header_view_grand_design, SearchBarThemeAttributes.container)
            ThemeElement(R.id.search_bar_bg, SearchBarThemeAttributes.background)
            ThemeElement(R.id.back_button, SearchBarThemeAttributes.backButton)
            ThemeElement(R.id.clear_button, SearchBarThemeAttributes.clearButton)
            ThemeElement(R.id.input_text, SearchBarThemeAttributes.inputText)
        }
    }
}
