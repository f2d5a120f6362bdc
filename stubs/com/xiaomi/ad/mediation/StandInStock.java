// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's in-memory stock of ads by position ID, filled by the start and the tests. A
 * position ID with nothing in stock answers a load error. What the app asked to show is kept in
 * SHOWN.
 */
public final class StandInStock {
    public static final int NO_AD = 204;
    public static final List<Object> SHOWN = new ArrayList<>();
    private static final Map<String, StandInStock> STOCK = new HashMap<>();

    public final String brand;
    public final String iconUrl;
    public final List<String> imageUrls;
    public final boolean video;

    private StandInStock(String brand, String iconUrl, boolean video, String... imageUrls) {
        this.brand = brand;
        this.iconUrl = iconUrl;
        this.video = video;
        this.imageUrls = Arrays.asList(imageUrls);
    }

    public static void put(String posId, String brand, String iconUrl, boolean video, String... imageUrls) {
        STOCK.put(posId, new StandInStock(brand, iconUrl, video, imageUrls));
    }

    public static void clear() {
        STOCK.clear();
        SHOWN.clear();
    }

    public static StandInStock get(String posId) {
        return STOCK.get(posId);
    }

    /** Listeners are called on the main thread, later, as the SDK's are. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
