/*
 * Stand-in for the phone-billing SDK: there is no billing service here, so no order is ever paid.
 * init reports to onInitFinish; order answers onBillingFinish with UNPAID.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int UNPAID = 401;

	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "billing initialised";
		case UNPAID:
			return "not paid: no billing service answers here";
		default:
			return "unknown code " + code;
		}
	}
}
