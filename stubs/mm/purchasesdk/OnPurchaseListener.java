/*
 * Stand-in for the phone-billing SDK's listener: the callbacks that IAPListener overrides.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);

	void onQueryFinish(int code, HashMap arg1);

	void onBeforeApply();

	void onBeforeDownload();

	void onAfterApply();

	void onAfterDownload();
}
