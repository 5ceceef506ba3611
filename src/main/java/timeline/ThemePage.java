/*
 * Function object bound to a ThemeGridItemViewHolder receiver. invoke passes its Boolean argument
 * to the holder's updateImpressionState and returns Unit. The constructor hands arity, receiver,
 * owner, name, signature and flags to FunctionReferenceImpl unchanged.
 */
package timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThemePage extends FunctionReferenceImpl implements Function1 {

    public ThemePage(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver must be a ThemeGridItemViewHolder and the argument a Boolean, or the casts
     * throw ClassCastException.
     */
    @Override
    public Object invoke(Object visible) {
        ((ThemeGridItemViewHolder) this.receiver).updateImpressionState((Boolean) visible);
        return Unit.INSTANCE;
    }
}
