package com.sr.DeathSniper02;

/**
 * 游戏状态
 */
public class GameState {
    /** 游戏初始化 */
    public static final byte GS_INIT = 0x01;
    /** 游戏主界面 */
    public static final byte GS_MAIN = 3;

    /** 游戏场景 */
    public static final byte GS_PLAY = 4;

    /** 游戏切换小界面 */
    public static final byte GS_FALSH = 18;// 0x12
    /**
     * Each state must keep a distinct value, because MainActivity compares MySurfaceView.gameState
     * against these constants with ==.
     */
    public static final byte GS_LOCK =37; //0x25

    /** 游戏退出 */
    public static final byte GS_EXITGAME = 0x07;

    /** 游戏总得分(刀光效果) */
    public static final byte GS_NEXT = 21;
    /** 游戏结束 */
    public static final byte GS_GAMEOVER = 16;// 0x10

}
