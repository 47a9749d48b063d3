/*
 * Runs AndroidLauncher under Robolectric, with ShadowAndroidGraphics so libGDX starts without a
 * GPU, and checks start-up, the back key and how orders credit diamonds. Order results are read
 * from what the launcher prints to System.out, and the diamond count and present flag are read
 * straight from the "setting" preferences.
 */
package com.yg.xmxx;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

	private AndroidLauncher launcher;

	@Before
	public void launch() {
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	/** Answers paid, as a billing service would after the user paid: for tests only. */
	static class PaidPurchase extends Purchase {
		@Override
		public void order(android.content.Context context, String paycode, OnPurchaseListener listener) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("OrderId", "order-" + paycode);
			map.put("Paycode", paycode);
			// Answers at once with code 1001 and the OrderId and Paycode that
			// paidOrderCreditsDiamondsOfItsPayPoint looks for in the printed result.
			listener.onBillingFinish(1001, map);
		}
	}

	/**
	 * Captures stdout while order n runs and the main looper is idled so posted work finishes; the
	 * finally puts System.out back even if the order throws.
	 */
	private String order(int n) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			launcher.order(n);
			ShadowLooper.idleMainLooper();
		} finally {
			System.setOut(stdout);
		}
		return out.toString();
	}

	/**
	 * An absent key reads as true, so a fresh install counts as offering the present.
	 */
	private boolean presentOffered() {
		return Gdx.app.getPreferences("setting").getBoolean("present", true);
	}

	@Test
	public void startHandsGameToLibgdxAndInitialisesBilling() {
		assertSame(launcher, AndroidLauncher.getInstance());
		assertSame(launcher, Gdx.app);
		assertTrue(launcher.getApplicationListener() instanceof Game);
		assertNotNull(AndroidLauncher.purchase);
		assertTrue(ShadowLog.getLogsForTag("TEST").stream().anyMatch(log -> log.msg.equals("mmsdk初始化成功")));
	}

	@Test
	public void backLeavesTheGame() {
		launcher.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void unpaidOrderCreditsNothing() {
		Game.setting.setDiamondAmount(7);
		for (int n : new int[] { 0, 3 })
			assertTrue(order(n).contains(Purchase.getReason(Purchase.UNPAID)));
		assertEquals(7, Game.setting.getDiamondAmount());
		assertTrue(presentOffered());
	}

	@Test
	public void paidOrderCreditsDiamondsOfItsPayPoint() {
		AndroidLauncher.purchase = new PaidPurchase();
		Game.setting.setDiamondAmount(5);
		order(1);
		order(5);
		// Starting at 5, pay points 1 and 5 together add 425, giving 430; pay point 0 then adds 10
		// (440) and clears the present flag, and pay point 7 adds nothing.
		assertEquals(430, Gdx.app.getPreferences("setting").getLong("diamond", 0));
		assertTrue(presentOffered());
		String result = order(0);
		assertEquals(440, Game.setting.getDiamondAmount());
		assertFalse(presentOffered());
		assertTrue(result, result.contains("OrderID ： order-" + AndroidLauncher.points.get(0)));
		assertTrue(result, result.contains("Paycode:" + AndroidLauncher.points.get(0)));
		order(7);
		assertEquals(440, Game.setting.getDiamondAmount());
	}
}
