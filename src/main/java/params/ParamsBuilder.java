package params;

import java.util.HashMap;
import java.util.Map;

/** Values handed on together, by key. */
public final class ParamsBuilder {
    public final Map<ParamKey, Object> values = new HashMap<>();
}
