// Stand-in for the ad service, which is not rebuilt here: it shows no ad and logs each request.
package com.evreren.ilmkidunya.results.utils;

import android.content.Context;
import android.util.Log;

public class Helpers {
    public static void showInterstitialAd(Context context) {
        Log.i("Helpers", "interstitial ad requested");
    }
}
