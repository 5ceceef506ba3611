/*
 * Runs as a WorkManager job that reads a category number from its input and syncs that category
 * again. Only PROFILE does any work here: it fetches the profile from the talk service and copies
 * its mid and display name into the locally held profile. Any other known category succeeds at
 * once.
 */
package jp.quatenex.line.androib.bo.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import component.AccountSettingsProvider;

import jp.quatenex.line.androib.thrift.client.TalkServiceClient;

import net.fenrivan.client.ServiceClientFactory;

import profile.ServiceConstants;

import protocol.Category;
import protocol.Profile;

/** Syncs again the part of the account's data that a NOTIFIED_FORCE_SYNC operation named (input "category"). */
public final class ForceSyncTaskWorker extends Worker {

    public ForceSyncTaskWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing key reads as -1, and a value that maps to no category fails the job.
        Category category = Category.findByValue(getInputData().getInt("category", -1));
        if (category == null) {
            return Result.failure();
        }
        if (category == Category.PROFILE) {
            TalkServiceClient client = ServiceClientFactory.getTalkServiceClient();
            Profile profile = client.getProfile();
            ServiceConstants.Profile own = AccountSettingsProvider.get(getApplicationContext(), ServiceConstants.PROFILE_SERVICE).getProfile();
            own.mid = profile.mid;
            own.name = profile.displayName;
        }
        return Result.success();
    }
}
