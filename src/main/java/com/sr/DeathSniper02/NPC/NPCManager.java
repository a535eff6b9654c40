/*
 * Spawns, updates, scores and draws the enemy NPCs for one sub-level of the game. Every instance
 * shares one static slot array `npc`. `init` clears that array and the counters, and sets the
 * per-level spawn count and totals. `ZL` then runs once per tick: its first call after `init`
 * picks random spawn positions and hands each to a sub-level `siteX_Y` table, which calls `create`
 * to fill free slots. `logic` steps each NPC, checks the current shot against its hit rectangles,
 * and raises the win flags once the spawned and dead counts both reach the sub-level total.
 * `myDraw` renders whatever slots are occupied.
 */
package com.sr.DeathSniper02.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;
import com.sr.DeathSniper02.View.ChooseView;
import com.sr.DeathSniper02.View.MenuView;
import com.sr.DeathSniper02.View.ShopView;
import com.sr.DeathSniper02.View.UiView;
import com.sr.DeathSniper02.View.WinView;

/**
 * Extends NpcHelp, which supplies the `im_npc1`..`im_npc7` images handed to each NPC constructor
 * in `create`.
 */
public class NPCManager extends NpcHelp{
	/**
	 * Static, so every NPCManager and any other class reading it see the same slots; a null entry
	 * is a free slot that `create` may fill.
	 */
	public static NPC[] npc;

