/*
 * Runs the libGDX game inside an Android activity and connects it to the purchase SDK. onCreate
 * starts the game, stores the activity in the static sInstance, then gives the shared Purchase
 * object its app info and initializes it with a listener. Later, order(int) looks up the paycode
 * for a purchase index in points and starts the order on the UI thread. It uses a fresh
 * IAPListener that carries the same index, and that listener credits diamonds when billing
 * finishes.
 */
package com.yg.xmxx;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

public class AndroidLauncher extends AndroidApplication{
	
	/**
	 * Set in onCreate after initialize, so it is null until the activity has been created.
	 */
	public static AndroidLauncher sInstance;
	private static final String TAG = "AndroidLauncher";
	/**
	 * Holds this activity; it is passed to purchase.init and to each per-order IAPListener, which
	 * casts it back to AndroidLauncher.
	 */
	private static Context context;
	private static IAPListener mListener;//回调接口
	private ProgressDialog mProgressDialog;

	private static String mPaycode;//当前购买计费点
	
	public static Purchase purchase;//支付对象
	private ImageView mMoreGameBtn;
	public static int msgType = 0;//计量点ID
	/**
	 * Seven entries, in the same index order as the keys of points and the ids handled by
	 * IAPListener.
	 */
	public static String[] eventName = new String[]{"newgift","15diamond","30diamond","50diamond","100diamond","200diamond","xianshiyouhui"};
	/**
	 * Keys 0 to 6 are the indices accepted by order(); an index with no key gives a null paycode.
	 */
	public static Map<Integer, String> points = new HashMap<Integer, String>();//计费类型值
	
	static{
		points.put(0, "30000890636301");
		points.put(1, "30000890636302");
		points.put(2, "30000890636303");
		points.put(3, "30000890636304");
		points.put(4, "30000890636305");
		points.put(5, "30000890636306");
		points.put(6, "30000890636307");
		// Runs once when the class is first loaded, so the native library is present before
		// onCreate touches the SDK.
		System.loadLibrary("smsiap");    
	}
	public static AndroidLauncher getInstance(){
		return sInstance;
	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AndroidLauncher.context = this;
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useImmersiveMode = false;
		config.useWakelock = true;
		initialize(new Game(), config);
		
		sInstance = this;
		
		mListener = new IAPListener(this);
		// setAppInfo must come before init; each step only prints its exception, so the activity
		// keeps running if either fails.
		purchase = Purchase.getInstance();//获取计费对象实例
		// 设置计费信息（appid：应用编号，appkey：通信密钥）
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// 初始化计费接口
		try {
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so the back key never closes the activity by default; Game decides
		// what it does.
		Game.onBackPressed();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// No screen may be set yet, for example if the activity pauses during startup.
		if (Game.screen!=null)
			Game.screen.pause();
	}
	
	/**
	 * The dialog is built once and reused; the isShowing check keeps repeated calls from showing
	 * it twice.
	 */
	private void showProgressDialog(){
		if(mProgressDialog == null){
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		
		if(!mProgressDialog.isShowing()){
			mProgressDialog.show();
		}
	}	

	/**
	 * The dialog exists only after showProgressDialog has run, hence the null check.
	 */
	public void dismissProgressDialog(){
		if(mProgressDialog != null && mProgressDialog.isShowing()){
			mProgressDialog.dismiss();
		}
	}	
	
	/**
	 * 检测appkey
	 */
	private boolean checkUmengKey(int msgType) {
		boolean flag = true;
		msgType++;
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(this.getPackageName(),
							PackageManager.GET_META_DATA);
			String appKey = appInfo.metaData.getString("UMENG_APPKEY");
			if (appKey == null || (!appKey.endsWith("f11b"))) {
				flag = false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return flag;
	}	
	/*
	 * 购买方法
	 */
	// 调用计费接口
	public void order(final int msg){
		try{
			// Posts the work to the Android UI thread, so the SDK call runs there whichever thread
			// calls order.
			runOnUiThread(new Runnable(){
				@Override
				public void run() {
					mPaycode = points.get(msg);
					// A new listener per order records which index was bought; for example,
					// order(3) sends the paycode stored under key 3, and the listener with id 3
					// later adds 100 diamonds.
					mListener = new IAPListener(context, msg);//重新初始化监听器
					Log.i("TEST", "id ==" + msg);
					purchase.order(getInstance(), mPaycode, mListener);
					Log.i("TEST", "支付方法执行后");
				}			
			});			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
