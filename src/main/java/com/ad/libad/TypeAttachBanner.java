package com.ad.libad;

/**
 * where the banner is attached.
 */
public enum TypeAttachBanner {
    /**
     * Added over the activity's content with addContentView.
     */
    TYPE_CONTENT_VIEW
}
