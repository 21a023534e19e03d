/*
 * Creates and configures the SDK object from four string arguments: merchant ID, app ID, server ID
 * and app key. The first call stores the activity and the SDK object in AppConstants, where every
 * other function reads them. It also registers an InitListener that raises init_success_event once
 * the SDK reports it is ready. Later calls reuse both, so only the first call's IDs reach
 * getInstance; they just reapply the settings and the logout listener.
 */
package com.dorrevik.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.Dorrevik;
import com.dorrevik.InitListener;
import com.dorrevik.LogoutListener;
import com.dorrevik.ane.extension.DorrevikSdkExtension;
import com.dorrevik.ane.utils.AppConstants;

/**
 * 与sdk接口哟，用于进行游戏的初始化
 */
public class SdkInitFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		try {
			// The first activity seen is kept and never replaced; every dialog and result toast uses
			// it.
			if (AppConstants.MAIN_ACTIVITY == null) {
				AppConstants.MAIN_ACTIVITY = context.getActivity();
			}
			// Fewer than four arguments throws an index exception here, which the catch below
			// turns into the 初始化失败 toast; on a first call DORREVIK then stays unset.
			String merchantId = args[0].getAsString(); // 合作者ID
			String appId = args[1].getAsString(); // 游戏ID
			String serverId = args[2].getAsString(); // 服务器ID
			String appKey = args[3].getAsString(); // appkey


			if (AppConstants.DORREVIK == null) {
				AppConstants.DORREVIK = Dorrevik.getInstance(AppConstants.MAIN_ACTIVITY,
						merchantId, appId, serverId, appKey,
						new InitListener() {

							@Override
							public void onInitComplete() {
								DorrevikSdkExtension.freContext.dispatchStatusEventAsync(
										"init_success_event", "初始化成功");
							}
						});
			}

			// 注销结果监听器
			LogoutListener logoutListener = new LogoutListener() {
				@Override
				public void onLogoutSuccess() {
					DorrevikSdkExtension.freContext.dispatchStatusEventAsync(
							"logout_success_event", "注销成功");
				}

				@Override
				public void onLogoutError(String errorMsg) {
					Toast.makeText(AppConstants.MAIN_ACTIVITY,
							"注销失败:" + errorMsg, Toast.LENGTH_SHORT).show();
				}
			};


			AppConstants.DORREVIK.showDorrevikIconAfterLogined(true);
			AppConstants.DORREVIK.setInitLocation(4);
			// SdkLogoutFunction replaces this listener with a LogoutHandler before each logout it
			// starts, so this one handles results only until the next doSdkLogout call.
			AppConstants.DORREVIK.setLogoutListener(logoutListener);
		} catch (Exception e) {
			Toast.makeText(context.getActivity(), "初始化失败", Toast.LENGTH_SHORT).show();
		}
		return null;
	}
}
