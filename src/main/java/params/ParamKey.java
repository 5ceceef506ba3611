package params;

/** The keys of the values a ParamsBuilder carries. */
public enum ParamKey {
    ID
}
