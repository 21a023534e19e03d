/*
 * Receives the SDK's logout result for SdkLogoutFunction. Success becomes a logout_success_event
 * on the shared context, while failure only shows a short toast on MAIN_ACTIVITY with the SDK's
 * message appended and sends no event.
 */
package com.dorrevik.ane.function;

import android.util.Log;
import android.widget.Toast;

import com.dorrevik.LogoutListener;
import com.dorrevik.ane.extension.DorrevikSdkExtension;
import com.dorrevik.ane.utils.AppConstants;

/**桥接实现注销接口回调
 */
class LogoutHandler implements LogoutListener {
	final SdkLogoutFunction owner;
	LogoutHandler(SdkLogoutFunction function) {
		owner=function;
	}
	@Override
	public void onLogoutSuccess() {
		Log.e("登出成功", "1111");
		DorrevikSdkExtension.freContext.dispatchStatusEventAsync(
				"logout_success_event", "注销成功");
	}
	@Override
	public void onLogoutError(String msg) {
		Log.e("登出失败", "1111");
		Toast.makeText(AppConstants.MAIN_ACTIVITY, "注销失败:" + msg,
				Toast.LENGTH_SHORT).show();
	}
	
}
