package com.dorrevik;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the game platform's sign-in and payment SDK, which can't be had here. Its state
 * lives in the instance; each call logs one line under the tag "Dorrevik". Login makes a new
 * account at once, payment always answers unpaid (2001) and the exit dialog is confirmed (2000).
 */
public class Dorrevik {
	private static final int SUCCESS = 2000;
	private static final int FAILURE = 2001;

	public Activity activity;
	public String merchantId, appId, serverId, appKey;
	public boolean showIconAfterLogined;
	public int initLocation;
	public LogoutListener logoutListener;
	/** The signed-in account, or null. */
	public LoginInfo player;
	public boolean paused, destroyed;

	public static Dorrevik getInstance(Activity activity, String merchantId, String appId,
			String serverId, String appKey, InitListener listener) {
		log("getInstance " + merchantId + " " + appId + " " + serverId);
		Dorrevik dorrevik = new Dorrevik();
		dorrevik.activity = activity;
		dorrevik.merchantId = merchantId;
		dorrevik.appId = appId;
		dorrevik.serverId = serverId;
		dorrevik.appKey = appKey;
		listener.onInitComplete();
		return dorrevik;
	}

	private static void log(String line) {
		Log.i("Dorrevik", line);
	}

	public void showDorrevikIconAfterLogined(boolean show) {
		log("showDorrevikIconAfterLogined " + show);
		showIconAfterLogined = show;
	}

	public void setInitLocation(int location) {
		log("setInitLocation " + location);
		initLocation = location;
	}

	public void setLogoutListener(LogoutListener listener) {
		log("setLogoutListener");
		logoutListener = listener;
	}

	public void openLoginDialog(Activity activity, CallbackListener<LoginInfo> listener) {
		player = new LoginInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
		log("openLoginDialog " + player.getUmid());
		listener.callback(SUCCESS, player);
	}

	public void logout(Activity activity) {
		log("logout");
		if (player == null) {
			logoutListener.onLogoutError("nobody is signed in");
			return;
		}
		player = null;
		logoutListener.onLogoutSuccess();
	}

	public void openPaymentDialog(Activity activity, float price, String productId,
			String productDesc, String cpOrderId, String server, String roleName,
			CallbackListener<String> listener) {
		log("openPaymentDialog " + cpOrderId + " " + price + " " + productId);
		listener.callback(FAILURE, "billing is not available");
	}

	public void openExitDialog(Activity activity, CallbackListener<String> listener) {
		log("openExitDialog");
		listener.callback(SUCCESS, null);
	}

	public void pause() {
		log("pause");
		paused = true;
	}

	public void resume(Activity activity) {
		log("resume");
		paused = false;
	}

	public void destroy() {
		log("destroy");
		destroyed = true;
	}
}
