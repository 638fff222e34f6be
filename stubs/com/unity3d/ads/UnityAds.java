// Stand-in for the Unity Ads service: no ad network can be reached here, so initialising
// tells each listener that it failed, no ad is ever ready and none is shown.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {

    public enum UnityAdsError { INITIALIZE_FAILED }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Fails at once, inside initialize(); Unity reports asynchronously.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Unity Ads: no ad network can be reached");
        }
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
