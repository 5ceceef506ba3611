package galmelio;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.line.timeline.model.enums.ShareScopeType;
import com.linecorp.line.timeline.write.privacygroup.ShareScopeSelectActivity;

import logging.Logger;

import java.util.ArrayList;

import jp.quatenex.line.androib.R;

import sharescopeselect.ScopeSelectListener;

import sharescopemodel.PrivacySettings;

import databinding.ShareScopeItemBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Lists the share-scope choices. Each row's icon, texts and group row depend on its ShareScopeType
 * and the post type.
 */
public final class GalmeLioAdapter extends RecyclerView.Adapter {
    public final ShareScopeSelectActivity activity;
    public final ScopeSelectListener actionListener;
    public final LayoutInflater inflater;
    public final PrivacySettings scopeModel;
    public final ArrayList scopeItems;

    public GalmeLioAdapter(ShareScopeSelectActivity activity2, PrivacySettings scopeModel2, ScopeSelectListener actionListener2) {
        this.activity = activity2;
        this.scopeModel = scopeModel2;
        this.actionListener = actionListener2;
        LayoutInflater from = LayoutInflater.from(activity2);
        this.inflater = from;
        // ALL and GROUP are always at positions 0 and 1. NONE is added at position 2 only for POST
        // and LIGHTS, so getItemCount is 3 or 2.
        this.scopeItems = new ArrayList();
        this.scopeItems.add(ShareScopeType.ALL);
        this.scopeItems.add(ShareScopeType.GROUP);
        if (scopeModel2.type == PrivacySettings.PostType.POST || scopeModel2.type == PrivacySettings.PostType.LIGHTS) {
            this.scopeItems.add(ShareScopeType.NONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.scopeItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalmeLioViewHolder viewHolder = (GalmeLioViewHolder) holder;
        ShareScopeType galmeLioType = (ShareScopeType) this.scopeItems.get(position);
        ImageView iconView = viewHolder.iconView;
        View checkBox = viewHolder.checkBox;
        TextView nameView = viewHolder.nameView;
        TextView descView = viewHolder.descView;
        PrivacySettings scopeModel2 = this.scopeModel;
        // Stored on the holder so onViewRecycled can reach the same settings and observers later.
        viewHolder.settings = scopeModel2;
        viewHolder.scopeType = galmeLioType;
        int groupRowVisibility = View.VISIBLE;
        // Only ALL, GROUP and NONE are ever added, so default handles GROUP here. The NONE case is
        // matched even though it is written after default.
        switch (galmeLioType) {
            case ALL: {
                int descType;
                // Story and challenge-story posts get the story description; every other post type
                // gets the post description.
                switch (scopeModel2.type) {
                    case CHALLENGE_STORY:
                    case STORY:
                        descType = R.string.timeline_privacysettings_desc_publicstory;
                        break;
                    default:
                        descType = R.string.timeline_privacysettings_desc_publicpost;
                        break;
                }
                iconView.setImageResource(R.drawable.timeline_privacy_public);
                nameView.setText(R.string.timeline_privacysettings_menu_public);
                descView.setText(descType);
                // The public description may wrap to 3 lines, then ends with an ellipsis.
                descView.setMaxLines(3);
                descView.setEllipsize(TextUtils.TruncateAt.END);
                descView.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                break;
            }
            default:
                iconView.setImageResource(R.drawable.timeline_privacy_friends);
                nameView.setText(R.string.timeline_privacysettings_index_customlists);
                nameView.setEllipsize(TextUtils.TruncateAt.END);
                descView.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                break;
            case NONE:
                iconView.setImageResource(R.drawable.timeline_privacy_lock);
                nameView.setText(R.string.myhome_writing_privacy_onlyme);
                descView.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                break;
        }
        View groupRow = viewHolder.binding.groupRow;
        // The group row is shown only on the GROUP row.
        if (galmeLioType != ShareScopeType.GROUP) {
            groupRowVisibility = View.GONE;
        }
        groupRow.setVisibility(groupRowVisibility);
        LifecycleOwner lifecycleOwner = viewHolder.lifecycleOwner;
        // The scope observer is attached on every bind, but the group and tag observers only on
        // GROUP rows. onViewRecycled passes all three observers to removeObserver regardless of type.
        scopeModel2.scopeLiveData.observe(lifecycleOwner, viewHolder.privacyObserver);
        if (galmeLioType == ShareScopeType.GROUP) {
            scopeModel2.groupLiveData.observe(lifecycleOwner, viewHolder.groupObserver);
            scopeModel2.tagLiveData.observe(lifecycleOwner, viewHolder.tagObserver);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each lookup sets missingId before searching. On failure, the log names the first id not
        // found.
        int layoutId = R.layout.share_scope_select_item;
        View itemView = this.inflater.inflate(layoutId, parent, false);
        int missingId = R.id.arrow_btn;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.arrow_btn);
        if (frameLayout != null) {
            missingId = R.id.arrow_btn_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.arrow_btn_image);
            if (imageView != null) {
                missingId = R.id.checkBox1;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.checkBox1);
                if (imageView2 != null) {
                    // The root view must be a RelativeLayout, and it is passed twice to the
                    // binding.
                    RelativeLayout rootLayout = (RelativeLayout) itemView;
                    missingId = R.id.name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                    if (textView != null) {
                        missingId = R.id.privacy_desc;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.privacy_desc);
                        if (textView2 != null) {
                            missingId = R.id.selected_privacy_desc;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.selected_privacy_desc);
                            if (linearLayout != null) {
                                missingId = R.id.selected_privacy_desc_count;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.selected_privacy_desc_count);
                                if (textView3 != null) {
                                    missingId = R.id.selected_privacy_desc_username;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.selected_privacy_desc_username);
                                    if (textView4 != null) {
                                        missingId = R.id.thumbnail;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                                        if (imageView3 != null) {
                                            missingId = R.id.thumbnail_layout;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.thumbnail_layout);
                                            if (relativeLayout != null) {
                                                ShareScopeItemBinding binding = new ShareScopeItemBinding(rootLayout, frameLayout, imageView2, rootLayout, textView, textView2, linearLayout, textView3, textView4, imageView3);
                                                return new GalmeLioViewHolder(this.activity, binding, this.actionListener);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, including package and type, not the bare id.
        String concat = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        Logger.log(concat);
        // When any required view is absent, this logs and returns null instead of a holder.
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        GalmeLioViewHolder binding = (GalmeLioViewHolder) holder;
        PrivacySettings settings = binding.settings;
        // settings is null on a holder that was never bound, or one already recycled. In that case
        // nothing is passed to removeObserver.
        if (settings != null) {
            LiveData scopeLiveData = settings.scopeLiveData;
            if (scopeLiveData != null) {
                scopeLiveData.removeObserver(binding.privacyObserver);
            }
        }
        PrivacySettings settings2 = binding.settings;
        if (settings2 != null) {
            LiveData groupLiveData = settings2.groupLiveData;
            if (groupLiveData != null) {
                groupLiveData.removeObserver(binding.groupObserver);
            }
        }
        PrivacySettings settings3 = binding.settings;
        if (settings3 != null) {
            LiveData tagLiveData = settings3.tagLiveData;
            if (tagLiveData != null) {
                tagLiveData.removeObserver(binding.tagObserver);
            }
        }
        // Cleared so a second recycle without a bind in between skips the observer calls.
        binding.settings = null;
        binding.scopeType = null;
    }
}
