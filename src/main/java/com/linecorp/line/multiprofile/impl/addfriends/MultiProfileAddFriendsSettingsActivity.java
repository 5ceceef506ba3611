/*
 * Lets the user pick friends for one sub-profile and submits them. onCreate starts the view model
 * with the profile id and a mode from the intent. It then wires the header's right button, a
 * horizontal list of chosen friends and a list of checkboxes for all friends. To submit, the view
 * model builds a result Bundle, which is posted as a fragment result under
 * RETRY_MAPPING_REQUEST_KEY and received by this activity's own listener.
 */
package com.linecorp.line.multiprofile.impl.addfriends;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import addfriends.AddFriendsResultListener;
import addfriends.AddFriendsViewBinder;
import addfriends.SelectedFriendsAdapter;
import addfriends.SelectedFriendsListener;
import friends.FriendServer;
import headerbutton.HeaderButtonPosition;
import jp.quatenex.line.androib.common.view.header.HeaderController;
import kotlin.Lazy;
import kotlin.LazyKt;
import multiprofilebinding.MultiProfileAddFriendsBinding;

/** Chooses friends who will see a sub-profile (EXTRA_PROFILE_ID). */
public class MultiProfileAddFriendsSettingsActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static final String EXTRA_PROFILE_ID = "profile_id";
    public static final String EXTRA_SELECT_ALL = "select_all";
    public static final String RETRY_MAPPING_REQUEST_KEY = "RETRY_MAPPING_REQUEST_KEY";

    public HeaderController headerController;
    public final Lazy<SelectedFriendsAdapter> selectedFriendsAdapter = LazyKt.lazy(SelectedFriendsAdapter::new);
    /**
     * Created on the first getBinding call, which onCreate makes before setContentView.
     */
    private final Lazy<MultiProfileAddFriendsBinding> binding = LazyKt.lazy(new AddFriendsViewBinder(this));
    private MultiProfileAddFriendsViewModel viewModel;

    public MultiProfileAddFriendsViewModel getViewModel() {
        return viewModel;
    }

    public MultiProfileAddFriendsBinding getBinding() {
        return binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiProfileAddFriendsBinding views = getBinding();
        setContentView(views.root);
        // The view model outlives recreation, so the friends list and the selection are kept
        // across it.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MultiProfileAddFriendsViewModel.class);
        // Runs on every onCreate, reapplying the same profile id and mode from the intent.
        viewModel.start(getIntent().getStringExtra(EXTRA_PROFILE_ID), getIntent().getBooleanExtra(EXTRA_SELECT_ALL, false)
                ? AddFriendsMode.SelectAll.INSTANCE : AddFriendsMode.Confirm.INSTANCE);
        headerController = new HeaderController(views.header);
        boolean selectAllMode = viewModel.getMode() instanceof AddFriendsMode.SelectAll;
        // In Confirm mode the right button is labelled OK and submits; in SelectAll mode it keeps
        // its label and selects all or none.
        if (!selectAllMode) {
            headerController.setButtonLabel(HeaderButtonPosition.RIGHT, android.R.string.ok);
        }
        views.moveProfileButton.setVisibility(selectAllMode ? View.VISIBLE : View.GONE);
        FriendAdapter friendAdapter = new FriendAdapter();
        headerController.setButtonClickListener(HeaderButtonPosition.RIGHT, v -> {
            if (selectAllMode) {
                // Selects every friend when nothing is chosen and clears the choice otherwise. All
                // rows are then redrawn, because their checkboxes don't observe the selection.
                viewModel.selectAll(viewModel.selected.getValue().isEmpty());
                friendAdapter.notifyDataSetChanged();
            } else {
                addFriends();
            }
        });
        views.moveProfileButton.setOnClickListener(v -> addFriends());
        views.selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        views.selectedList.setAdapter(selectedFriendsAdapter.getValue());
        views.friendList.setLayoutManager(new LinearLayoutManager(this));
        views.friendList.setAdapter(friendAdapter);
        // Set only once here; the friends list is fetched when the view model is built and is
        // never reloaded.
        views.emptyPageText.setVisibility(viewModel.friends.isEmpty() ? View.VISIBLE : View.GONE);
        // Registered with this activity as its owner, so the result addFriends sets on the same
        // key reaches it.
        getSupportFragmentManager().setFragmentResultListener(RETRY_MAPPING_REQUEST_KEY, this, new AddFriendsResultListener(this));
        SelectedFriendsListener selectedFriendsListener = new SelectedFriendsListener(this);
        viewModel.selected.observe(this, selectedFriendsListener::invoke);
    }

    private void addFriends() {
        getSupportFragmentManager().setFragmentResult(RETRY_MAPPING_REQUEST_KEY, viewModel.addFriends());
    }

    private final class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FriendServer.User friend = viewModel.friends.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            box.setText(friend.name);
            // Reflects the selection at bind time. On a tap the checkbox flips itself while toggle
            // updates the view model, so no rebind is needed.
            box.setChecked(viewModel.isSelected(friend));
            box.setOnClickListener(v -> viewModel.toggle(friend));
        }

        @Override
        public int getItemCount() {
            return viewModel.friends.size();
        }
    }
}
