/*
 * Receives callbacks from the purchase SDK. The id given at construction is the index that was
 * passed to AndroidLauncher.order, and it decides how many diamonds a successful order adds to
 * Game.setting. Only the init and billing callbacks do anything; the other callbacks are empty.
 */
package com.yg.xmxx;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {



	private final String TAG = "IAPListener";//log信息的Tag
	private int id;
	private AndroidLauncher context;

	public IAPListener(Context context, int id) {
		// The cast requires the given Context to be an AndroidLauncher; any other Context throws
		// ClassCastException here.
		this.context = (AndroidLauncher) context;
		this.id = id;
	}
	/**
	 * This constructor leaves id at 0, so a billing result reaching this instance would be handled
	 * as index 0.
	 */
	public IAPListener(AndroidLauncher context) {
		this.context = context;
	}

	/**
	 * 初始化完成回调
	 */
	@Override
	public void onInitFinish(int code) {
		Log.i("TEST", "mmsdk初始化成功");
	}	

	/**
	 * 订购结果回调
	 */
	@Override
	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		// Starts as the success message and is replaced in the else branch when the code is not
		// one of the accepted ones.
		String result = "订购结果：订购成功";
		Log.i("TEST", "mmsdk订购成功");
		// 以下状态码视为订购成功
		if (code == 102 || code == 104 || code == 1001 || code == 810) {
			// 付费成功，按计费点增加钻石
			int cash = 0;
			// Maps index to diamonds; for example, id 3 gives cash 100, which is then added to the
			// current total. An id outside 0 to 6 leaves cash at 0, so the amount is unchanged.
			switch (id) {
			case 0:
				cash = 10;
				// Only index 0 also calls fadePresent on the settings.
				Game.setting.fadePresent();
				break;
			case 1:
				cash = 25;
				break;
			case 2:
				cash = 55;
				break;
			case 3:
				cash = 100;
				break;
			case 4:
				cash = 180;
				break;
			case 5:
				cash = 400;
				break;
			case 6:
				cash = 180;
				break;
			}
			// Reads the total, adds cash and writes it back; the new total is computed from the
			// value read just before.
			Game.setting.setDiamondAmount(Game.setting.getDiamondAmount() + cash);

			if (orderInfo != null) {
				// 商品的订单ID
				String orderId = (String) orderInfo.get("OrderId");
				if (orderId != null && orderId.trim().length() != 0) {
					result += ",OrderID ： "+orderId;
				}

				// 支付代码
				String paycode = (String) orderInfo.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
			}
		} else {
			// The SDK turns a failure code into its reason text, and that text is printed below in
			// place of the success message.
			result = "订购结果：" + Purchase.getReason(code);
		}

		System.out.println(result);

	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

}
