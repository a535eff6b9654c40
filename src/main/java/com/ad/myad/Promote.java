/*
 * A single no-argument callback, onPromoteDestroy, for whatever implements it.
 */
package com.ad.myad;

public interface Promote {
	void onPromoteDestroy();
}
