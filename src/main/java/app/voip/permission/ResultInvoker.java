package app.voip.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes whether the permissions a call needs are granted. */
public interface ResultInvoker extends Function1<Boolean, Unit> {
}
