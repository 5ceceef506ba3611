package talk.operation;

import java.util.AbstractMap;
import java.util.concurrent.atomic.AtomicBoolean;

import client.ServiceCallback;
import net.fenrivan.client.ServiceClientFactory;
import client.ServiceResult;

import handler.HandlerContext;
import handler.OperationHandler;
import handler.UserIdHandler;

import jp.quatenex.line.androib.activity.setting.fragment.SettingsProfileIDFragment;

import kotlin.coroutines.Continuation;

import org.apache.thrift.TException;

import params.ParamKey;
import params.ParamsBuilder;

import profile.ServiceConstants;

import protocol.Operation;
import protocol.OperationType;
import protocol.RegisterUserIdResponse;
import protocol.ServerException;
import protocol.ServiceMethod;

import unnamed.UnreachableBranch;

/**
 * Registers a user ID with the talk service and reports the resulting ID to listener.
 */
public final class RegisterUserIdHandler extends UserIdHandler {

    public final ServiceConstants listener;

    public RegisterUserIdHandler(final ServiceConstants listener,
        final String userId,
        SettingsProfileIDFragment.Listener fragmentListener) {

        super(OperationType.REGISTER_USERID, fragmentListener);
        // A null listener fails here at construction rather than later, when a result is reported.
        if (listener == null) {
            throw new NullPointerException();
        }
        this.userId = userId;
        this.listener = listener;
    }

    /**
     * Uses an empty userId and passes false to the superclass instead of a fragment listener.
     */
    public RegisterUserIdHandler(ServiceConstants outer) {

        super(OperationType.REGISTER_USERID, false);
        userId = "";
        listener = outer;
    }

    /**
     * Guards the one-time notification when once is set.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final String userId;

    @
        Override
    public final Object handle(
        HandlerContext handlerContext, Operation operation,
        Continuation<? super OperationHandler.Result> continuation) {

        // The result is either Error or Success; any other type hits the unreachable branch.
        ServiceResult<RegisterUserIdResponse> serviceResult = ServiceClientFactory
            .getTalkServiceClient().sendRequest(ServiceMethod.OPERATION);
        if (serviceResult instanceof ServiceResult.Error) {
            TException error = ((ServiceResult.Error<?>) serviceResult).error;
            // A ServerException means the server answered; any other TException is reported as a
            // network failure.
            OperationHandler.Result.Source source = ((error instanceof ServerException)
            ? OperationHandler.Result.Source.SERVER
            : OperationHandler.Result.Source.NETWORK);
            return new OperationHandler.Result.Error(source, error);
        }
        if (serviceResult instanceof ServiceResult.Success) {
            Object success = ((ServiceResult.Success<?>) serviceResult).value;
            RegisterUserIdResponse response = (RegisterUserIdResponse) success;
            notifyUserIdRegistered(response);
            return new OperationHandler.Result.Completed(true);
        }
        UnreachableBranch.unreachable();
        return null;
    }

    public final void notifyUserIdRegistered(RegisterUserIdResponse response) {

        // With once off, every response notifies. With it on, getAndSet lets only the first caller
        // through, even across threads.
        if (!this.once || !this.registered.getAndSet(true)) {
            ParamsBuilder params = new ParamsBuilder();
            String id;
            // A response without a user ID is reported as an empty string under ID.
            if (response.hasUserId()) {
                id = response.userId;
            } else {
                id = "";
            }
            ((AbstractMap) params.values).put(ParamKey.ID, id);
            listener.onUpdated(params);
        }
    }

    @
        Override
    public final Object register(final int code,
        Continuation<? super kotlin.Unit> continuation) {

        // The Boolean result is not inspected; any success triggers a follow-up request whose
        // response is reported.
        ServiceCallback<Boolean> callback = new ServiceCallback<Boolean>() {
            @Override
            public void onFailure(Throwable throwable) {

                fail(throwable);
            }

            @Override
            public void onSuccess(Boolean result) {

                ServiceResult<RegisterUserIdResponse> serviceResult = ServiceClientFactory
                    .getTalkServiceClient().sendRequest(ServiceMethod.OPERATION);
                if (serviceResult instanceof ServiceResult.Error) {
                    // A failed follow-up request also ends the registration through fail.
                    fail(((ServiceResult.Error<RegisterUserIdResponse>) serviceResult).error);
                } else if (serviceResult instanceof ServiceResult.Success) {
                    notifyUserIdRegistered(
                        ((ServiceResult.Success<RegisterUserIdResponse>) serviceResult).value);
                    // finish runs only after the listener has been notified.
                    finish();
                } else {
                    UnreachableBranch.unreachable();
                }
            }
        };
        ServiceClientFactory.getTalkServiceClient().requestRegisterUserId(code, this.userId,
            callback);
        return kotlin.Unit.INSTANCE;
    }
}
