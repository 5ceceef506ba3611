package userprofile.deco.ui;

import android.content.res.Resources;

import com.linecorp.apng.decoder.ApngException;

import java.io.IOException;

import jp.quatenex.line.androib.R;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that builds the animated edit-cover drawable from
 * R.raw.userprofile_edit_cover_animate, using the controller's resources.
 */
@qp8.f_2(c = "com.linecorp.line.userprofile.impl.view.controller.deco.UserProfileDecoEditController$getEditCoverButtonDrawable$2", f = "UserProfileDecoEditController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class EditCoverDrawableLoader extends qp8.k_2 implements aq8.p_2 {

    public final UserProfileDecoEditController controller;

    public EditCoverDrawableLoader(UserProfileDecoEditController controller, Continuation<? super EditCoverDrawableLoader> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new EditCoverDrawableLoader(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EditCoverDrawableLoader drawableLoaderObj = (EditCoverDrawableLoader) (Object) create((et8.m0_2) obj, (Continuation) continuation);
        ip8.i0_2 unit = ip8.i0_2.a;
        return drawableLoaderObj.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 singleton = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        try {
            // Java rejects a catch of a checked exception that the try body cannot throw. These
            // unreachable throws make the multi-catch below legal.
            if (false) {
                throw (ApngException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            a50.b_2.b_3 loaderFactory = a50.b_2.q;
            Resources resources = this.controller.binding.root.getResources();
            resources.getClass();
            loaderFactory.getClass();
            return a50.b_2.b_3.a(resources, R.raw.userprofile_edit_cover_animate, null, null);
        } catch (ApngException | IOException e) {
            // A decode or read failure gives a null drawable instead of an exception, so callers
            // must handle null.
            return null;
        }
    }
}
