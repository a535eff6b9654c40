package com.ad.myad;

/**
 * listener handed to EngineSDK by GameSDKADV.setOnEngineSDKListernner.
 */
public interface OnEngineSDKListenner {
}