	/**
	 * Set to true by `logic` whenever a shot is being tested against a living NPC; nothing in this
	 * class resets it.
	 */
	public static boolean isok;
	/**
	 * How many positions `ZL_LevelN` asks `Utils.getRandomArray` for; `init` sets it to 5, 6 or 7
	 * from the big level.
	 */
	private int Npc_cout;
	public int Npc_Cur;//已出现
	/**
	 * Static and reset to 0 by `init`; this class only compares it, in `logic`, against 1 and
	 * against the sub-level total.
	 */
	public static int Npc_Die;//已死亡
	/**
	 * Thirty totals, one per big/small level pair, read at index (big_level-1)*6+small_level-1.
	 */
	public int[] Npc_Max;//总数
	/**
	 * One flag per spawn position 0 to 9. The site methods set a flag to 1 when they use that
	 * position, and `init` replaces the array with zeros.
	 */
	public int[] weizhi;
	/**
	 * True until the first death is seen in `logic`, so the sound there plays only once per
	 * `init`.
	 */
	public boolean isfirst;
	public int timer;
	/**
	 * Counts calls to the `ZL_LevelN` methods since `init`; spawning happens only on the call that
	 * makes it 1.
	 */
	public int create_t;
	/**
	 * Lets the win setup in `logic` run once; `init` re-arms it.
	 */
	public boolean up_win;
	/**
	 * True once `Npc_Cur` reaches the sub-level total; `create` refuses to fill slots while it is
	 * set.
	 */
	public boolean ismax;
	/**
	 * True once `Npc_Die` reaches the sub-level total; recomputed every `logic` pass.
	 */
	public boolean isempty;
	/**
	 * Allocates a fresh static slot array of `npcnum` entries, dropping any NPCs held by an
	 * earlier instance.
	 */
	public NPCManager(int npcnum){
		npc=new NPC[npcnum];
	}
	/**
	 * Spawn routine for big level 1. Each call advances `create_t`, and only the first call after
	 * `init` (create_t == 1) spawns, so calling it every tick creates one wave.
	 */
	public void ZL_Level1(){
		// Must come before the switch; without the increment the case-1 branch would run on every
		// call and spawn repeatedly.
		create_t++;
		// Only case 1 is handled, so calls 2, 3, … fall through and do nothing.
		switch(create_t){
		case 1:
			// Draws `Npc_cout` position indices in the 0..9 range the site tables cover. For
			// example, with big level 1, `Npc_cout` is 5, so five positions are each passed to the
			// chosen site method.
			int[] positions=Utils.getRandomArray(0, 9, Npc_cout);
			System.out.println("第一大关");
			for(int j=0;j<positions.length;j++){
				System.out.print("   "+positions[j]);
			}
			// Chooses the position table for the small level; a value outside 1..6 matches no case
			// and nothing spawns.
			switch(ChooseView.small_level){
			case 1:
				System.out.println("Small--1--");
				for(int i=0;i<positions.length;i++){
				site1_1(positions[i]);}
				break;
			case 2:
				System.out.println("Small--2--");
				for(int i=0;i<positions.length;i++){
				site1_2(positions[i]);}
				break;
			case 3:
				System.out.println("Small--3--");
				for(int i=0;i<positions.length;i++){
				site1_3(positions[i]);}
				break;
			case 4:
				System.out.println("Small--4--");
				for(int i=0;i<positions.length;i++){
				site1_4(positions[i]);}
				break;
			case 5:
				System.out.println("Small--5--");
				for(int i=0;i<positions.length;i++){
				site1_5(positions[i]);}
				break;
			case 6:
				System.out.println("Small--6--");
				for(int i=0;i<positions.length;i++){
				site1_6(positions[i]);}
				break;
			}
			break;
		}
	}
	/**
	 * Big level 2 version of `ZL_Level1`: same once-per-`init` gating on `create_t`, using the
	 * `site2_Y` tables.
	 */
	private void ZL_Level2(){
		create_t++;
		switch(create_t){
		case 1:
			int[] positions=Utils.getRandomArray(0, 9, Npc_cout);
			System.out.print("第二大关");
			for(int j=0;j<positions.length;j++){
				System.out.print("   "+positions[j]);
			}
			switch(ChooseView.small_level){
			case 1:
				System.out.println("Small--1--");
				for(int i=0;i<positions.length;i++){
				site2_1(positions[i]);}
				break;
			case 2:
				System.out.println("Small--2--");
				for(int i=0;i<positions.length;i++){
				site2_2(positions[i]);}
				break;
			case 3:
				System.out.println("Small--3--");
				for(int i=0;i<positions.length;i++){
				site2_3(positions[i]);}
				break;
			case 4:
				System.out.println("Small--4--");
				for(int i=0;i<positions.length;i++){
				site2_4(positions[i]);}
				break;
			case 5:
				System.out.println("Small--5--");
				for(int i=0;i<positions.length;i++){
				site2_5(positions[i]);}
				break;
			case 6:
				System.out.println("Small--6--");
				for(int i=0;i<positions.length;i++){
				site2_6(positions[i]);}
				break;
			}
			break;
		}
	}
	/**
	 * Big level 3 version; `Npc_cout` is 6 here, so six positions are drawn.
	 */
	private void ZL_Level3(){
		create_t++;
		switch(create_t){
		case 1:
			int[] positions=Utils.getRandomArray(0, 9, Npc_cout);
			System.out.print("第三大关");
			for(int j=0;j<positions.length;j++){
				System.out.print("   "+positions[j]);
			}
			switch(ChooseView.small_level){
			case 1:
				System.out.println("Small--1--");
				for(int i=0;i<positions.length;i++){
				site3_1(positions[i]);}
				break;
			case 2:
				System.out.println("Small--2--");
				for(int i=0;i<positions.length;i++){
				site3_2(positions[i]);}
				break;
			case 3:
				System.out.println("Small--3--");
				for(int i=0;i<positions.length;i++){
				site3_3(positions[i]);}
				break;
			case 4:
				System.out.println("Small--4--");
				for(int i=0;i<positions.length;i++){
				site3_4(positions[i]);}
				break;
			case 5:
				System.out.println("Small--5--");
				for(int i=0;i<positions.length;i++){
				site3_5(positions[i]);}
				break;
			case 6:
				System.out.println("Small--6--");
				for(int i=0;i<positions.length;i++){
				site3_6(positions[i]);}
				break;
			}
			break;
		}
	}
	/**
	 * Big level 4 version, drawing seven positions into the `site4_Y` tables.
	 */
	private void ZL_Level4(){
		create_t++;
		switch(create_t){
		case 1:
			int[] positions=Utils.getRandomArray(0, 9, Npc_cout);
			System.out.print("第四关");
			for(int j=0;j<positions.length;j++){
				System.out.print("   "+positions[j]);
			}
			switch(ChooseView.small_level){
			case 1:
				System.out.println("Small--1--");
				for(int i=0;i<positions.length;i++){
				site4_1(positions[i]);}
				break;
			case 2:
				System.out.println("Small--2--");
				for(int i=0;i<positions.length;i++){
				site4_2(positions[i]);}
				break;
			case 3:
				System.out.println("Small--3--");
				for(int i=0;i<positions.length;i++){
				site4_3(positions[i]);}
				break;
			case 4:
				System.out.println("Small--4--");
				for(int i=0;i<positions.length;i++){
				site4_4(positions[i]);}
				break;
			case 5:
				System.out.println("Small--5--");
				for(int i=0;i<positions.length;i++){
				site4_5(positions[i]);}
				break;
			case 6:
				System.out.println("Small--6--");
				for(int i=0;i<positions.length;i++){
				site4_6(positions[i]);}
				break;
			}
			break;
		}
	}
	/**
	 * Big level 5 version, drawing seven positions into the `site5_Y` tables.
	 */
	private void ZL_Level5(){
		create_t++;
		switch(create_t){
		case 1:
			int[] positions=Utils.getRandomArray(0, 9, Npc_cout);
			System.out.print("第五大关");
			for(int j=0;j<positions.length;j++){
				System.out.print("   "+positions[j]);
			}
			switch(ChooseView.small_level){
			case 1:
				System.out.println("Small--1--");
				for(int i=0;i<positions.length;i++){
				site5_1(positions[i]);}
				break;
			case 2:
				System.out.println("Small--2--");
				for(int i=0;i<positions.length;i++){
				site5_2(positions[i]);}
				break;
			case 3:
				System.out.println("Small--3--");
				for(int i=0;i<positions.length;i++){
				site5_3(positions[i]);}
				break;
			case 4:
				System.out.println("Small--4--");
				for(int i=0;i<positions.length;i++){
				site5_4(positions[i]);}
				break;
			case 5:
				System.out.println("Small--5--");
				for(int i=0;i<positions.length;i++){
				site5_5(positions[i]);}
				break;
			case 6:
				System.out.println("Small--6--");
				for(int i=0;i<positions.length;i++){
				site5_6(positions[i]);}
				break;
			}
			break;
		}
	}
	/**
	 * Per-tick entry point that dispatches on the big level; any big level outside 1..5 spawns
	 * nothing.
	 */
	public void ZL(){
		switch(ChooseView.big_level){
		case 1:
			ZL_Level1();
			break;
		case 2:
			ZL_Level2();
			break;
		case 3:
			ZL_Level3();
			break;
		case 4:
			ZL_Level4();
			break;
		case 5:
			ZL_Level5();
			break;
		}
	}
	/**
	 * Puts one NPC of kind `fzjs` (1..7) into the first null slot, passing position, `v` and the
	 * spawn position index to the matching NPC subclass.
	 */
	public void create(int fzjs,float x,float y,float v,int weizhi){
		for(int i=0;i<npc.length;i++){
			// Stops filling once `ismax` is set. If every slot is occupied the loop ends without
			// placing the NPC.
			if(npc[i]==null&&!ismax){
				switch(fzjs){
				case 1:
					npc[i]= new NPC1(im_npc1, x, y, v, weizhi);
					break;
				case 2:
					npc[i]=new NPC2(im_npc2, x, y, v, weizhi);
					break;
				case 3:
					npc[i]=new NPC3(im_npc3, x, y, v, weizhi);
					break;
				case 4:
					npc[i]=new NPC4(im_npc4, x, y, v, weizhi);
					break;
				case 5:
					npc[i]=new NPC5(im_npc5, x, y, v, weizhi);
					break;
				case 6:
					npc[i]=new NPC6(im_npc6, x, y, v, weizhi);
					break;
				case 7:
					npc[i]=new NPC7(im_npc7, x, y, v, weizhi);
					break;
				}
				// Leaves after the first free slot even if `fzjs` matched no case, in which case
				// that slot stays null.
				break;
			}
		}
		// Counted whether or not a slot was actually filled, so `Npc_Cur` tracks spawn requests
		// rather than occupied slots.
		Npc_Cur++;
	}
	/**
	 * Frees every slot so `logic` and `myDraw` skip them; it prints once per slot that was
	 * occupied.
	 */
	public void empty_Npc(){
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null){
				npc[i]=null;
				System.out.println("全部删除！！！");
			}
		}
	}
	/**
	 * Resets the manager for a new sub-level. It must run before the first `ZL` call, because it
	 * zeroes `create_t` (re-enabling the spawn) and builds `weizhi` and `Npc_Max`, which the site
	 * methods and `logic` index.
	 */
	public void init(){

		// Clears old NPCs first so leftovers from the previous sub-level cannot count toward the
		// new totals or be drawn.
		empty_Npc();
		isfirst=true;
		up_win=true;
		isempty=false;
		ismax=false;
		weizhi=new int[10];
		// Spawn count per wave: big levels 1–2 give 5, 3 gives 6, and 4–5 give 7. Any other big
		// level keeps the previous value.
		if(ChooseView.big_level==1||ChooseView.big_level==2){
			Npc_cout=5;
		}else if(ChooseView.big_level==3){
			Npc_cout=6;
		}else if(ChooseView.big_level==4||ChooseView.big_level==5){
			Npc_cout=7;
		}
		// Totals depend on the menu mode. If `Model` is neither 1 nor 2, `Npc_Max` keeps its
		// earlier array, or stays null on first use, and `logic` would fail indexing it.
		if(MenuView.Model==1){
			// Mode 1 ramps across big level 1 (20, 25, … 45 for small levels 1–6), then uses 50
			// for every later pair. For example, big 2 small 3 gives index 6+2 = 8, which reads
			// 50.
			Npc_Max=new int[]{20,25,30,35,40,45,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50};
		}else if(MenuView.Model==2){
			// Mode 2 uses 45 for all thirty level pairs.
			Npc_Max=new int[30];
			for(int i=0;i<Npc_Max.length;i++){
				Npc_Max[i]=45;
			}
		}
		// Counters are cleared last; nothing above reads them.
		Npc_Cur=0;
		Npc_Die=0;
		create_t=0;
		}
	/**
	 * Per-tick update. It steps each NPC, tests the pending shot, then derives `isempty`, `ismax`
	 * and the win state from the two counters.
	 */
	public void logic(){
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null){
				// NPC movement and animation stop once the round is won or lost, but hit testing
				// and slot clearing below still run.
				if(!UiView.iswin&&!UiView.islost){
					npc[i].logic();
				}
				// A finished NPC frees its slot here. The reads inside the try below then throw on
				// the null slot, and the empty catch swallows that, so a removed NPC is skipped
				// for the rest of the pass.
				if(npc[i].isdie){
					npc[i]=null;
				}
				try{
					// A shot is tested only against NPCs not already in the `N_DIE` state, so a
					// dying NPC cannot be scored twice.
					if(UiView.is_shoot&&
							npc[i].npcstate!=NPC.N_DIE){
					isok=true;
					// Rectangles are checked head, then body, then lower body. The first overlap
					// wins, and each zone adds the same amount to both score and gold: 30, 20 or
					// 10.
					if(Utils.isRect(npc[i].R_ishit[0], UiView.R_gun)){
						System.out.println("---------头部");
						UiView.jifen+=30;
						ShopView.gold+=30;
						npc[i].issiwang=1;
						// Consuming the shot here means later NPCs in the loop see `is_shoot`
						// false. One shot therefore hits at most one NPC, the one with the lowest
						// slot index.
						UiView.is_shoot=false;
						
						npc[i].npcstate=NPC.Player_Die;
					}else if(Utils.isRect(npc[i].R_ishit[1], UiView.R_gun)){
						System.out.println("---------身体");
						UiView.jifen+=20;
						ShopView.gold+=20;
						npc[i].issiwang=2;
						UiView.is_shoot=false;
						
						npc[i].npcstate=NPC.Player_Die;
					}
					else if(Utils.isRect(npc[i].R_ishit[2], UiView.R_gun)){
						System.out.println("---------下体");
						UiView.jifen+=10;
						ShopView.gold+=10;
						npc[i].issiwang=3;
						UiView.is_shoot=false;
						
						npc[i].npcstate=NPC.Player_Die;
					}}
				}catch(Exception e){}
			}
		}
		// Plays sound 330, if sound is on, the first tick on which exactly one death is counted,
		// then disarms.
		if(isfirst&&Npc_Die==1){
			if(MenuView.sound){
				PoolActivity.playPool(330);
			}
			isfirst=false;
		}
		// Index example: big 3, small 6 gives (3-1)*6 + 6-1 = 17. Valid big 1..5 and small 1..6
		// give indices 0..29, which match the 30-entry `Npc_Max`.
		if(Npc_Die>=Npc_Max[(ChooseView.big_level-1)*6+ChooseView.small_level-1]){
			isempty=true;
		}else{
			isempty=false;
		}
		System.out.println("_死了_"+Npc_Die
				+"  "+"出生了"+Npc_Cur+" "
				+"这关总共"+Npc_Max[(ChooseView.big_level-1)*6+ChooseView.small_level-1]);
		// `ismax` is recomputed from `Npc_Cur`, so it also blocks `create` from placing more NPCs
		// once the total has been requested.
		if(Npc_Cur>=Npc_Max[(ChooseView.big_level-1)*6+ChooseView.small_level-1]){
			ismax=true;
			System.out.println("__ismax__");
		}else{
			ismax=false;
		}
		// The win needs every NPC of the sub-level both spawned and dead. `up_win` makes `WinView`
		// initialise only once per `init`, even though the condition stays true on later ticks.
		if(up_win&&ismax&&isempty){
			UiView.iswin=true;
			WinView.InitObject();
			WinView.up_xing1=true;
			WinView.hz_xing1=true;
			up_win=false;
		}
	}
	/**
	 * Draws every occupied slot in slot order, so higher-index NPCs are painted over lower ones.
	 */
	public void myDraw(Canvas canvas){
		// A new default Paint is made each call and shared by all NPCs drawn in that call.
		Paint paint=new Paint();
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null){
				npc[i].myDraw(canvas, paint);
			}
		}
	}
	/**
	 * Position table for big 1, small 1. Each position 0..9 maps to a fixed kind, x, y and `v` for
	 * `create`, and marks that position in `weizhi`. For example, position 4 gives kind 2 at (211,
	 * 341) with 0.25; any other value creates nothing.
	 */
	public void site1_1(int siteclass){
		System.out.println("小关的位置+++执行了没11");
		switch(siteclass){
		case 0:
			create(2, 65, 231, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(1, 156, 258, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(1, 277, 88, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(2, 308, 136, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 211, 341, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 377, 281, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(1, 402, 375, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 607, 181, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(1, 698, 107, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(1, 551, 115, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 1, small 2. It introduces kind 4 (positions 5 and 7). Position 2, for
	 * instance, creates kind 3 at (112, 308) with 0.3.
	 */
	public void site1_2(int siteclass){
		System.out.println("小关的位置+++执行了没12");
		switch(siteclass){
		case 0:
			create(2, 96, 91, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(1, 107, 181, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 112, 308, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(1, 240, 87, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 264, 168, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(4, 374, 58, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(2, 394, 342, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(4, 462, 211, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(3, 636, 96, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(1, 641, 321, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 1, small 3, the first to use kind 5 (positions 0 and 6). The wave draws five
	 * of these ten entries.
	 */
	public void site1_3(int siteclass){
		System.out.println("小关的位置+++执行了没13");
		switch(siteclass){
		case 0:
			create(5, 116, 255, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(4, 150, 108, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(2, 289, 205, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(1, 328, 90, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(3, 456, 193, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(2, 523, 68, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(5, 554, 188, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(1, 613, 104, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(3, 666, 156, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(4, 697, 81, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 1, small 4, first to use kind 6 (positions 2 and 6). Position 9 lies at (429,
	 * 239), between entries 4 and 5 in x.
	 */
	public void site1_4(int siteclass){
		System.out.println("小关的位置+++执行了没14");
		switch(siteclass){
		case 0:
			create(2, 61, 91, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(3, 133, 90, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(6, 334, 161, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 340, 224, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(1, 448, 103, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(5, 513, 256, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 550, 139, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 619, 155, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(3, 650, 230, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(2, 429, 239, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 1, small 5, which places kind 6 at three positions (2, 4 and 8). The `weizhi`
	 * flag is set even when `create` finds no free slot or `ismax` is already set.
	 */
	public void site1_5(int siteclass){
		System.out.println("小关的位置+++执行了没15");
		switch(siteclass){
		case 0:
			create(5, 80, 164, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(4, 126, 76, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(6, 192, 298, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 266, 66, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(6, 351, 120, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 397, 174, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(1, 464, 119, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 564, 65, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(6, 639, 116, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(4, 649, 133, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 1, small 6. Its positions fall in a narrow band of y between 125 and 290, and
	 * include kinds 1 through 6.
	 */
	public void site1_6(int siteclass){
		System.out.println("小关的位置+++执行了没16");
		switch(siteclass){
		case 0:
			create(4, 113, 125, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(1, 131, 278, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 247, 266, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(6, 308, 212, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(5, 339, 290, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 363, 257, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 393, 212, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(4, 436, 225, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(2, 468, 272, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(1, 521, 207, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 2, small 1, the first to use kind 7 (position 8, at (586, 303) with 0.25).
	 */
	public void site2_1(int siteclass){
		System.out.println("小关的位置+++执行了没21");
		switch(siteclass){
		case 0:
			create(1, 117, 175, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(2, 207, 248, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 172, 335, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(5, 248, 312, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(3, 246, 284, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(6, 328, 233, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(4, 345, 286, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 478, 191, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(7, 586, 303, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(6, 628, 131, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 2, small 2. Positions 8 and 9 share y = 195 and differ by 5 in x, using kinds
	 * 3 and 4 with `v` 0.1 and 0.25.
	 */
	public void site2_2(int siteclass){
		System.out.println("小关的位置+++执行了没22");
		switch(siteclass){
		case 0:
			create(1, 192, 193, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(6, 295, 181, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(6, 285, 269, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 338, 277, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(7, 442, 266, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(5, 518, 210, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(3, 564, 309, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 570, 230, 0.08f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(3, 620, 195, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(4, 625, 195, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 2, small 3. Position 8 is kind 7 at (573, 208) with 0.22. Only `Npc_cout`
	 * (five for big level 2) of the ten entries are used per wave.
	 */
	public void site2_3(int siteclass){
		System.out.println("小关的位置+++执行了没23");
		switch(siteclass){
		case 0:
			create(1, 67, 137, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(2, 120, 98, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(6, 240, 110, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 199, 214, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(4, 314, 68, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 383, 49, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(5, 397, 144, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 549, 128, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(7, 573, 208, 0.22f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(4, 643, 124, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 2, small 4. Positions 5 and 6 both use kind 6 at y = 83 with the same 0.15,
	 * differing only in x (438 and 502).
	 */
	public void site2_4(int siteclass){
		System.out.println("小关的位置+++执行了没24");
		switch(siteclass){
		case 0:
			create(6, 223, 124, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(5, 229, 247, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 187, 317, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 267, 288, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 386, 147, 0.18f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(6, 438, 83, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 502, 83, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(1, 555, 264, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(2, 624, 265, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(7, 658, 330, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 2, small 5, using kind 7 at two positions (3 and 7). Every case passes its own
	 * index as the last `create` argument and as the `weizhi` index.
	 */
	public void site2_5(int siteclass){
		System.out.println("小关的位置+++执行了没25");
		switch(siteclass){
		case 0:
			create(4, 91, 169, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(2, 306, 172, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 389, 214, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(7, 382, 276, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(4, 427, 122, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(6, 492, 144, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(5, 507, 87, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(7, 561, 168, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(1, 599, 216, 0.18f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(3, 640, 108, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 2, small 6. Positions 4 and 5 are 8 apart in x at nearly the same y, with
	 * kinds 6 and 4.
	 */
	public void site2_6(int siteclass){
		System.out.println("小关的位置+++执行了没26");
		switch(siteclass){
		case 0:
			create(1, 109, 159, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(4, 298, 120, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(5, 273, 322, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(5, 369, 207, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(6, 414, 290, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(4, 422, 291, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(3, 478, 310, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(2, 504, 200, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(7, 526, 311, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(2, 647, 317, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 3, small 1. Six positions are drawn per wave for big level 3. Kind 7 appears
	 * at positions 0 and 6, and kind 6 at 8 and 9.
	 */
	public void site3_1(int siteclass){
		System.out.println("小关的位置+++执行了没31");
		switch(siteclass){
		case 0:
			create(7, 92, 213, 0.18f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(4, 167, 159, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(5, 220, 133, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 227, 285, 0.25f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 280, 235, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(1, 404, 132, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(7, 438, 186, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(5, 472, 229, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(6, 516, 152, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(6, 661, 274, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 3, small 2. Position 3 creates kind 3 at (300, 300) with the table's largest
	 * `v`, 0.3.
	 */
	public void site3_2(int siteclass){
		System.out.println("小关的位置+++执行了没32");
		switch(siteclass){
		case 0:
			create(6, 257, 198, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(1, 239, 234, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(4, 284, 259, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 300, 300, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(5, 345, 295, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(2, 446, 201, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(7, 467, 250, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(4, 480, 129, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(6, 550, 280, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(3, 519, 139, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 3, small 3. Kind 7 is at positions 0 and 3. The entries are not sorted by x:
	 * position 6 (x 636) comes before 7 (x 536).
	 */
	public void site3_3(int siteclass){
		System.out.println("小关的位置+++执行了没33");
		switch(siteclass){
		case 0:
			create(7, 84, 290, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(1, 189, 233, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(5, 324, 323, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(7, 327, 163, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 388, 166, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 426, 305, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 636, 353, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(1, 536, 241, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 545, 312, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(5, 594, 252, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 3, small 4, which also prints the position it receives. Position 4 uses 0.08,
	 * the smallest `v` in this table.
	 */
	public void site3_4(int siteclass){
		System.out.println(siteclass+"小关的位置+++执行了没34");
		switch(siteclass){
		case 0:
			create(1, 143, 291, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(6, 159, 347, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(4, 220, 275, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 291, 346, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(3, 339, 272, 0.08f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(2, 408, 368, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 438, 275, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(7, 509, 337, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 567, 328, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(5, 644, 285, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 3, small 5, placing kind 7 at positions 1 and 7, and kind 6 at 6 and 9.
	 */
	public void site3_5(int siteclass){
		System.out.println("小关的位置+++执行了没35");
		switch(siteclass){
		case 0:
			create(3, 182, 286, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(7, 197, 217, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(1, 366, 299, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 424, 286, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 455, 164, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 560, 294, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 537, 259, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(7, 600, 263, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(5, 652, 293, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(6, 687, 228, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 3, small 6. Most entries use 0.1; positions 4, 7 and 8 use 0.2, 0.15 and 0.2.
	 */
	public void site3_6(int siteclass){
		System.out.println("小关的位置+++执行了没36");
		switch(siteclass){
		case 0:
			create(2, 117, 297, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(1, 141, 256, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(7, 183, 323, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(6, 251, 293, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(3, 329, 353, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(5, 340, 309, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 431, 273, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(4, 472, 321, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(7, 519, 338, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(5, 621, 233, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 4, small 1. Big level 4 draws seven of these ten positions per wave, so three
	 * entries go unused each time.
	 */
	public void site4_1(int siteclass){
		System.out.println("小关的位置+++执行了没41");
		switch(siteclass){
		case 0:
			create(3, 137, 287, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(2, 228, 190, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(5, 244, 286, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 299, 101, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(1, 368, 271, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 493, 267, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(6, 514, 213, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(7, 525, 134, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 548, 258, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(1, 684, 274, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 4, small 2. Kind 7 sits at both ends of the list (positions 0 and 9), and all
	 * y values lie between 164 and 218.
	 */
	public void site4_2(int siteclass){
		System.out.println("小关的位置+++执行了没42");
		switch(siteclass){
		case 0:
			create(7, 84, 199, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(4, 146, 199, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(5, 204, 210, 0.18f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 269, 164, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 307, 218, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(6, 422, 192, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(1, 460, 214, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(5, 523, 208, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(3, 580, 190, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(7, 484, 170, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 4, small 3. Kinds 3, 5 and 7 each appear at two positions.
	 */
	public void site4_3(int siteclass){
		System.out.println("小关的位置+++执行了没43");
		switch(siteclass){
		case 0:
			create(5, 84, 213, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(7, 149, 281, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 195, 205, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(6, 334, 218, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(1, 386, 211, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(7, 395, 293, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(4, 478, 296, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(3, 531, 135, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(5, 564, 293, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(2, 669, 260, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 4, small 4. Positions 4 and 5 lie close together, with kinds 6 and 5 at x 319
	 * and 331.
	 */
	public void site4_4(int siteclass){
		System.out.println("小关的位置+++执行了没44");
		switch(siteclass){
		case 0:
			create(4, 84, 125, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(3, 129, 164, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(7, 209, 186, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 315, 157, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(6, 319, 238, 0.18f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(5, 331, 257, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(2, 435, 226, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(1, 465, 139, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(7, 649, 138, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(5, 687, 241, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 4, small 5. Positions 0 and 1, with kinds 6 and 7, are 13 apart in x and 11 in
	 * y.
	 */
	public void site4_5(int siteclass){
		System.out.println("小关的位置+++执行了没45");
		switch(siteclass){
		case 0:
			create(6, 175, 191, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(7, 162, 202, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(3, 276, 67, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 243, 214, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 343, 188, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(1, 340, 231, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(5, 430, 79, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(5, 579, 176, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 591, 223, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(1, 636, 193, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 4, small 6. Position 0 creates kind 7 at x 51 with 0.3, the smallest x and
	 * largest `v` here.
	 */
	public void site4_6(int siteclass){
		System.out.println("小关的位置+++执行了没46");
		switch(siteclass){
		case 0:
			create(7, 51, 181, 0.3f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(6, 142, 83, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(7, 295, 156, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(4, 367, 123, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(3, 457, 161, 0.17f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(2, 464, 109, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(1, 549, 171, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(3, 644, 80, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(5, 628, 191, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(6, 694, 175, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 5, small 1. Big level 5 draws seven positions per wave. Kinds 6 and 7 each
	 * fill two positions.
	 */
	public void site5_1(int siteclass){
		System.out.println("小关的位置+++执行了没51");
		switch(siteclass){
		case 0:
			create(6, 110, 120, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(7, 167, 108, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(6, 234, 144, 0.18f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 390, 232, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(2, 370, 155, 0.13f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(4, 403, 188, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(5, 447, 237, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(1, 537, 86, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 509, 226, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(7, 611, 120, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 5, small 2. Kind 7 is at positions 6 and 9, and kind 3 at 0 and 1.
	 */
	public void site5_2(int siteclass){
		System.out.println("小关的位置+++执行了没52");
		switch(siteclass){
		case 0:
			create(3, 111, 194, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(3, 263, 100, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(1, 242, 249, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(2, 323, 247, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(5, 370, 188, 0.13f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(6, 399, 256, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(7, 496, 125, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(4, 557, 242, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(6, 611, 204, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(7, 641, 227, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 5, small 3. Unlike the other tables, it passes literal position numbers to
	 * `create` and to `weizhi` instead of `siteclass`.
	 */
	public void site5_3(int siteclass){
		System.out.println("小关的位置+++执行了没53");
		switch(siteclass){
		case 0:
			create(1, 136, 234, 0.1f, 1);
			weizhi[0]=1;
			break;
		case 1:
			create(3, 329, 317, 0.2f, 0);
			weizhi[1]=1;
			break;
		case 2:
			create(7, 178, 314, 0.2f, 2);
			weizhi[2]=1;
			break;
		case 3:
			create(5, 256, 184, 0.1f, 3);
			weizhi[3]=1;
			break;
		case 4:
			create(6, 286, 300, 0.2f, 4);
			weizhi[4]=1;
			break;
		case 5:
			create(4, 350, 255, 0.15f, 5);
			weizhi[5]=1;
			break;
		case 6:
			create(3, 349, 333, 0.15f, 6);
			weizhi[6]=1;
			break;
		case 7:
			create(7, 422, 117, 0.1f, 7);
			weizhi[7]=1;
			break;
		case 8:
			create(2, 519, 199, 0.12f, 8);
			weizhi[8]=1;
			break;
		case 9:
			create(4, 492, 326, 0.2f, 9);
			weizhi[9]=1;
			break;
		}
	}
	/**
	 * Table for big 5, small 4. Positions 5 and 6 use the table's smallest `v` values, 0.09 and
	 * 0.08.
	 */
	public void site5_4(int siteclass){
		System.out.println("小关的位置+++执行了没54");
		switch(siteclass){
		case 0:
			create(2, 111, 176, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(7, 122, 195, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(5, 234, 219, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 285, 179, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(5, 311, 273, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(4, 388, 219, 0.09f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(1, 484, 222, 0.08f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(6, 518, 257, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 613, 251, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(6, 642, 230, 0.13f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 5, small 5. Position 9 creates kind 1 at (694, 339) with 0.1.
	 */
	public void site5_5(int siteclass){
		System.out.println("小关的位置+++执行了没55");
		switch(siteclass){
		case 0:
			create(2, 126, 204, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(7, 189, 318, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(4, 239, 162, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(6, 360, 149, 0.13f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(3, 324, 302, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(3, 399, 369, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(7, 397, 198, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(5, 454, 361, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(4, 579, 192, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(1, 694, 339, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
	/**
	 * Table for big 5, small 6, the last sub-level, reached at `Npc_Max` index (5-1)*6 + 6-1 = 29.
	 */
	public void site5_6(int siteclass){
		System.out.println("小关的位置+++执行了没56");
		switch(siteclass){
		case 0:
			create(5, 74, 201, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 1:
			create(4, 85, 213, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 2:
			create(7, 227, 233, 0.2f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 3:
			create(3, 331, 246, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 4:
			create(5, 302, 120, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 5:
			create(6, 320, 242, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 6:
			create(7, 400, 235, 0.1f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 7:
			create(4, 438, 156, 0.12f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 8:
			create(1, 515, 258, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		case 9:
			create(2, 638, 166, 0.15f, siteclass);
			weizhi[siteclass]=1;
			break;
		}
	}
}
