package callbacks;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier extends Function0<Object> {
}
