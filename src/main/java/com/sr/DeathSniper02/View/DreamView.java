/*
 * Shows the pre-mission story screen for the chosen level: a background, a level picture and up to
 * nine lines of story text that are revealed left to right, one row after another, before play
 * begins. initobject resets the reveal and fills the text for the level number
 * (big_level-1)*6+small_level and the current language. Logic, called per frame, widens one row's
 * visible width at a time and chains to the next row, while myDraw clips each row to that width. A
 * tap during the reveal completes every row at once and a later tap starts play; once all rows are
 * full, Logic also switches MySurfaceView.gameState to GS_PLAY by itself after a short count.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.sr.DeathSniper02.GameState;
import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;

/**
 * One instance holds the pictures and the reveal state; the state is read from the static
 * ChooseView level fields and MenuView flags, so those must be set before initobject runs.
 */
public class DreamView {
	/**
	 * Index i holds the picture for level i+1, so level 9 is at index 8; myDraw picks it with the
	 * same level formula as initText minus one.
	 */
	private Bitmap[] im_dream;//对话界面图1-30
	private Bitmap im_dream1;//对话界面底图
	/**
	 * Each x_dreamN is the revealed width in pixels of row N, from 0 (hidden) to 400 (fully
	 * shown); myDraw clips row N to this width starting at x=390.
	 */
	public float x_dream1;//第一行文字
	public float x_dream2;//第二行文字
	public float x_dream3;//第三行文字
	public float x_dream4;//第四行文字
	public float x_dream5;//第五行文字
	public float x_dream6;//第六行文字
	public float x_dream7;//第七行文字
	public float x_dream8;//第八行文字
	public float x_dream9;//第九行文字
	/**
	 * Nine display rows for the current level; rows a story doesn't use hold empty strings, but
	 * they still take their full turn in the reveal.
	 */
	private String text[];
	/**
	 * 0 while the reveal is running, so a tap skips it; 1 once all rows are full, so a tap starts
	 * play. Set to 1 either by Logic finishing row 9 or by the first tap in onDown.
	 */
	private int num_down;
	/**
	 * Reveal flags for rows 1-9: within this class at most one is true, marking the row Logic is
	 * currently widening; all false means the reveal has finished or was skipped.
	 */
	public boolean istext1;
	public boolean istext2;
	public boolean istext3;
	public boolean istext4;
	public boolean istext5;
	public boolean istext6;
	public boolean istext7;
	public boolean istext8;
	public boolean istext9;
	/**
	 * Set once every row is fully shown; from then on Logic counts frames in timer and enters play
	 * when the count reaches a multiple of 20.
	 */
	private boolean isgo;
	private int timer;
	/**
	 * Loads every picture once, then resets the reveal and picks the story text for whichever
	 * level is chosen at this moment.
	 */
	public DreamView(Context activity){
		initImage(activity);
		initobject();
	}
	//文字初始化
	private void initText(){
		// Every case writes all nine entries, so rows from a previously shown level are
		// overwritten with empty strings rather than left behind. The Chinese set is used when
		// MenuView.Language is true, the English set otherwise.
		if(MenuView.Language){
			// Level number 1-30 with six small levels per big level, e.g. big_level 2 and
			// small_level 3 give (2-1)*6+3 = 9, so case 9 is read here and image index 8 is drawn
			// in myDraw.
			switch((ChooseView.big_level-1)*6+ChooseView.small_level){
			case 1:
				text[0]="由于和其它队友失去联系，你的当";
				text[1]="务之急是尽快到达集合点与队友们";
				text[2]="会合，但是必须要先突破这道守卫";
				text[3]="严密的关卡。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 2:
				text[0]="来到会合地点，却发现这里已经被";
				text[1]="敌军占领，看来计划已经暴露，不";
				text[2]="知道队友们是否被捕，先冲进去看";
				text[3]="看。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 3:
				text[0]="队友并不在这里，他们已经提前撤";
				text[1]="退了，但你这边却陷入了麻烦，战";
				text[2]="斗的枪声引来了更多的敌人，你被";
				text[3]="包围了，情况非常不妙。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 4:
				text[0]="正当你准备和敌人以命相搏时，情";
				text[1]="形有了转机，原来是队友们赶过来";
				text[2]="支援你，他们一直就在这附近等着";
				text[3]="你来会合。队友开车，你负责狙杀";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 5:
				text[0]="终于逃脱了敌人的包围，来到基地。";
				text[1]="此时已经黄昏，敌人不甘心，妄图";
				text[2]="进行反扑，迅速解决掉他们。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 6:
				text[0]="休息调整后接到友军消息，已经明";
				text[1]="确了Vasquez将军当前所在地。";
				text[2]="上级命令迅速发动突袭将其格杀。";
				text[3]="来到其寓所前准备强攻。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 7:
				text[0]="敌人的防守在你和队友的配合下很";
				text[1]="快土崩瓦解，顺利进入内部，敌人";
				text[2]="陷入疯狂，出动了精英部队，誓要";
				text[3]="将你们一举歼灭。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 8:
				text[0]="疯狂的敌人见形势不妙，居然出动";
				text[1]="了坦克。突击动员们拿它没有任何";
				text[2]="办法，战斗局势马上发生改变，你";
				text[3]="们陷入被动还击中。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 9:
				text[0]="这样下去不是办法，得改变原来的";
				text[1]="战斗计划。队伍不再集体行动，而";
				text[2]="是分散力量，同时改变行进路线，";
				text[3]="在建筑物内穿行。以此躲避敌人坦";
				text[4]="克。队员们同敌人展开了激烈的巷战。";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 10:
				text[0]="一番波折后来到腹地。敌人依然顽";
				text[1]="愚抵抗，迅速解决掉外围的敌人，";
				text[2]="冲进去击杀将军，以免夜长梦多。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 11:
				text[0]="上次行动由于将军提前逃离而宣告";
				text[1]="刺杀失败。据可靠消息称，Vasquez";
				text[2]="将军将在一个旧化工厂与其同伙们";
				text[3]="共同参加一个会议。这个化工厂在";
				text[4]="贫民区中，十分隐蔽。";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 12:
				text[0]="经过一番恶战穿过贫民区，来到化";
				text[1]="工厂。这里已经遍布将军的守卫，";
				text[2]="杀出一条血路。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 13:
				text[0]="将军在从属的掩护下来到了机场，";
				text[1]="妄图乘直升机离开。但是敌人源源";
				text[2]="不断赶过来增援，情况不容乐观。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 14:
				text[0]="将军并没有被击毙，一路追踪直升";
				text[1]="机来到将军的隐蔽窝点。这里易守";
				text[2]="难攻，是块难啃的骨头。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 15:
				text[0]="清光了外面的敌人，将军藏在一座";
				text[1]="指挥部里，现在他已经插翅难飞了，";
				text[2]="杀了他为死去的兄弟们报仇。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 16:
				text[0]="中东事件告一段落，队友们一起回";
				text[1]="国，但没想到车站居然埋伏了很多";
				text[2]="军人，这些人毫不留情的开火，要";
				text[3]="将你们赶尽杀绝。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 17:
				text[0]="现在还不清楚状况，但首要目的还";
				text[1]="是要保留有生力量再作打算，商议";
				text[2]="过后，突击队员分解进行突围。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 18:
				text[0]="来到事先约好的集合地点，清点人";
				text[1]="数，突击队伤亡惨重。雪上加霜的";
				text[2]="是敌人也追踪到了这里。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 19:
				text[0]="一路奔波劳累，再加上高度紧张的";
				text[1]="战斗。队员们都十分疲惫，必须先";
				text[2]="找到一个据点整顿休息。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 20:
				text[0]="事到如今，敌在暗我在明，连敌人";
				text[1]="来自哪方势力都不知道，必须搞清";
				text[2]="楚敌人是何方神圣。抓个小喽啰盘";
				text[3]="问。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 21:
				text[0]="突击队将Vasquez将军势力消灭，";
				text[1]="严重损害了本国暗中支持将军的大";
				text[2]="财阀Bruce的利益，他雇佣军队要";
				text[3]="将突击队一网打尽。而你自然不能";
				text[4]="坐以待毙。趁夜打探情报。";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 22:
				text[0]="情报十分令人震惊：中东的失利让";
				text[1]="Bruce恼怒万分，疯狂的他密谋制";
				text[2]="造导弹妄图夷平Isla Trueno。";
				text[3]="必须速度赶往导弹基地解除发射装";
				text[4]="置。";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 23:
				text[0]="这里的敌人非常多，给突击队带来";
				text[1]="很大的麻烦，而你作为队里唯一的";
				text[2]="狙击手，必须为突击队开辟一条通";
				text[3]="路。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 24:
				text[0]="敌人的秘密导弹基地居然在这座废";
				text[1]="弃的机场中，时间紧迫，必须消灭";
				text[2]="这些雇佣军，找到导弹发射装置。";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 25:
				text[0]="经过重重阻挡，终于到达腹地，却";
				text[1]="不想敌人已经用车开始转移导弹，";
				text[2]="负责掩护的敌人层出不穷，情况不";
				text[3]="妙。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 26:
				text[0]="正当突击队在秘密基地总结这次失";
				text[1]="败的教训时，外面传来嘈杂的声音，";
				text[2]="当机立断，下令分散隐蔽。敌人居";
				text[3]="然找到了这里。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 27:
				text[0]="正当突击队员们对导弹线索中断一";
				text[1]="筹莫展时，传来了令人振奋的消息，";
				text[2]="有民众曾经在西部地区看到一辆可";
				text[3]="疑的车。追踪到一个化工厂。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 28:
				text[0]="这家化工厂背后就是一座码头，幸";
				text[1]="好来的不晚，导弹还没有运上潜艇。";
				text[2]="这次不能再有任何的差错，拦截";
				text[3]="导弹。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 29:
				text[0]="导弹危机解除了，这下到了找";
				text[1]="Bruce算账的时候了，突击队来到";
				text[2]="Bruce集团大楼前，这里守卫却很";
				text[3]="森严。";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 30:
				text[0]="Bruce得到风声躲进了他的一个私";
				text[1]="人别墅，自以为高枕无忧，没想到";
				text[2]="突击队已经偷偷潜入。现在谁也不";
				text[3]="能阻挡你为死去兄弟报仇的决心。";
				text[4]="射杀Bruce！";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			}
			
		}else{
			// Same level number as the Chinese branch; each string is one display row, so longer
			// English sentences are split across entries by hand.
			switch((ChooseView.big_level-1)*6+ChooseView.small_level){
			case 1:
				text[0]="You lose touch with your ";
				text[1]="teammates,so you have to ";
				text[2]="arrive at the gathering ";
				text[3]="point and meet your teammates ";
				text[4]="as quickly as you can. ";
				text[5]="But before that, you should  ";
				text[6]="break this well-guarded ";
				text[7]="checkpoint.";
				text[8]="";
				break;
			case 2:
				text[0]="You arrive at the gathering";
				text[1]="point,but you find that it has";
				text[2]="been occupied by the enemy.It ";
				text[3]="seems that your plan has been";
				text[4]="known. You don’t know whether";
				text[5]="your teammates have been caught";
				text[6]="by the enemy,so you are so ";
				text[7]="worried about them. And you ";
				text[8]="decide to have a look and enter.";
				break;
			case 3:
				text[0]="Your teammates are not here, ";
				text[1]="because they have retreated ";
				text[2]="in advance. But you are in ";
				text[3]="trouble now.Gun shots draw";
				text[4]="more enemies here, and you ";
				text[5]="are completely\u00a0surrounded.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 4:
				text[0]="When you are going to fight";
				text[1]="against the enemy,in a";
				text[2]="turnaround, your teammates";
				text[3]="arrive to help you, because";
				text[4]="they are just near here and";
				text[5]="waiting for you.Your teammate";
				text[6]="drives, and you kill.";
				text[7]="";
				text[8]="";
				break;
			case 5:
				text[0]="You finally shake off the";
				text[1]="enemy and get to your Base";
				text[2]="when the sun is setting. But";
				text[3]="the enemies don’t give up and";
				text[4]="want to kill you. Go to beat ";
				text[5]="them!";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 6:
				text[0]="After a little rest, you get ";
				text[1]="news from your friend army that";
				text[2]="they have known where Vasquez ";
				text[3]="is. Superiors order you kill ";
				text[4]="him. You come infront of his";
				text[5]="home and get ready to attack!";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 7:
				text[0]="The enemy's defense quickly ";
				text[1]="falls apart underthe teamwork";
				text[2]="of you and your teammates, and";
				text[3]="then you enter them. The enemy";
				text[4]="cis going razy and dispatch ";
				text[5]="Elites to kill you.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 8:
				text[0]="Crazy enemies know they are ";
				text[1]="not powerful enoughto kill you,";
				text[2]="so they dispatch tank army. You";
				text[3]="and your teammates just can do ";
				text[4]="nothing facing the huge tank,";
				text[5]="and you are in danger now.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 9:
				text[0]="You can’t wait to die,and you ";
				text[1]="have to do something,so you ";
				text[2]="won’t fight as a change your  ";
				text[3]="fighting plan.You team any more,";
				text[4]="and you just fight only with ";
				text[5]="yourself;at the same time you  ";
				text[6]="change your route and begin to go";
				text[7]="through the buildings toavoid the";
				text[8]="enemy’s tank.Street fights begin.";
				break;
			case 10:
				text[0]="You arrive at the heartland, but";
				text[1]="the enemy still put up a";
				text[2]="desperate struggle. You would";
				text[3]="better kill the enemies outside";
				text[4]="of the house quickly first and";
				text[5]="then kill Vasquez to prevent the";
				text[6]="big sleep.";
				text[7]="";
				text[8]="";
				break;
			case 11:
				text[0]="The last killing action fails";
				text[1]="because Vasquez leaves in ";
				text[2]="advance. But he will attend ";
				text[3]="a meeting with his partners ";
				text[4]="at an old chemical factory,which ";
				text[5]="hides secretly in slum.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 12:
				text[0]="After a series fierce battles ";
				text[1]="in slums, you come to this ";
				text[2]="chemical factory. There are ";
				text[3]="many guardians of Vasquez ";
				text[4]="here.You need fight your ";
				text[5]="way through them!";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 13:
				text[0]="Vasquez gets to the airport ";
				text[1]="under the lee of hispartners ";
				text[2]="and wants to leave here by ";
				text[3]="helicopter.More and more ";
				text[4]="support of the enemy is";
				text[5]="coming here;things are ";
				text[6]="going worse.";
				text[7]="";
				text[8]="";
				break;
			case 14:
				text[0]="Vasquez is still alive. You ";
				text[1]="follow the helicopterand find ";
				text[2]="out the hiding place of Vasquez, ";
				text[3]="where iseasy to defend and ";
				text[4]="difficult to attack. It is ";
				text[5]="noteasy for you to occupy that.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 15:
				text[0]="After killing all the enemies";
				text[1]="outside, you shall kill Vasquez";
				text[2]="in that headquarter to revenge";
				text[3]="your dead teammates. Now he ";
				text[4]="will not able to run away ";
				text[5]="again.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 16:
				text[0]="Killing Vasquez comes to an end.";
				text[1]="You and your teammates go back";
				text[2]="to your country. But you come ";
				text[3]="across with many soldiers who";
				text[4]="just directly attack you.";
				text[5]="Obviously,they want to ";
				text[6]="kill you.";
				text[7]="";
				text[8]="";
				break;
			case 17:
				text[0]="Although you don’t know anything";
				text[1]="about that,you shouldn’t fight";
				text[2]="against them now, and you ";
				text[3]="should keep alive and make long ";
				text[4]="thoughts about that. After ,";
				text[5]="discussing you decide to break";
				text[6]="out the encirclement only by";
				text[7]="yourself.";
				text[8]="";
				break;
			case 18:
				text[0]="You arrive at the agreed  ";
				text[1]="gathering point and get a ";
				text[2]="head count; there are heavy ";
				text[3]="casualties of your team. What’s";
				text[4]="worse,the enemy has followed";
				text[5]="you here.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 19:
				text[0]="You and your teammates are very";
				text[1]="tired for the long journey and ";
				text[2]="fierce battles; you need rest.";
				text[3]="";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 20:
				text[0]="The enemies are hiding in secret";
				text[1]="place, so you even don’t know ";
				text[2]="who they are and where they are.";
				text[3]="You have to figure it out.";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 21:
				text[0]="You killed Vasquez, which ";
				text[1]="damaged the interests of ";
				text[2]="Bruce who gave secret support";
				text[3]="to Vasquez heavily.So Bruce ";
				text[4]="hires an army to kill you. Of";
				text[5]="course,you will not wait here";
				text[6]="to die. So you decide to ask ";
				text[7]="for information in night.";
				text[8]="";
				break;
			case 22:
				text[0]="What you have got is so shocking:";
				text[1]="Bruce is very angry because of";
				text[2]="the death of Vasquez and failure";
				text[3]="in Middle East, so he wants to";
				text[4]="make missiles to destroy Isla";
				text[5]="Trueno. You have to rush to the";
				text[6]="base of missile and terminate  ";
				text[7]="the launcher.";
				text[8]="";
				break;
			case 23:
				text[0]="There are many enemies here,";
				text[1]="which is a big trouble for you.";
				text[2]="As the only sniper, you have to";
				text[3]="fight a way for your teammates.";
				text[4]="";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 24:
				text[0]="You never guess that the secret";
				text[1]="missile base of the enemy is in ";
				text[2]="the abandoned airport. Time is";
				text[3]="short. You have to kill these ";
				text[4]="mercenaries and find out the ";
				text[5]="launcher.";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 25:
				text[0]="Through obstacles you finally";
				text[1]="enter the heartland,but the";
				text[2]="enemy has begun to move the,";
				text[3]="missiles and there are many";
				text[4]="enemies for support.";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 26:
				text[0]="When you are meeting and";
				text[1]="summarizing the lessons of";
				text[2]="your failure in your secret ";
				text[3]="base, you hear loud noises";
				text[4]="outside, so you hide dispersedly";
				text[5]="at once. OMG! The enemies are ";
				text[6]="here!";
				text[7]="";
				text[8]="";
				break;
			case 27:
				text[0]="While you are worrying about the";
				text[1]="missile crisis,you hear exciting";
				text[2]="news that some people saw a";
				text[3]="suspicious truck entering a";
				text[4]="chemical factory.";
				text[5]="";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 28:
				text[0]="There a wharf behind the ";
				text[1]="chemical factory.Fortunately, ";
				text[2]="you are not late, or they ";
				text[3]="will move the missile to the";
				text[4]="submarine. You have to stop them ";
				text[5]="this time!No mistake is allowed!";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 29:
				text[0]="The crisis of missile is over.";
				text[1]="Now, it is the time to have a";
				text[2]="talk to Bruce. When you arrive";
				text[3]="the office building of Bruce,";
				text[4]="you find that there are many ";
				text[5]="guardians here!";
				text[6]="";
				text[7]="";
				text[8]="";
				break;
			case 30:
				text[0]="After knowing you are looking";
				text[1]="for him, Bruce hides himself";
				text[2]="into one of his personal villa,";
				text[3]="and he thinks that you will ";
				text[4]="never find him. But he doesn’t  ";
				text[5]="know you have sneaked into the";
				text[6]="villa.Now, no one can stop you!";
				text[7]="Kill Bruce!";
				text[8]="";
				break;
			}
		}
	}
	//逐行展开文字,展开完毕后进入游戏
	public void Logic(){
		// Called once per frame. The active row grows 24 pixels per call and is clamped at 400,
		// which takes 17 calls (16*24 = 384 < 400, 17*24 = 408 clamped to 400). The blocks run in
		// row order, so a row that finishes starts the next row in the same call and that row
		// gains its first 24 pixels at once; row 1 is full after 17 calls and each later row after
		// 16 more, so row 9 is full after call 145 even when most rows are empty.
		if(istext1){
			x_dream1+=24;
			if(x_dream1>=400){
				x_dream1=400;
				istext1=false;
				istext2=true;
			}
		}
		if(istext2){
			x_dream2+=24;
			if(x_dream2>=400){
				x_dream2=400;
				istext2=false;
				istext3=true;
			}
		}
		if(istext3){
			x_dream3+=24;
			if(x_dream3>=400){
				x_dream3=400;
				istext3=false;
				istext4=true;
			}
		}
		if(istext4){
			x_dream4+=24;
			if(x_dream4>=400){
				x_dream4=400;
				istext4=false;
				istext5=true;
			}
		}
		if(istext5){
			x_dream5+=24;
			if(x_dream5>=400){
				x_dream5=400;
				istext5=false;
				istext6=true;
			}
		}
		if(istext6){
			x_dream6+=24;
			if(x_dream6>=400){
				x_dream6=400;
				istext6=false;
				istext7=true;
			}
		}
		if(istext7){
			x_dream7+=24;
			if(x_dream7>=400){
				x_dream7=400;
				istext7=false;
				istext8=true;
			}
		}
		if(istext8){
			x_dream8+=24;
			if(x_dream8>=400){
				x_dream8=400;
				istext8=false;
				istext9=true;
			}
		}
		// Finishing the last row marks the text as fully shown, so the next tap starts play
		// instead of skipping, and arms the automatic start through isgo.
		if(istext9){
			x_dream9+=24;
			if(x_dream9>=400){
				x_dream9=400;
				istext9=false;
				num_down=1;
				isgo=true;
			}
		}
		// timer is only cleared by initobject. After a normal reveal, it reaches 1 in call 145 and
		// 20 in call 164, when play begins. After a skip in onDown, timer is still 0, so play
		// begins on the 20th Logic call after the tap.
		if(isgo){
			timer++;
			if(timer%20==0){
				// With sound on, music2 is resumed if it exists, otherwise
				// PoolActivity.playPool(22) is called; onDown repeats the same branch for an
				// immediate start.
				if(MenuView.sound){
					if(PoolActivity.music2==null){
						PoolActivity.playPool(22);
					}else{
						PoolActivity.music2.start();
					}
				}
				// Setting the global state is what hands control to the game. This view does not
				// reset itself here, so initobject has to run again before the screen is reused
				// for another level.
				MySurfaceView.gameState=GameState.GS_PLAY;
			}
		}
	}
    
