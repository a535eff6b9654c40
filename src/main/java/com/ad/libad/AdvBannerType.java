/*
 * The banner networks AdvBanner can use; AdMob is the only one listed.
 */
package com.ad.libad;

public enum AdvBannerType {
    ADMOB
}
