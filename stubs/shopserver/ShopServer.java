package shopserver;

import com.linecorp.line.shopdata.autosuggestion.model.SuggestionRecommendedTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import shopapi.PackInfoRequest;
import shopapi.PackInfoResponse;
import shopapi.PaymentType;
import shopapi.PremiumDataResponse;
import shopapi.StickerInfoRequest;
import shopapi.StickerInfoResponse;

import shopservice.ShopService;

import shoptype.ProductType;

/** Stand-in for the sticker shop server. */
public final class ShopServer implements ShopService {
    private final Map<String, PackInfoResponse> packs = new ConcurrentHashMap<>();
    private final Map<String, StickerInfoResponse> subscriptionStickers = new ConcurrentHashMap<>();
    private volatile PremiumDataResponse premiumData;
    public final List<SuggestionRecommendedTag> recommendedTags = new ArrayList<>();

    public void putPack(String packageId, String version, List<String> stickerIds) {
        PackInfoResponse pack = new PackInfoResponse();
        pack.version = version;
        pack.items = new ArrayList<>(stickerIds);
        packs.put(packageId, pack);
    }

    public void putSubscriptionSticker(String stickerId, String productId, String version, String url) {
        StickerInfoResponse sticker = new StickerInfoResponse();
        sticker.productId = productId;
        sticker.version = version;
        sticker.url = url;
        subscriptionStickers.put(stickerId, sticker);
    }

    public void setPremiumData(PremiumDataResponse data) {
        premiumData = data;
    }

    @Override
    public PackInfoResponse getPackInfo(PackInfoRequest request) throws Exception {
        PackInfoResponse pack = packs.get(request.packageId);
        if (pack == null) {
            throw new Exception("No sticker package " + request.packageId);
        }
        return pack;
    }

    @Override
    public StickerInfoResponse getStickerInfo(StickerInfoRequest request) throws Exception {
        StickerInfoResponse sticker = request.productType == ProductType.STICKER && request.paymentType == PaymentType.SUBSCRIPTION
                ? subscriptionStickers.get(request.stickerId) : null;
        if (sticker == null) {
            throw new Exception("No subscription sticker " + request.stickerId);
        }
        return sticker;
    }

    @Override
    public PremiumDataResponse getPremiumData() throws Exception {
        if (premiumData == null) {
            throw new Exception("No premium sticker data");
        }
        return premiumData;
    }

    @Override
    public List<SuggestionRecommendedTag> getRecommendedTags() {
        return new ArrayList<>(recommendedTags);
    }
}
