/*
 * Request naming the package that ShopService.getPackInfo looks up.
 */
package shopapi;

public final class PackInfoRequest {
    public String packageId;
}
