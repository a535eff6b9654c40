/*
 * Copies saved progress from preferences into static fields of ShopView, ChooseView and MenuView
 * through CunChu, so MySurfaceView.activity must be set before onRead runs.
 */
package com.sr.DeathSniper02.Tools;

import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.View.ChooseView;
import com.sr.DeathSniper02.View.MenuView;
import com.sr.DeathSniper02.View.ShopView;

public class ReadDates {

	public static void onRead() {
		// A missing key reads as 0, so qiang ends up holding the stored value or 0.
		if (CunChu.getPreference(MySurfaceView.activity, "qiang") == 0) {
			ShopView.qiang = 0;
		} else {
			ShopView.qiang = CunChu.getPreference(MySurfaceView.activity,
					"qiang");
		}

		for (int i = 0; i < ShopView.suo.length; i++) {
			// Any nonzero stored value unlocks the gun as 1.
			if (CunChu.getPreference(MySurfaceView.activity, "gun" + i) == 0) {
				ShopView.suo[i] = 0;
			} else {
				ShopView.suo[i] = 1;
			}
		}

		// contains tells a missing key from a stored 0: only gold that was never saved gets the
		// starting 2000, while a saved 0 stays 0.
		if (MySurfaceView.activity.getSharedPreferences(CunChu.SHAPENAME, 0).contains("gold")) {
			ShopView.gold = CunChu.getPreference(MySurfaceView.activity, "gold");
		} else {
			ShopView.gold = 2000;// 初始金币为2000
		}

		// 读取全部星级
		for (int i = 0; i < ChooseView.xing.length; i++) {
			ChooseView.xing[i] = CunChu.getPreference(MySurfaceView.activity,
					"xing" + i);
		}

		// 读取全部关卡
		for (int i = 0; i < ChooseView.suo.length; i++) {
			ChooseView.suo[i] = CunChu.getPreference(MySurfaceView.activity,
					"suo" + i);
		}
		// Overrides the stored value so the first level is always unlocked.
		ChooseView.suo[0] = 1;

		// 读取剧情模式积分
		MenuView.MaxPoint_jq[0] = CunChu.getPreference(MySurfaceView.activity,
				"Point_jq1");
		MenuView.MaxPoint_jq[1] = CunChu.getPreference(MySurfaceView.activity,
				"Point_jq2");
		MenuView.MaxPoint_jq[2] = CunChu.getPreference(MySurfaceView.activity,
				"Point_jq3");
		MenuView.MaxPoint_jq[3] = CunChu.getPreference(MySurfaceView.activity,
				"Point_jq4");
		MenuView.MaxPoint_jq[4] = CunChu.getPreference(MySurfaceView.activity,
				"Point_jq5");

		// 读取挑战模式积分
		MenuView.MaxPoint_tz[0] = CunChu.getPreference(MySurfaceView.activity,
				"Point_tz1");
		MenuView.MaxPoint_tz[1] = CunChu.getPreference(MySurfaceView.activity,
				"Point_tz2");
		MenuView.MaxPoint_tz[2] = CunChu.getPreference(MySurfaceView.activity,
				"Point_tz3");
		MenuView.MaxPoint_tz[3] = CunChu.getPreference(MySurfaceView.activity,
				"Point_tz4");
		MenuView.MaxPoint_tz[4] = CunChu.getPreference(MySurfaceView.activity,
				"Point_tz5");

	}

}
