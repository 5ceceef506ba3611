package collectionserver;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import component.ComponentFactory;

/** Stand-in for the shop's collection and product server. */
public final class CollectionServer {
    public static final int MAX_PRODUCTS = 5;

    public static final ComponentFactory<CollectionServer> KEY = new ComponentFactory<CollectionServer>() {
        @Override
        public CollectionServer create(Context context) {
            return new CollectionServer();
        }
    };

    public enum Refusal { NONE, NO_SUCH_COLLECTION, NO_SUCH_PRODUCT, FULL, NOT_PREMIUM }

    private final Map<Long, String> names = new HashMap<>();
    private final Map<Long, Boolean> premium = new HashMap<>();
    private final Map<Long, List<Long>> collections = new LinkedHashMap<>();

    public synchronized void addProduct(long id, String name, boolean isPremium) {
        names.put(id, name);
        premium.put(id, isPremium);
    }

    public synchronized void addCollection(long id, List<Long> productIds) {
        collections.put(id, new ArrayList<>(productIds));
    }

    public synchronized Long getMyCollectionId() {
        return collections.isEmpty() ? null : collections.keySet().iterator().next();
    }

    public synchronized List<Long> getProducts(long collectionId) {
        List<Long> products = collections.get(collectionId);
        return products == null ? null : new ArrayList<>(products);
    }

    public synchronized String getName(long productId) {
        return names.get(productId);
    }

    public synchronized Refusal add(long collectionId, long productId) {
        List<Long> products = collections.get(collectionId);
        if (products == null) {
            return Refusal.NO_SUCH_COLLECTION;
        }
        if (!names.containsKey(productId)) {
            return Refusal.NO_SUCH_PRODUCT;
        }
        if (!premium.get(productId)) {
            return Refusal.NOT_PREMIUM;
        }
        if (!products.contains(productId)) {
            if (products.size() >= MAX_PRODUCTS) {
                return Refusal.FULL;
            }
            products.add(productId);
        }
        return Refusal.NONE;
    }

    public synchronized Refusal remove(long collectionId, long productId) {
        List<Long> products = collections.get(collectionId);
        if (products == null) {
            return Refusal.NO_SUCH_COLLECTION;
        }
        return products.remove(productId) ? Refusal.NONE : Refusal.NO_SUCH_PRODUCT;
    }

    public synchronized boolean keepOnly(long collectionId, List<Long> productIds) {
        List<Long> products = collections.get(collectionId);
        if (products == null || !products.containsAll(productIds)) {
            return false;
        }
        products.clear();
        products.addAll(productIds);
        return true;
    }
}
