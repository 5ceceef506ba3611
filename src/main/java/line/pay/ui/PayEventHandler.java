package line.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;

import analytics.AnalyticsEvent;
import analyticsclient.AnalyticsClient;
import com.linecorp.line.pay.common.data.store.dto.CountrySettingsResDto;
import com.linecorp.line.pay.network.dto.PopupInfo;
import com.linecorp.line.pay.transact.creditcard.PayCardEditActivity;
import com.linecorp.line.pay.transact.creditcard.epi.holdername.CardHolderNameSetActivity;
import com.linecorp.line.pay.transact.mycode.einvoice.PayEInvoiceRegistrationDialog;
import com.linecorp.line.pay.transact.shared.terms.PayTermsAgreementDialogFragment;
import com.linecorp.line.pay.ui.payment.common.dialog.complete.PayPaymentCompleteDialog;
import complete.CompleteStrings;
import complete.CompleteViewData;
import completestrings.CompleteStringsFactory;
import einvoice.EInvoice;
import hostcallbacks.HostCallback;
import jp.quatenex.line.androib.R;
import logtypes.LogKey;
import logtypes.PerfMetadata;
import logtypes.ResultKey;
import logtypes.ResultValue;
import logtypes.SdkTrace;
import mycodestate.BankType;
import paymentmethod.PaymentMethodType;
import payflow.PaymentLauncher;
import perflog.LogName;
import perflog.MetadataParam;
import perflog.PerfLogs;
import popup.ButtonStyle;
import popup.DialogButton;
import popup.DialogButtons;
import popup.DialogParameter;
import popupdialog.PopupInfoDialog;
import service.PayService;
import session.SessionId;
import store.PayDataStore;
import storekeys.StoreKey;
import toast.AlertToast;
import trace.Step;
import trace.TraceType;
import tracking.EventTracker;
import unnamed.UnreachableBranch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PayEventHandler implements Function1 {
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onLinkClick;
    public final Function4 resultHandler;
    public final ActivityResultLauncher sessionKey;
    public final Function1 onCardSelect;
    public final Function1 onFailure;
    public final Function2 onErrorDialog;
    public final Function1 onShowDialog;
    public final Function1 onEInvoiceRegister;
    public final Context context;
    public final Function2 onShowError;
    public final EventTracker tracker;
    public final Function1 onPaymentRegistered;
    public final ActivityResultLauncher paymentResultKey;
    public final Function1 onPopup;
    public final ActivityResultLauncher popupKey;
    public final Function0 onShowCoupon;
    public final Function0 onNavigate;
    public final Function1 onCloseFlag;
    public final PayHost hostActivity;

    public PayEventHandler(Function0 onRefresh, Function0 onBack, Function0 onCancel, Function1 onLinkClick, Function4 resultHandler, ActivityResultLauncher sessionKey,
                    Function1 onCardSelect, Function1 onFailure, Function2 onErrorDialog, Function1 onShowDialog, Function1 onEInvoiceRegister, Context context, Function2 onShowError, EventTracker tracker, Function1 onPaymentRegistered, ActivityResultLauncher paymentResultKey, Function1 onPopup, ActivityResultLauncher popupKey, Function0 onShowCoupon, Function0 onNavigate, Function1 onCloseFlag, PayHost hostActivity) {
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onLinkClick = onLinkClick;
        this.resultHandler = resultHandler;
        this.sessionKey = sessionKey;
        this.onCardSelect = onCardSelect;
        this.onFailure = onFailure;
        this.onErrorDialog = onErrorDialog;
        this.onShowDialog = onShowDialog;
        this.onEInvoiceRegister = onEInvoiceRegister;
        this.context = context;
        this.onShowError = onShowError;
        this.tracker = tracker;
        this.onPaymentRegistered = onPaymentRegistered;
        this.paymentResultKey = paymentResultKey;
        this.onPopup = onPopup;
        this.popupKey = popupKey;
        this.onShowCoupon = onShowCoupon;
        this.onNavigate = onNavigate;
        this.onCloseFlag = onCloseFlag;
        this.hostActivity = hostActivity;
    }

    @Override
    public final Object invoke(Object input) {
        PayEvent event = (PayEvent) input;
        event.getClass();
        if (event instanceof PayEvent.Refresh) {
            this.onRefresh.invoke();
        } else {
            boolean isBack = event instanceof PayEvent.Back;
            Function0 back = this.onBack;
            if (isBack) {
                back.invoke();
            } else if (event.equals(PayEvent.Cancel.instance)) {
                this.onCancel.invoke();
            } else if (event instanceof LinkClick) {
                String url = ((LinkClick) event).url;
                this.onLinkClick.invoke(url);
            } else if (event instanceof ResultEvent) {
                ResultEvent result = (ResultEvent) event;
                String text = result.text;
                Boolean flag = result.flag;
                String detail = result.detail;
                this.resultHandler.invoke(sessionKey, text, flag, detail);
            } else if (event instanceof CardSelect) {
                String cardId = ((CardSelect) event).cardId;
                this.onCardSelect.invoke(cardId);
            } else {
                boolean isFailure = event instanceof PayEvent.Failure;
                Function1 failure = this.onFailure;
                Function2 errorDialog = this.onErrorDialog;
                ArrayList list = null;
                if (isFailure) {
                    try {
                        failure.invoke(((PayEvent.Failure) event).payload);
                    } catch (Exception e) {
                        errorDialog.invoke(e, null);
                    }
                } else {
                    boolean isEInvoiceRegistration = event instanceof ChatHistoryData;
                    Function1 showDialog = this.onShowDialog;
                    Context ctx = this.context;
                    boolean requiresHolderName = false;
                    if (isEInvoiceRegistration) {
                        ChatHistoryData data = (ChatHistoryData) event;
                        boolean enabled = data.enabled;
                        boolean checked = data.checked;
                        EInvoice.Agreement agreement = new EInvoice.Agreement(enabled, checked, null);
                        String carrierId = data.carrierId;
                        Integer carrierType = data.carrierType;
                        EInvoice.Carrier carrier = new EInvoice.Carrier(carrierId, carrierType);
                        String title = data.title;
                        PayEInvoiceRegistrationDialog.Arguments arguments = new PayEInvoiceRegistrationDialog.Arguments(agreement, carrier, title);
                        Resources resources = ctx.getResources();
                        resources.getClass();
                        Function1 eInvoice = this.onEInvoiceRegister;
                        eInvoice.getClass();
                        androidx.fragment.app.Fragment dialog = new PayEInvoiceRegistrationDialog(eInvoice);
                        String string = resources.getString(R.string.pay_payment_register);
                        string.getClass();
                        String string1 = resources.getString(R.string.pay_close);
                        string1.getClass();
                        ButtonStyle greenStyle = ButtonStyle.TEXT_GREEN;
                        DialogButton positiveButton = new DialogButton(string, greenStyle);
                        ButtonStyle normalStyle = ButtonStyle.TEXT_NORMAL;
                        DialogButton negativeButton = new DialogButton(string1, normalStyle);
                        DialogButtons.TwoButtons buttons = new DialogButtons.TwoButtons(positiveButton, negativeButton, 28);
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf();
                        bundle.putString("PAY_POPUP_REQUEST_KEY", "PayEInvoiceRegistrationDialog.REQUEST_KEY");
                        bundle.putParcelable("PAY_POPUP_DIALOG_BUTTON_PARAMETER", buttons);
                        bundle.putParcelable("PAY_POPUP_DIALOG_PARAMETER", new DialogParameter(false, 2));
                        bundle.putParcelable("PayEInvoiceRegistrationDialog.bundle.BUNDLE_KEY_EINVOICE", arguments);
                        bundle.putBoolean("PayEInvoiceRegistrationDialog.bundle.BUNDLE_KEY_SHOW_AFTER_REGISTERED", false);
                        dialog.setArguments(bundle);
                        showDialog.invoke(dialog);
                    } else if (event instanceof TermsAgreement) {
                        TermsAgreement terms = (TermsAgreement) event;
                        ArrayList<PayTermsAgreementDialogFragment.Term> termList = terms.terms;
                        Resources resources = ctx.getResources();
                        resources.getClass();
                        String extraTerm = terms.extraTerm;
                        if (extraTerm != null) {
                            String[] arr = {extraTerm};
                            list = kotlin.collections.CollectionsKt.arrayListOf(arr);
                        }
                        showDialog.invoke(PayTermsAgreementDialogFragment.Factory.create(termList, resources, false, null, list, 44));
                    } else if (event instanceof OpenUri) {
                        Uri uri = ((OpenUri) event).uri;
                        ctx.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } else if (event instanceof PayEvent.ShowError) {
                        PayEvent.ShowError showError = (PayEvent.ShowError) event;
                        Exception error = showError.error;
                        Function0<kotlin.Unit> onDismiss = showError.onDismiss;
                        this.onShowError.invoke(error, onDismiss);
                    } else {
                        boolean isPaymentFailure = event instanceof PayEvent.PaymentFailure;
                        EventTracker tracker1 = this.tracker;
                        if (isPaymentFailure) {
                            PayEvent.PaymentFailure failureEvent = (PayEvent.PaymentFailure) event;
                            Exception error = failureEvent.error;
                            boolean shouldTrace = failureEvent.trace;
                            if (shouldTrace) {
                                tracker1.traceError(ctx, error, TraceType.PAYMENT_CPM_TRACE);
                            }
                            errorDialog.invoke(error, failureEvent.onDismiss);
                        } else if (event instanceof PayEvent.PaymentRegistered) {
                            this.onPaymentRegistered.invoke(this.paymentResultKey);
                        } else if (event instanceof PayEvent.ShowPopup) {
                            this.onPopup.invoke(this.popupKey);
                        } else if (event instanceof PayEvent.ShowCoupon) {
                            this.onShowCoupon.invoke();
                        } else if (event instanceof PayEvent.Navigate) {
                            this.onNavigate.invoke();
                        } else if (event instanceof PayEvent.OpenCard) {
                            String accountId = ((PayEvent.OpenCard) event).accountId;
                            ctx.getClass();
                            Class<?> activityClass;
                            PayDataStore.INSTANCE.getClass();
                            CountrySettingsResDto.Info info = (CountrySettingsResDto.Info) PayDataStore.get(StoreKey.CountrySettings.INSTANCE);
                            if (info != null) {
                                requiresHolderName = info.requiresCardHolderName();
                            }
                            if (requiresHolderName) {
                                activityClass = CardHolderNameSetActivity.class;
                            } else {
                                activityClass = PayCardEditActivity.class;
                            }
                            Intent intent = new Intent(ctx, activityClass).putExtra("intent_key_line_payment_account_id", accountId);
                            intent.getClass();
                            ctx.startActivity(intent);
                        } else {
                            boolean isPaymentComplete = event instanceof PayEvent.PaymentComplete;
                            PayHost host = this.hostActivity;
                            if (isPaymentComplete) {
                                Step step = Step.AFTER_FETCH_OP_STEP;
                                TraceType[] traces = new TraceType[1];
                                TraceType[] traces1 = new TraceType[1];
                                TraceType type = TraceType.PAYMENT_CPM_TRACE;
                                traces[0] = type;
                                traces1[0] = type;
                                tracker1.markStep(step, (TraceType[]) traces1);
                                tracker1.endTrace(ctx, (TraceType[]) traces);
                                FragmentManager supportFragmentManager = ((FragmentActivity) ctx).getSupportFragmentManager();
                                supportFragmentManager.getClass();
                                CompleteViewData viewData = ((PayEvent.PaymentComplete) event).viewData;
                                CompleteStringsFactory stringsFactory = new CompleteStringsFactory(ctx);
                                CompleteStrings strings = stringsFactory.create();
                                CompleteDialogListener listener = new CompleteDialogListener(ctx, back, host, event, failure, showDialog);

                                boolean stateSaved = supportFragmentManager.isStateSaved();
                                if (stateSaved) {
                                    android.util.Log.w("PayEventHandler", "state saved: the complete dialog is not shown");
                                } else {
                                    PayPaymentCompleteDialog completeDialog = new PayPaymentCompleteDialog();
                                    completeDialog.listener = listener;
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putParcelable("ARG_KEY_VIEW_DATA", viewData);
                                    bundle1.putParcelable("ARG_KEY_STRING_DATA", strings);
                                    completeDialog.setArguments(bundle1);
                                    completeDialog.show(supportFragmentManager, "COMPLETE_DIALOG_TAG");
                                }
                            } else if (event instanceof PayEvent.Register) {
                                ctx.getClass();
                                FragmentActivity activity = (FragmentActivity) ctx;
                                PayEvent.Register register = (PayEvent.Register) event;
                                PaymentLauncher.launch(activity, register.request, true, PayService.LINEPAY, register.options, new HostCallback(host, 1), back);
                            } else if (event instanceof PayEvent.ShowPopupInfo) {
                                ctx.getClass();
                                FragmentActivity activity = (FragmentActivity) ctx;
                                PopupInfo popupInfo = ((PayEvent.ShowPopupInfo) event).popupInfo;
                                PopupInfoDialog popupDialog = new PopupInfoDialog(activity, popupInfo, null, null, null, 124);
                                popupDialog.show();
                            } else if (event instanceof PayEvent.CloseFlag) {
                                Boolean closeFlag = Boolean.FALSE;
                                this.onCloseFlag.invoke(closeFlag);
                            } else if (event instanceof PaymentMethodUpdated) {
                                AlertToast alertToast = new AlertToast(ctx);
                                PaymentMethodUpdated updated = (PaymentMethodUpdated) event;
                                String string;
                                if (updated.type == PaymentMethodType.BALANCE) {
                                    string = ctx.getString(R.string.pay_tw_mycode_payment_method_money_title);
                                } else {
                                    string = updated.name;
                                }
                                String alertText = ctx.getString(R.string.pay_tw_mycode_payment_method_updated_alert, string);
                                alertText.getClass();
                                alertToast.show(0, alertText);
                            } else if (event.equals(CouponReset.instance)) {
                                AlertToast alertToast = new AlertToast(ctx);
                                String alertText = ctx.getString(R.string.pay_tw_payment_coupon_reset_alert);
                                alertText.getClass();
                                alertToast.show(0, alertText);
                            } else {
                                if (!(event instanceof PayEvent.Log)) {
                                    UnreachableBranch.fail();
                                    return null;
                                }
                                String logValue = LogKey.PAY_PERFORMANCE.getLogValue();
                                PayEvent.Log log = (PayEvent.Log) event;
                                BankType bank = log.bank;
                                String logValue1;
                                switch (bank) {
                                    case CTBC:
                                        logValue1 = SdkTrace.PAYMENT_CTBC_SDK_TRACE.getLogValue();
                                        break;
                                    case TSB:
                                        logValue1 = SdkTrace.PAYMENT_TSB_SDK_TRACE.getLogValue();
                                        break;
                                    default:
                                        UnreachableBranch.fail();
                                        return null;
                                }
                                String logValue2 = ResultKey.RESULT_STATUS.getLogValue();
                                boolean success = log.success;
                                ResultValue resultValue;
                                if (success) {
                                    resultValue = ResultValue.SUCCESS;
                                } else {
                                    resultValue = ResultValue.FAIL;
                                }
                                Pair[] pairs = new Pair[2];
                                String logValue3 = resultValue.getLogValue();
                                pairs[0] = new Pair<>(logValue2, logValue3);
                                String logValue4 = ResultKey.RESULT_CODE.getLogValue();
                                String code = log.code;
                                pairs[1] = new Pair(logValue4, code);
                                Map map = kotlin.collections.MapsKt.mapOf(pairs);
                                logValue.getClass();
                                String sessionId = SessionId.get();
                                PerfMetadata metadata = PerfLogs.metadata();
                                MetadataParam metadataParam = new MetadataParam(metadata);
                                LogName logName = new LogName(logValue);
                                if (logValue1 != null) {
                                    LogName subLogName = new LogName(logValue1);
                                    LinkedHashMap params = PerfLogs.params(sessionId, map);
                                    AnalyticsEvent.Performance performance = new AnalyticsEvent.Performance(metadataParam, logName, subLogName, params);
                                    AnalyticsClient client = AnalyticsClient.getInstance();
                                    client.send(performance);
                                }
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
