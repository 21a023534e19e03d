/*
 * Opens the SDK login dialog on MAIN_ACTIVITY and relays the result. Status 2000 sends
 * login_success_event carrying a JSON string with umid and token, while 2001 and 2002 only show a
 * toast. The call returns at once, and the result arrives later through the callback.
 */
package com.dorrevik.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.CallbackListener;
import com.dorrevik.LoginInfo;
import com.dorrevik.ane.extension.DorrevikSdkExtension;
import com.dorrevik.ane.utils.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与sdk相互用回调接口，用于登入
 */
public class SdkLoginFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// If init has not run, DORREVIK is null here, and the resulting exception ends in the
			// 登录失败 toast below.
			AppConstants.DORREVIK.openLoginDialog(AppConstants.MAIN_ACTIVITY,
					new CallbackListener<LoginInfo>() {
						@Override
						public void callback(int status, LoginInfo data) {
							// Every branch also requires non-null data, so a result with null
							// data, or any other status, produces neither an event nor a toast.
							if (status == 2000
									&& data != null) {
								JSONObject jsonObject = new JSONObject();
								try {
									jsonObject.put("umid", data.getUmid());
									jsonObject.put("token", data.getToken());
								} catch (JSONException e) {

								}
								DorrevikSdkExtension.freContext.dispatchStatusEventAsync(
										"login_success_event",
										jsonObject.toString());
							} else if (status == 2001
									&& data != null) {
								Toast.makeText(AppConstants.MAIN_ACTIVITY, "登录失败",
										Toast.LENGTH_SHORT).show();
							} else if (status == 2002
									&& data != null) {
								Toast.makeText(AppConstants.MAIN_ACTIVITY, "取消登录",
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		} catch (Exception e) {
			Toast.makeText(context.getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
		}
		return null;
	}

}
