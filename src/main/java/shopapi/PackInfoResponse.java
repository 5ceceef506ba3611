/*
 * Result of ShopService.getPackInfo: a version and a list of item strings.
 */
package shopapi;

import java.util.ArrayList;

public final class PackInfoResponse {
    public String version;
    public ArrayList<String> items;
}
