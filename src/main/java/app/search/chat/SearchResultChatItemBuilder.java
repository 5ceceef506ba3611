package app.search.chat;

import android.content.Context;

import com.linecorp.line.search.api.model.result.chat.SearchResultChatViewItem;
import com.linecorp.line.search.impl.model.result.chat.SearchResultKeepMemoChatViewItem;

import actionsheet.ActionSheet;

import jp.quatenex.line.androib.R;

import kotlin.collections.ArraysKt;

import filters.ItemPredicate;

import mappers.ItemMapper;

import kotlin.sequences.SequencesKt;

public final class SearchResultChatItemBuilder {
    public final Context context;
    public final SearchCallback searchCallback;
    public SearchResultChatItemBuilder(Context context, SearchCallback searchCallback) {
        searchCallback.getClass();
        this.context = context;
        this.searchCallback = searchCallback;
    }
    public final ActionSheet build(SearchResultChatViewItem searchResultChatViewItem) {
        ActionSheet.Builder builder;
        String str;
        builder = new ActionSheet.Builder(this.context);
        if ((searchResultChatViewItem instanceof SearchResultKeepMemoChatViewItem)) {
            str = context.getString(R.string.line_chatlist_desc_keepmemotitle);
            str.getClass();
        } else {
            str = searchResultChatViewItem.getName();
        }
        builder.title = str;
        ChatItemAction[] arr2 = new ChatItemAction[6];
        SearchCallback searchCallback = this.searchCallback;
        arr2[0] = new ChatItemAction.Forward(searchResultChatViewItem, searchCallback);
        arr2[1] = new ChatItemAction.Copy(searchResultChatViewItem, searchCallback);
        arr2[2] = new ChatItemAction.Share(searchResultChatViewItem, searchCallback);
        arr2[3] = new ChatItemAction.Delete(searchResultChatViewItem, searchCallback);
        arr2[4] = new ChatItemAction.Pin(searchResultChatViewItem, searchCallback);
        arr2[5] = new ChatItemAction.Report(searchResultChatViewItem, searchCallback);
        builder.setItems(SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(ArraysKt.asSequence(arr2), new ItemPredicate(1)), new ItemMapper(1))));
        return builder.build();
    }
}
