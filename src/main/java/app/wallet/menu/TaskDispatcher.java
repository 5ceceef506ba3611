package app.wallet.menu;

import android.view.View;

import com.linecorp.line.note.activity.postend.NotePostEndActivity;
import com.linecorp.square.thread.space.componentgraph.GraphFactory;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function0;

import session.SessionController;

import threadspace.ThreadSpaceComponents;

/** Runs one of several suppliers, chosen by {@code kind}, on {@code payload}. */
public final class TaskDispatcher implements Function0 {
    /**
     * The payload's type must match kind: 0 a Function0, 1 a GraphFactory, 2 a
     * NotePostEndActivity, anything else a SessionController. A mismatch throws ClassCastException
     * in invoke.
     */
    public final int kind;
    public final Object payload;
    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            // The supplier's own result is discarded; this branch always returns TRUE.
            case 0:
                ((Function0) this.payload).invoke();
                return Boolean.TRUE;
            case 1:
                return (ThreadSpaceComponents) ((GraphFactory) this.payload).invoke();
            case 2:
                NotePostEndActivity activity = (NotePostEndActivity) this.payload;
                int i = NotePostEndActivity.REQUEST_CODE;
                // With a null root the inflated view is returned unattached.
                return View.inflate(activity, R.layout.note_home_post_end, null);
            default:
                return SessionController.createSnapshot((SessionController) this.payload);
        }
    }
}
