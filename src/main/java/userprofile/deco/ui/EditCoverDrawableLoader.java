package userprofile.deco.ui;

import android.content.res.Resources;

import com.linecorp.apng.ApngDrawable;
import com.linecorp.apng.decoder.ApngException;

import java.io.IOException;

import jp.quatenex.line.androib.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that builds the animated edit-cover drawable from
 * R.raw.userprofile_edit_cover_animate, using the controller's resources.
 */
@DebugMetadata(c = "com.linecorp.line.userprofile.impl.view.controller.deco.UserProfileDecoEditController$getEditCoverButtonDrawable$2", f = "UserProfileDecoEditController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class EditCoverDrawableLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserProfileDecoEditController controller;

    public EditCoverDrawableLoader(UserProfileDecoEditController controller, Continuation<? super EditCoverDrawableLoader> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditCoverDrawableLoader(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EditCoverDrawableLoader drawableLoaderObj = (EditCoverDrawableLoader) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return drawableLoaderObj.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // Java rejects a catch of a checked exception that the try body cannot throw. These
            // unreachable throws make the multi-catch below legal.
            if (false) {
                throw (ApngException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            ApngDrawable.Companion loaderFactory = ApngDrawable.Companion;
            Resources resources = this.controller.binding.root.getResources();
            resources.getClass();
            loaderFactory.getClass();
            return ApngDrawable.Companion.decode(resources, R.raw.userprofile_edit_cover_animate, null, null);
        } catch (ApngException | IOException e) {
            // A decode or read failure gives a null drawable instead of an exception, so callers
            // must handle null.
            return null;
        }
    }
}
