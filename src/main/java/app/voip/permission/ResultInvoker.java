package app.voip.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ResultInvoker extends Function1<Boolean, Unit> {
}
