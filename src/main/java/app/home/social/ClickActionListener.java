package app.home.social;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;
import com.linecorp.line.profile.ProfileLauncher;
import com.linecorp.line.timeline.model.enums.StorySource;

import java.util.List;

import jp.quatenex.line.androib.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import analytics.HomeFriendsLog;
import clickguard.ClickGuard;
import dialog.AppDialog;
import keepcontent.KeepContentItem;
import privacylist.CreateListTask;
import privacylist.PrivacyListDialogActions;
import privacylist.PrivacyListEditController;
import privacylist.UpdateListTask;
import privacyviewmodel.PrivacyListViewModel;
import settings.AccountSettingsProvider;
import social.ProfileEntry;
import story.StoryRingType;
import storyviewer.StoryViewer;
import shareitem.ShareItem;

import unnamed.UnreachableBranch;

/** Click handler whose action is chosen by {@code kind}. */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Kind 0 expects a ProfileRowViewHolder, kind 1 a KeepMemoPhotoDetailFragment, any other kind
     * a PrivacyListEditController.
     */
    public final int kind;
    public final Object payload;
    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProfileRowViewHolder holder = (ProfileRowViewHolder) this.payload;
                ProfileEntry profile = holder.profile;
                Context context = holder.context;
                if (profile != null) {
                    // Without a story ring the profile opens; with any ring the story viewer opens
                    // instead.
                    if (profile.storyRing == StoryRingType.NONE) {
                        String userId = profile.userId;
                        new ProfileLauncher(context, 1, userId, null, false, null, null, null, 0, null, 1968).launch(null);
                    } else {
                        AccountSettingsProvider.get(context, StoryViewer.KEY).openStory(context, StorySource.HOME, profile.userId);
                    }
                }
                // Logging runs after navigation and reads the profile again. A null profile skips
                // both.
                ProfileEntry profile2 = holder.profile;
                if (profile2 != null) {
                    StoryRingType storyRing = profile2.storyRing;
                    HomeFriendsLog.Event.Click listItemClick;
                    switch (storyRing) {
                        // Gray and color rings log an image click carrying the ring's log value.
                        case GRAY_RING:
                        case COLOR_RING: {
                            Pair[] pairs = new Pair[1];
                            HomeFriendsLog.Param param = HomeFriendsLog.Param.STORY;
                            String utsLogValue = storyRing.getUtsLogValue();
                            pairs[0] = new Pair<>(param, utsLogValue);
                            listItemClick = new HomeFriendsLog.Event.Click.ImageClick("friend_image", pairs);
                            break;
                        }
                        case NONE:
                            listItemClick = new HomeFriendsLog.Event.Click.ListItemClick(1, 0);
                            break;
                        default:
                            // An unknown ring type only skips logging; navigation has already
                            // happened.
                            UnreachableBranch.fail();
                            return;
                    }
                    holder.logger.log(listItemClick, holder.position);
                }
                return;
            }
            case 1: {
                KeepMemoPhotoDetailFragment fragment = (KeepMemoPhotoDetailFragment) this.payload;
                KeepContentItem content = fragment.getViewModel().getUiState().content;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // before any toast or save.
                fragment.requireContext();
                // Expired content is refused only when it is not downloaded. Downloaded content is
                // saved even if expired.
                if (!content.isDownloaded() && content.isExpired()) {
                    Toast.makeText(fragment.getContext(), R.string.gallery_expired_error, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    fragment.getViewModel().saveToDevice();
                    return;
                }
            }
            default: {
                PrivacyListEditController controller = (PrivacyListEditController) this.payload;
                // With no view there is nothing for the click guard to check, so the click is
                // ignored.
                if (view == null) {
                    return;
                }
                // A click that the guard rejects does nothing.
                if (ClickGuard.isClickAllowed(view)) {
                    Context context2 = controller.context;
                    PrivacyListViewModel viewModel = controller.viewModel;
                    List value = viewModel.members.getValue();
                    // Null members count as an empty list. In edit mode that leads to the delete
                    // prompt.
                    if (value == null) {
                        value = CollectionsKt.emptyList();
                    }
                    String listName = StringsKt.trim(controller.nameInput.getEditableText().toString()).toString();
                    // A blank or whitespace-only name is replaced by the placeholder list name, so
                    // no list is saved with an empty name.
                    if (StringsKt.isBlank(listName)) {
                        listName = context2.getString(R.string.timeline_write_privacy_newlist_placeholder_listname);
                    }
                    if (viewModel.isEditMode()) {
                        // Editing a list down to zero members asks for confirmation to delete the
                        // list instead of saving it.
                        if (value.isEmpty()) {
                            AppDialog.Builder builder = new AppDialog.Builder(context2);
                            builder.setTitle(R.string.myhome_writing_privacy_delete_list_alert_title);
                            builder.setMessage(R.string.myhome_writing_privacy_delete_list_alert_detail);
                            builder.setPositiveButton(R.string.confirm, new PrivacyListDialogActions(controller, 0));
                            builder.setNegativeButton(R.string.cancel, null);
                            builder.show();
                            return;
                        }
                        ShareItem group = viewModel.currentGroup;
                        // Without a current group, edit mode does nothing.
                        if (group != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateListTask(controller, group, listName, null));
                            return;
                        }
                        return;
                    } else {
                        // Create mode does not check the member count.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateListTask(controller, listName, null));
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
