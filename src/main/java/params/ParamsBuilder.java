/*
 * Holds parameters in a mutable, unsynchronized map keyed by ParamKey.
 */
package params;

import java.util.HashMap;
import java.util.Map;

public final class ParamsBuilder {
    public final Map<ParamKey, Object> values = new HashMap<>();
}
