package bririnex.birthday;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.linecorp.line.smartch.view.SmartChTextWithEmojiView;

import jp.quatenex.line.androib.R;


import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 誕生日リッチコンテンツのビューを保持し、閉じる・その他ボタンの表示を切り替える。
 */
public final class BirthdayRichContentHolder {
    public final ImageView initialThumbnailImage;
    public final ImageView initialScrapableImage;
    public final ImageView backgroundImage;
    public final ImageView frontImage;
    public final SmartChTextWithEmojiView message;
    public final SmartChTextWithEmojiView eycCatchMessage;
    public final ImageView closeButton;
    public final ImageView closeStandbyButton;
    public final ImageView moreButton;
    public final ImageView moreStandbyButton;
    public final BindingScope bindingScope;
    public final RequestManager requestManager;
    public final BirthdayCardState state;
    public final CoroutineDispatcher dispatcher;

    /**
     * Each cast assumes the layout holds a view of that type at the id. A missing id leaves null,
     * and for the four buttons that null fails when their listeners are set below.
     */
    public BirthdayRichContentHolder(CoroutineScope coroutineScope, BirthdayCardView view,
                                     BirthdayCardCallback callback, BirthdayCardState state) {
        this.state = state;
        BindingScope lifecycleOwner = new BindingScope();
        bindingScope = lifecycleOwner;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.dispatcher = mainDispatcher;
        {
            View initialThumbnailImage = view.findViewById(R.id.smart_ch_rich_content_birthday_initial_thumbnail_image);
            this.initialThumbnailImage = (ImageView) initialThumbnailImage;
        }
        {
            View initialScrapableImage = view.findViewById(R.id.smart_ch_rich_content_birthday_initial_scrapable_image);
            this.initialScrapableImage = (ImageView) initialScrapableImage;
        }
        {
            View backgroundImage2 = view.findViewById(R.id.smart_ch_rich_content_birthday_background_image);
            this.backgroundImage = (ImageView) backgroundImage2;
        }
        {
            View frontImage2 = view.findViewById(R.id.smart_ch_rich_content_birthday_front_image);
            this.frontImage = (ImageView) frontImage2;
        }
        {
            View message2 = view.findViewById(R.id.smart_ch_rich_content_birthday_message);
            this.message = (SmartChTextWithEmojiView) message2;
        }
        {
            View eycCatchMessage2 = view.findViewById(R.id.smart_ch_rich_content_birthday_eyc_catch_message);
            this.eycCatchMessage = (SmartChTextWithEmojiView) eycCatchMessage2;
        }
        {
            View closeButton2 = view.findViewById(R.id.smart_ch_close);
            this.closeButton = (ImageView) closeButton2;
        }
        {
            View closeStandbyButton2 = view.findViewById(R.id.smart_ch_close_standby);
            this.closeStandbyButton = (ImageView) closeStandbyButton2;
        }
        {
            View moreButton2 = view.findViewById(R.id.smart_ch_more);
            this.moreButton = (ImageView) moreButton2;
        }
        {
            View moreStandbyButton2 = view.findViewById(R.id.smart_ch_more_standby);
            this.moreStandbyButton = (ImageView) moreStandbyButton2;
        }
        {
            // Glide.with(view) ties image requests to the Fragment or Activity that holds this
            // view, so they stop with it.
            RequestManager requestManager2 = Glide.with(view);
            this.requestManager = requestManager2;
        }
        closeButton.setOnClickListener(new CloseClickListener(this, 0));
        closeStandbyButton.setOnClickListener(new CloseStandbyClickListener(this, 0));
        moreButton.setOnClickListener(new MoreClickListener(this));
        moreStandbyButton.setOnClickListener(new MoreStandbyClickListener(this));
        // The collector is started only after every field is assigned, because it receives this
        // holder and reads its views.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BirthdayRichContentCollector(callback, this, null));
        // The root listener handles taps outside the close and more buttons.
        view.setOnClickListener(new BirthdayRichContentRootClickListener(coroutineScope, callback, view));
    }

    /**
     * Shows the regular close and more buttons while active and their standby counterparts
     * otherwise, each gated by its state flag. At most one button of each pair is visible, and a
     * false flag hides both. Example: isActive false, showClose true, showMore false leaves only
     * closeStandbyButton visible.
     */
    public final void updateButtonVisibility(boolean isActive) {
        BirthdayCardState state = this.state;
        boolean closeVisible = isActive && state.showClose;
        // GONE rather than INVISIBLE, so hidden buttons take no layout space.
        this.closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        boolean moreVisible = isActive && state.showMore;
        this.moreButton.setVisibility(moreVisible ? View.VISIBLE : View.GONE);
        boolean closeStandbyVisible = !isActive && state.showClose;
        this.closeStandbyButton.setVisibility(closeStandbyVisible ? View.VISIBLE : View.GONE);
        boolean moreStandbyVisible = !isActive && state.showMore;
        this.moreStandbyButton.setVisibility(moreStandbyVisible ? View.VISIBLE : View.GONE);
    }
}