	//数据初始化
	public void initobject(){
		 // text is filled only through initText, which is called only from here, so calling
		 // initobject after the level or language changes is what brings the shown story up to
		 // date.
		 text=new String[9];
		 isgo=false;
		 timer=0;
		 num_down=0;
		 // Only row 1 starts active; Logic hands the flag down to each later row in turn.
		 istext1=true;
		 istext2=istext3=istext4=istext5=istext6=istext7=istext8=istext9=false;
		 // Widths of 0 give empty clip rectangles, so no text is visible until Logic widens them.
		 x_dream1=x_dream2=x_dream3=x_dream4=x_dream5=x_dream6=x_dream7=x_dream8=x_dream9=0;
		 //重新设置文字
		 initText();
	}
	//图片初始化
	private void initImage(Context activity){
		// Thirty level pictures in level order, followed by the shared background (dream31), which
		// is kept separately in im_dream1.
		im_dream=new Bitmap[30];
		im_dream[0]=Utils.getTosdcardImage(activity,R.drawable.dream1);
		im_dream[1]=Utils.getTosdcardImage(activity,R.drawable.dream2);
		im_dream[2]=Utils.getTosdcardImage(activity,R.drawable.dream3);
		im_dream[3]=Utils.getTosdcardImage(activity,R.drawable.dream4);
		im_dream[4]=Utils.getTosdcardImage(activity,R.drawable.dream5);
		im_dream[5]=Utils.getTosdcardImage(activity,R.drawable.dream6);
		im_dream[6]=Utils.getTosdcardImage(activity,R.drawable.dream7);
		im_dream[7]=Utils.getTosdcardImage(activity,R.drawable.dream8);
		im_dream[8]=Utils.getTosdcardImage(activity,R.drawable.dream9);
		im_dream[9]=Utils.getTosdcardImage(activity,R.drawable.dream10);
		im_dream[10]=Utils.getTosdcardImage(activity,R.drawable.dream11);
		im_dream[11]=Utils.getTosdcardImage(activity,R.drawable.dream12);
		im_dream[12]=Utils.getTosdcardImage(activity,R.drawable.dream13);
		im_dream[13]=Utils.getTosdcardImage(activity,R.drawable.dream14);
		im_dream[14]=Utils.getTosdcardImage(activity,R.drawable.dream15);
		im_dream[15]=Utils.getTosdcardImage(activity,R.drawable.dream16);
		im_dream[16]=Utils.getTosdcardImage(activity,R.drawable.dream17);
		im_dream[17]=Utils.getTosdcardImage(activity,R.drawable.dream18);
		im_dream[18]=Utils.getTosdcardImage(activity,R.drawable.dream19);
		im_dream[19]=Utils.getTosdcardImage(activity,R.drawable.dream20);
		im_dream[20]=Utils.getTosdcardImage(activity,R.drawable.dream21);
		im_dream[21]=Utils.getTosdcardImage(activity,R.drawable.dream22);
		im_dream[22]=Utils.getTosdcardImage(activity,R.drawable.dream23);
		im_dream[23]=Utils.getTosdcardImage(activity,R.drawable.dream24);
		im_dream[24]=Utils.getTosdcardImage(activity,R.drawable.dream25);
		im_dream[25]=Utils.getTosdcardImage(activity,R.drawable.dream26);
		im_dream[26]=Utils.getTosdcardImage(activity,R.drawable.dream27);
		im_dream[27]=Utils.getTosdcardImage(activity,R.drawable.dream28);
		im_dream[28]=Utils.getTosdcardImage(activity,R.drawable.dream29);
		im_dream[29]=Utils.getTosdcardImage(activity,R.drawable.dream30);
		im_dream1=Utils.getTosdcardImage(activity,R.drawable.dream31);
	}
	//显示图像
	public void myDraw(Canvas canvas){
		// A new anti-aliased Paint is built on every call and shared by the bitmaps and all nine
		// text rows.
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		// The background is drawn first so the level picture and the text rows are painted over
		// it.
		canvas.drawBitmap(im_dream1, 0, 0, paint);
		canvas.drawBitmap(im_dream[(ChooseView.big_level-1)*6+ChooseView.small_level-1], 44, 105, paint);
		// All rows use text size 24 and one opaque colour (RGB 151, 83, 20).
		paint.setTextSize(24);
		paint.setARGB(255, 151, 83, 20);
		// Each row is drawn inside its own save/restore pair so its clip is dropped before the
		// next row. Without the restore, the clips would intersect and every later row would be
		// cut away.
		canvas.save();
		// Rows sit 40 pixels apart: the clip band for row N runs from y = 70+40N to 105+40N with
		// the baseline at 100+40N, e.g. row 1 spans 110-145 with baseline 140. The right edge is
		// 390 plus the revealed width, so at 0 nothing shows and at 400 the row shows up to x =
		// 790.
		canvas.clipRect(390, 110, x_dream1+390, 145);
		canvas.drawText(text[0], 390, 140, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 150, x_dream2+390, 185);
		canvas.drawText(text[1], 390, 180, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 190, x_dream3+390, 225);
		canvas.drawText(text[2], 390, 220, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 230, x_dream4+390, 265);
		canvas.drawText(text[3], 390, 260, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 270, x_dream5+390, 305);
		canvas.drawText(text[4], 390, 300, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 310, x_dream6+390, 345);
		canvas.drawText(text[5], 390, 340, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 350, x_dream7+390, 385);
		canvas.drawText(text[6], 390, 380, paint);
		canvas.restore();
		canvas.save();
		canvas.clipRect(390, 390, x_dream8+390, 425);
		canvas.drawText(text[7], 390, 420, paint);
		canvas.restore();
		canvas.save();
		// Row 9 (text[8]) is the last band, spanning y = 430-465 with baseline 460.
		canvas.clipRect(390, 430, x_dream9+390, 465);
		canvas.drawText(text[8], 390, 460, paint);
		canvas.restore();
	}
	
	/**
	 * Only ACTION_DOWN is handled, so moves and lifts are ignored. Every press plays pool sound 0
	 * when sound is on, before the tap takes effect.
	 */
	public void onDown(MotionEvent event){
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(MenuView.sound){
				PoolActivity.playPool(0);
			}
			// First tap during the reveal: clearing all flags stops Logic from widening any row,
			// and widths of 400 show every row whole. Setting isgo lets Logic start play by itself
			// 20 calls later if no second tap comes.
			if(num_down==0){
				num_down=1;
				istext5=istext4=istext3=istext2=istext1=istext9=istext8=istext7=istext6=false;
				isgo=true;
				x_dream5=x_dream4=x_dream3=x_dream2=x_dream1=x_dream9=x_dream8=x_dream7=x_dream6=400;
			}else if(num_down==1){
				// Reached on the second tap, or on any tap after the reveal ended by itself. It
				// starts the music and enters play at once, without waiting for timer.
				if(MenuView.sound){
					if(PoolActivity.music2==null){
						PoolActivity.playPool(22);
					}else{
						PoolActivity.music2.start();
					}
				}
				MySurfaceView.gameState=GameState.GS_PLAY;
			}
			break;
		}
	}
}
