/*
 * Plays the game's sound effects and two looping background tracks from static state shared by
 * every caller. onCreate must run first: it stores the Context, sets the volumes, builds the
 * SoundPool and loads 26 clips through initSound. Callers then pass a code to playPool, which maps
 * it to a private method that plays one clip by its load-order id, or, for codes 11 and 22,
 * restarts a background MediaPlayer on a new thread.
 */
package com.sr.DeathSniper02.Tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.sr.DeathSniper02.R;

public class PoolActivity {
	/**
	 * Stays null until onCreate; every effect branch of playPool checks it before playing.
	 */
	private static SoundPool soundPool;// 声明一个SoundPool的引用
	/**
	 * sound_Nub is the left and right volume of every effect and sound_Nub_menu that of the menu
	 * track; onCreate sets both to 1, the maximum.
	 */
	public static int sound_Nub, sound_Nub_menu;// 设置音量
	/**
	 * Volume of the level track, 0.6 after onCreate.
	 */
	public static float sound_Nub_play;

	/**
	 * Each holds at most one player, which the Music_group methods replace on every call.
	 */
	public static MediaPlayer music1, music2;// 播放音频对象
	/**
	 * Set in onCreate and used by every load and MediaPlayer.create call.
	 */
	public static Context context;

	/**
	 * Synchronized because playPool calls it from a fresh thread each time, so two quick calls do
	 * not stop or release the same player at once. Any previous player is stopped and released
	 * before a new one is created, so each call restarts the menu track from its beginning instead
	 * of adding a second copy.
	 */
	public static synchronized void Music_group1() {
		if (music1 == null) {
			music1 = MediaPlayer.create(context, R.raw.sound_bj_menu);
			music1.setLooping(true); // 单曲循环
			music1.start();
			music1.setVolume(sound_Nub_menu, sound_Nub_menu);
		} else {
			music1.stop();
			music1.release();
			music1 = MediaPlayer.create(context, R.raw.sound_bj_menu);
			music1.setLooping(true); // 单曲循环
			music1.start();
			music1.setVolume(sound_Nub_menu, sound_Nub_menu);
		}
	}

	/**
	 * Same restart sequence as Music_group1 but for the level track, at the quieter sound_Nub_play
	 * volume of 0.6.
	 */
	public static synchronized void Music_group2() {
		if (music2 == null) {
			music2 = MediaPlayer.create(context, R.raw.sound_bj_level);
			music2.setLooping(true); // 单曲循环
			music2.start();
			music2.setVolume(sound_Nub_play, sound_Nub_play);
		} else {
			music2.stop();
			music2.release();
			music2 = MediaPlayer.create(context, R.raw.sound_bj_level);
			music2.setLooping(true); // 单曲循环
			music2.start();
			music2.setVolume(sound_Nub_play, sound_Nub_play);
		}
	}

	private static void die_npc() {
		// play takes the id noted beside its load in initSound, then left and right volume,
		// priority 0, loop 0 (play once) and rate 1 (normal speed).
		soundPool.play(3, sound_Nub, sound_Nub, 0, 0, 1);
	}

	private static void die_wj() {
		soundPool.play(4, sound_Nub, sound_Nub, 0, 0,
				1);
	}

	private static void down() {
		soundPool.play(2, sound_Nub, sound_Nub, 0, 0, 1);
	}

	/**
	 * The play methods pass the number written beside each load here, so inserting or reordering a
	 * load shifts which clip those numbers play.
	 */
	public static void initSound() {
		soundPool.load(context, R.raw.sound_qiang, 0);// 枪 --1
		soundPool.load(context, R.raw.sound_anjan, 0);// 按 --2
		soundPool.load(context, R.raw.sound_die_npc, 0);// npc --3
		soundPool.load(context, R.raw.sound_die_player, 0);// player --4
		soundPool.load(context, R.raw.sound_npc_gun1, 0);// npc1 --5
		soundPool.load(context, R.raw.sound_npc_gun3, 0);// npc2 --6
		soundPool.load(context, R.raw.sound_npc_gun4, 0);// npc3 --7
		soundPool.load(context, R.raw.sound_qiang1, 0);// shop1 --8
		soundPool.load(context, R.raw.sound_qiang2, 0);// shop2 --9
		soundPool.load(context, R.raw.sound_qiang3, 0);// shop3 --10
		soundPool.load(context, R.raw.sound_qiang4, 0);// shop4 --11
		soundPool.load(context, R.raw.sound_qiang5, 0);// shop5 --12
		soundPool.load(context, R.raw.s1, 0);// 叫声 --13
		soundPool.load(context, R.raw.s2, 0);// --14
		soundPool.load(context, R.raw.s3, 0);// --15
		soundPool.load(context, R.raw.s4, 0);// --16
		soundPool.load(context, R.raw.s5, 0);// --17
		soundPool.load(context, R.raw.s6, 0);// --18
		soundPool.load(context, R.raw.s7, 0);// --19
		soundPool.load(context, R.raw.s8, 0);// --20
		soundPool.load(context, R.raw.s9, 0);// --21
		soundPool.load(context, R.raw.s10, 0);// --22
		soundPool.load(context, R.raw.s11, 0);// --23
		soundPool.load(context, R.raw.s12, 0);// --24
		soundPool.load(context, R.raw.s13, 0);// --25
		soundPool.load(context, R.raw.sd, 0);// --26
		System.out.println("音乐加载完成");
	}

	private static void npc_gun1() {
		soundPool.play(5, sound_Nub, sound_Nub, 0, 0, 1);
	}

