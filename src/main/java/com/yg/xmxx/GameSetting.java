/*
 * Keeps the diamond count and the present flag in libGDX preferences named "setting"; each write
 * is flushed at once, so it survives a restart.
 */
package com.yg.xmxx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GameSetting {

	private Preferences getPreferences(){
		return Gdx.app.getPreferences("setting");
	}

	public long getDiamondAmount(){
		return getPreferences().getLong("diamond", 0);
	}

	public void setDiamondAmount(long amount){
		getPreferences().putLong("diamond", amount).flush();
	}

	/**
	 * 新手礼包已领取，不再显示
	 */
	public void fadePresent(){
		getPreferences().putBoolean("present", false).flush();
	}
}
