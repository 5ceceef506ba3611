package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AuthServiceClient.issueTokenForAccountMigrationSettings.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AuthServiceClient", f = "AuthServiceClient.kt", l = 51, m = "issueTokenForAccountMigrationSettings", v = 2)
public final class IssueTokenForAccountMigrationSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthServiceClient client;

    public IssueTokenForAccountMigrationSettingsContinuation(AuthServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.issueTokenForAccountMigrationSettings(this);
    }
}