	private static void npc_gun2() {
		soundPool.play(6, sound_Nub, sound_Nub, 0, 0, 1);
	}

	private static void npc_gun3() {
		soundPool.play(7, sound_Nub, sound_Nub, 0, 0, 1);
	}

	/**
	 * Must run before playPool, since it fills context and the volumes used there; calling it
	 * again replaces soundPool and reloads every clip.
	 */
	public static void onCreate(Context context) {
		PoolActivity.context = context;
		sound_Nub = 1;
		sound_Nub_menu = 1;// 背景音乐最大音量是1
		sound_Nub_play = 0.6f;
		// 参数1：最大播放音频数量，参数2：类型，参数3：值类型（目前并无实际作用）
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		initSound();
	}

	/**
	 * Codes are not the sound ids: 0 plays id 2, 1 plays id 1, 2 and 3 play ids 3 and 4, 4 to 6
	 * play ids 5 to 7, 7 to 10 play ids 8 to 11, 111 plays id 12, 330 to 342 play ids 13 to 25 and
	 * 400 plays id 26. For example playPool(335) reaches sha6 and plays id 18. Any other code does
	 * nothing.
	 */
	public static void playPool(int ins) {
		switch (ins) {
		case 0:
			if (soundPool != null) {
				down();
			}
			break;
		case 1:
			if (soundPool != null) {
				qiang();
			}
			break;
		case 2:
			if (soundPool != null) {
				die_npc();
			}
			break;
		case 3:
			if (soundPool != null) {
				die_wj();
			}
			break;
		case 4:
			if (soundPool != null) {
				npc_gun1();
			}
			break;
		case 5:
			if (soundPool != null) {
				npc_gun2();
			}
			break;
		case 6:
			if (soundPool != null) {
				npc_gun3();
			}
			break;
		case 7:
			if (soundPool != null) {
				shop_gun_1();
			}
			break;
		case 8:
			if (soundPool != null) {
				shop_gun_2();
			}
			break;
		case 9:
			if (soundPool != null) {
				shop_gun_3();
			}
			break;
		case 10:
			if (soundPool != null) {
				shop_gun_4();
			}
			break;
		case 11:
			// Background music starts on its own thread, so this call returns at once; unlike the
			// effect codes it does not check soundPool.
			new Thread(new Runnable() {
				@Override
				public void run() {
					Music_group1();
				}
			}).start();
			break;
		case 22:
			new Thread(new Runnable() {
				@Override
				public void run() {
					Music_group2();
				}
			}).start();
			break;
		case 111:
			if (soundPool != null) {
				shop_gun_5();
			}
			break;
		case 330:
			if (soundPool != null) {
				sha1();
			}
			break;
		case 331:
			if (soundPool != null) {
				sha2();
			}
			break;
		case 332:
			if (soundPool != null) {
				sha3();
			}
			break;
		case 333:
			if (soundPool != null) {
				sha4();
			}
			break;
		case 334:
			if (soundPool != null) {
				sha5();
			}
			break;
		case 335:
			if (soundPool != null) {
				sha6();
			}
			break;
		case 336:
			if (soundPool != null) {
				sha7();
			}
			break;
		case 337:
			if (soundPool != null) {
				sha8();
			}
			break;
		case 338:
			if (soundPool != null) {
				sha9();
			}
			break;
		case 339:
			if (soundPool != null) {
				sha10();
			}
			break;
		case 340:
			if (soundPool != null) {
				sha11();
			}
			break;
		case 341:
			if (soundPool != null) {
				sha12();
			}
			break;
		case 342:
			if (soundPool != null) {
				sha13();
			}
			break;
		case 400:
			if (soundPool != null) {
				xx();
			}
			break;
		default:
			break;
		}
	}

	// 枪声--1
	private static void qiang() {
		soundPool.play(1, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 其余的音效

	// 叫声--13
	private static void sha1() {
		soundPool.play(13, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--22
	private static void sha10() {
		soundPool.play(22, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--23
	private static void sha11() {
		soundPool.play(23, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--24
	private static void sha12() {
		soundPool.play(24, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--25
	private static void sha13() {
		soundPool.play(25, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--14
	private static void sha2() {
		soundPool.play(14, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--15
	private static void sha3() {
		soundPool.play(15, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--16
	private static void sha4() {
		soundPool.play(16, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--17
	private static void sha5() {
		soundPool.play(17, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--18
	private static void sha6() {
		soundPool.play(18, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--19
	private static void sha7() {
		soundPool.play(19, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--20
	private static void sha8() {
		soundPool.play(20, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 叫声--21
	private static void sha9() {
		soundPool.play(21, sound_Nub, sound_Nub, 0, 0, 1);
	}

	// 商店枪声--8
	private static void shop_gun_1() {
		soundPool.play(8, sound_Nub, sound_Nub, 0, 0,
				1);
	}

	// 商店枪声--9
	private static void shop_gun_2() {
		soundPool.play(9, sound_Nub, sound_Nub, 0, 0,
				1);
	}

	// 商店枪声--10
	private static void shop_gun_3() {
		soundPool.play(10, sound_Nub, sound_Nub, 0, 0,
				1);
	}

	// 商店枪声--11
	private static void shop_gun_4() {
		soundPool.play(11, sound_Nub, sound_Nub, 0, 0,
				1);
	}

	// 商店枪声--12
	private static void shop_gun_5() {
		soundPool.play(12, sound_Nub, sound_Nub, 0, 0,
				1);
	}

	// 叫声--26
	private static void xx() {
		soundPool.play(26, sound_Nub, sound_Nub, 0, 0, 1);
	}
}
