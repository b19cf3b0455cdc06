// Stand-in for the Google Mobile Ads SDK (outside code): the ad events, none of which happen here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
