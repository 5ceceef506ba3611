/*
 * Request for ShopService.getStickerInfo, giving a sticker id, a product type and a payment type.
 */
package shopapi;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import shoptype.ProductType;

/** Shop API request. */
public final class StickerInfoRequest {
    /**
     * Maps each field name to its type in declaration order. The map is read-only, so a put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, Class<?>> metaDataMap;

    static {
        Map<String, Class<?>> fields = new LinkedHashMap<>();
        fields.put("stickerId", String.class);
        fields.put("productType", ProductType.class);
        fields.put("paymentType", PaymentType.class);
        metaDataMap = Collections.unmodifiableMap(fields);
    }

    public String stickerId;
    public ProductType productType;
    public PaymentType paymentType;
}
