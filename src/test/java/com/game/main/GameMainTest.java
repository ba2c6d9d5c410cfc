/*
 * Robolectric tests of the game activity on a vivo phone, driving the union SDK through its static
 * paid flag and order map. paid is reset after each test, but recorded orders persist across
 * tests.
 */
package com.game.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.callevex.manager.vivo.VivoSplash;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.*;
import com.zl.properties.ICall;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {

	private String result;
	/**
	 * Keeps success, price and info from the last result; null means no result arrived.
	 */
	private final ICall call = (activity, success, code, price, msg, cpOrder, transNo, info) -> result = success + " " + price + " " + info;

	@Before
	public void vivoPhone() {
		ShadowBuild.setManufacturer("vivo");
	}

	@After
	public void unpaid() {
		VivoUnionSDK.paid = false;
	}

	private static GameMain start() {
		return Robolectric.setupActivity(GameMain.class);
	}

	/**
	 * Presses a button of the newest alert dialog, then runs the main-looper tasks its handler
	 * posted.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appStartInitialisesUnionSdkOnVivoOnlyAndAdsEverywhere() {
		Application app = RuntimeEnvironment.getApplication();
		// Reruns the application's onCreate: on vivo it must initialise the union SDK, set the ad
		// media id and turn ad logging off; with a Xiaomi maker the union SDK stays uninitialised.
		app.onCreate();
		assertTrue(VivoUnionSDK.initialized);
		assertEquals("105000001", VivoAdManager.getInstance().mediaId);
		assertFalse(VOpenLog.enableLog);
		VivoUnionSDK.initialized = false;
		ShadowBuild.setManufacturer("Xiaomi");
		app.onCreate();
		assertFalse(VivoUnionSDK.initialized);
	}

	@Test
	public void startSignsInShowsSplashAndFloatOpensForum() {
		GameMain game = start();
		assertEquals(game.getString(Utils.getStringId(game, "vivo_login_sussce")), ShadowToast.getTextOfLatestToast());
		assertEquals(VivoSplash.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		ViewGroup content = game.findViewById(android.R.id.content);
		// The forum button is added last, so it is the content view's last child; tapping it must
		// log a forum jump.
		content.getChildAt(content.getChildCount() - 1).performClick();
		assertEquals("jumpTo FORUM", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
	}

	@Test
	public void buyIsPaidOnlyWhenBillingTakesPaymentAndOnceASecond() {
		GameMain game = start();
		// An unpaid buy, a repeat straight after, and unknown point 99 must all leave the listener
		// uncalled; only a fresh activity's paid buy of point 1 reports success, price 600 and a
		// completed order.
		game.payVivo.action(1, call);
		VivoUnionSDK.paid = true;
		game.payVivo.action(1, call);
		start().payVivo.action(99, call);
		assertNull(result);
		start().payVivo.action(1, call);
		assertEquals("true 600 ", result.substring(0, 9));
		assertTrue(result, result.endsWith(" complete"));
	}

	@Test
	public void lostOrderIsHandedToTheGameAtNextStart() {
		GameMain gone = start();
		// Leaves behind a paid but unconfirmed order: pay point 2 saved and the billing order
		// recorded as paid.
		MySDK.getSDK().put(gone, "pay_actioncode", 2);
		VivoUnionSDK.paid = true;
		VivoUnionSDK.payV2(gone, new VivoPayInfo.Builder().setCpOrderNo("lost").setOrderAmount("1200").build(), (code, order) -> { });

		GameMain game = start();
		// The next start must spot that order and ask the player; the negative button hands point
		// 2 to payResultByLost.
		assertEquals(game.getString(Utils.getStringId(game, "vivo_tips_message")), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("payResultByLost 2", ShadowLog.getLogsForTag("BaseMain").get(0).msg);
	}

	@Test
	public void backAsksVivoToExitOrFinishesWithoutChannel() {
		GameMain game = start();
		// Cancel keeps the game running; confirming on a second back press finishes it.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		game.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());

		ShadowBuild.setManufacturer("Xiaomi");
		// Off vivo there is no pay channel, so back finishes at once.
		GameMain other = start();
		assertNull(other.pay);
		other.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(other.isFinishing());
	}

	/**
	 * The empty key sorts first, and c is left out because its value is empty.
	 */
	@Test
	public void vivoSignSortsNonEmptyParamsAndAppendsKeyMd5() {
		// md5("=9&a=1&b=2&" + md5("k"))
		assertEquals("139e39b1f69872498875091b1b057f03", VivoSignUtils.getVivoSign(Map.of("b", "2", "", "9", "a", "1", "c", ""), "k"));
	}
}
