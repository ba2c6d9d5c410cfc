/*
 * Asks the subclass for a pay channel and initialises it before the splash, which shows only when
 * isOpen is true; exiting goes through that channel, or finishes directly when there is none.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class BaseMain extends Activity {

	public IPay pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pay = getPay2();
		// pay may be null, as it is on non-vivo phones in the tests.
		if (pay != null) {
			pay.init();
		}
		if (isOpen()) {
			showSplash();
		}
	}

	protected abstract void showSplash();

	public abstract IPay getPay2();

	public abstract boolean isOpen();

	public void exitGame() {
		if (pay != null) {
			pay.exit(new ExitListener() {
			});
		} else {
			finish();
		}
	}

	//游戏线程，这里即 UI 线程
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}

	//掉单补发：把计费点交给游戏
	public static void payResultByLost(int payloac) {
		Log.i("BaseMain", "payResultByLost " + payloac);
	}
}
