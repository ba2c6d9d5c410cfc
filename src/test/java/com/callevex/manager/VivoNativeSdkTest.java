/*
 * Robolectric tests of the vivo ad manager, where a loaded ad is a TextView showing its position
 * id and a tap runs its close callback.
 */
package com.callevex.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.View;
import android.widget.*;

import com.callevex.manager.vivo.VivoSplash;
import com.callevex.sdk.*;
import com.callevex.util.PChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class VivoNativeSdkTest {

	private final Activity game = Robolectric.setupActivity(Activity.class);
	private final FrameLayout container = new FrameLayout(game);
	private final VivoNativeSdk sdk = new VivoNativeSdk();
	private final IdModel vivo = MySDK.getIdModel(PChannel.TAG_VIVO);

	/**
	 * Reads a private list of the manager by reflection, so renaming bannerlist or spotlist breaks
	 * these tests.
	 */
	private List<String> list(String name) throws Exception {
		java.lang.reflect.Field field = VivoNativeSdk.class.getDeclaredField(name);
		field.setAccessible(true);
		return (List<String>) field.get(sdk);
	}

	/**
	 * Ads are the first child of a FrameLayout: the container, or the content view of a dialog or
	 * activity.
	 */
	private static TextView ad(View content) {
		return (TextView) ((FrameLayout) content).getChildAt(0);
	}

	@Test
	public void bannerAndSpotShowIdsOfTheirOwnLists() throws Exception {
		sdk.init(game);
		// Both lists together, sorted and comma-joined, must equal natids, so the ids are split
		// between them with none lost or added; natids must be stored in sorted order.
		List<String> banner = list("bannerlist"), spot = list("spotlist"), all = new ArrayList<>(banner);
		all.addAll(spot);
		Collections.sort(all);
		assertEquals(vivo.getStringV("natids"), String.join(",", all));

		sdk.showBanner(container);
		assertTrue(banner.contains(ad(container).getText().toString()));
		sdk.closeBanner(container);
		assertEquals(0, container.getChildCount());

		sdk.showSpot(container);
		// showSpot puts its ad in a dialog, and tapping that ad must dismiss it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView ad = ad(dialog.findViewById(android.R.id.content));
		assertTrue(spot.contains(ad.getText().toString()));
		ad.performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void splashShowsSplashIdAndFinishesWhenClosed() {
		sdk.init(game);
		sdk.showSplash(null);
		// showSplash starts an activity; building VivoSplash from that intent runs its onCreate.
		VivoSplash splash = Robolectric.buildActivity(VivoSplash.class, shadowOf(game).getNextStartedActivity()).setup().get();
		TextView ad = ad(splash.findViewById(android.R.id.content));
		assertEquals(vivo.getStringV("splashid"), ad.getText().toString());
		ad.performClick();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void emptyNatidsShowNothing() {
		String natids = vivo.getStringV("natids");
		// Set before init and restored in finally, since this cached model is shared across tests.
		vivo.setProperty("natids", "");
		try {
			sdk.init(game);
			sdk.showBanner(container);
			sdk.showSpot(container);
			assertEquals(0, container.getChildCount());
			assertNull(ShadowDialog.getLatestDialog());
		} finally {
			vivo.setProperty("natids", natids);
		}
	}
}
