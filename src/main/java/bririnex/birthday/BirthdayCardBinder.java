package bririnex.birthday;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.linecorp.line.smartch.view.SmartChTextWithEmojiView;

import jp.quatenex.line.androib.R;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 誕生日カードのビューを束ね、閉じる・その他ボタンを設定する。
 */
public final class BirthdayCardBinder {
    public final ImageView backgroundImage;
    public final ImageView frontImage;
    public final SmartChTextWithEmojiView message;
    public final BindingScope bindingScope;
    public final RequestManager requestManager;

    /**
     * Unlike BirthdayRichContentHolder, this binder has no standby buttons. The close and more
     * visibility comes from state once, here.
     */
    public BirthdayCardBinder(CoroutineScope coroutineScope, BirthdayCardView view,
                              BirthdayCardActionHandler actionHandler,
                              BirthdayCardState state) {
        BindingScope lifecycleOwner = new BindingScope();
        bindingScope = lifecycleOwner;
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
            RequestManager requestManager2 = Glide.with(view);
            this.requestManager = requestManager2;
        }
        // Started after the view fields are assigned, since the collector receives this binder.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BirthdayCardBinderCollector(actionHandler, this, null));
        view.setOnClickListener(new BirthdayCardRootClickListener(coroutineScope, actionHandler, view));
        // The close and more buttons are looked up without being kept as fields. A layout without
        // these ids fails here with a NullPointerException.
        View closeButton = view.findViewById(R.id.smart_ch_close);
        closeButton.setOnClickListener(new BirthdayCardCloseClickListener(state));
        closeButton.setVisibility(state.showClose ? View.VISIBLE : View.GONE);
        View moreButton = view.findViewById(R.id.smart_ch_more);
        moreButton.setOnClickListener(new BirthdayCardMoreClickListener(state));
        moreButton.setVisibility(state.showMore ? View.VISIBLE : View.GONE);
    }

}
