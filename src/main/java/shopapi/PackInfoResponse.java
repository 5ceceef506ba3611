package shopapi;

import java.util.ArrayList;

/** Shop API answer: the package's version and its sticker ids. */
public final class PackInfoResponse {
    public String version;
    public ArrayList<String> items;
}
