package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository", f = "AutomaticNorroTiaSettingsRepository.kt", l = {191}, m = "isUploadOverCarrierAccessAllowed", v = 2)
public final class IsUploadOverCarrierAccessAllowedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutomaticNorroTiaSettingsRepository repository;

    public IsUploadOverCarrierAccessAllowedContinuation(AutomaticNorroTiaSettingsRepository settingsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the repository method continues from this object's
        // label.
        this.label |= Integer.MIN_VALUE;
        return repository.isUploadOverCarrierAccessAllowed(this);
    }
}
