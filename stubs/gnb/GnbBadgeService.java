package gnb;

import android.content.Context;

import component.ComponentFactory;

/** Stand-in for the square and timeline servers' tab-bar (GNB) badge service. */
public final class GnbBadgeService {
    public static final ComponentFactory<GnbBadgeService> FACTORY = new ComponentFactory<GnbBadgeService>() {
        @Override
        public GnbBadgeService create(Context context) {
            return new GnbBadgeService();
        }
    };

    private int squareBadgeCount;
    private boolean liveShortOn;
    private boolean liveSuperOn;

    public synchronized int getSquareBadgeCount() {
        return squareBadgeCount;
    }

    public synchronized boolean isLiveShortOn() {
        return liveShortOn;
    }

    public synchronized boolean isLiveSuperOn() {
        return liveSuperOn;
    }

    public synchronized void setSquareBadgeCount(int count) {
        squareBadgeCount = count;
    }

    public synchronized void setLive(boolean shortOn, boolean superOn) {
        liveShortOn = shortOn;
        liveSuperOn = superOn;
    }
}
