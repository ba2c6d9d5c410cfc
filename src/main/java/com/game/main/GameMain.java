/*
 * Main game activity that adds a float view on create and supplies PayVivo as its payment backend
 * on vivo ROMs.
 */
package com.game.main;

import android.os.Bundle;
import android.view.KeyEvent;

import com.game.floatview.Utils;
import com.callevex.sdk.MySDK;

public class GameMain extends BaseMain {


	PayVivo payVivo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.addFloat(this);
	}

	@Override
	protected void showSplash() {

	}

	@Override
	public IPay getPay2() {
		// Returns null on other ROMs. On vivo, any login callback from PayVivo, whether a login or
		// a cancel, moves on to the splash through MySDK.
		if (RomUtil.check("VIVO")){
			payVivo = new PayVivo(this);
			payVivo.setOnLoginliston(new PayVivo.onLoginliston() {
				@Override
				public void Login() {
					MySDK.getSDK().toSplash(GameMain.this,"");
				}
			});
			return payVivo;
		}
		return null;
	}


	@Override
	public boolean isOpen() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is turned into exitGame and never reaches the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitGame();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
