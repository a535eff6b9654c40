/*
 * Stand-in for AdColony's video ad (AdColony SDK, not served by any registry): records each
 * video asked for in AdColony.asked; no network, nothing shown.
 */
package com.jirbo.adcolony;

public final class AdColonyVideoAd {
    private final String zoneId;

    public AdColonyVideoAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public void show() {
        AdColony.asked.add("video " + zoneId);
    }
}
