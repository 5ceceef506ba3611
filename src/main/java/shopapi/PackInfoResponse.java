package shopapi;

import java.util.ArrayList;

/** Shop API answer. */
public final class PackInfoResponse {
    public String version;
    public ArrayList<String> items;
}
