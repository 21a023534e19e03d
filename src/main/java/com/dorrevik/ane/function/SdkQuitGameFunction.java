/*
 * Opens the SDK exit dialog on MAIN_ACTIVITY. Only a callback with status 2000 raises
 * quitgeme_success_event, and any other status is dropped without a message; this function itself
 * closes nothing.
 */
package com.dorrevik.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.CallbackListener;
import com.dorrevik.ane.extension.DorrevikSdkExtension;
import com.dorrevik.ane.utils.AppConstants;

/**
 * 与sdk相互用回调接口，用于退出游戏
 */
public class SdkQuitGameFunction implements FREFunction {
	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		try {
			// This needs a prior doSdkInit; otherwise DORREVIK is null, the call throws and the
			// 退出失败 toast appears.
			AppConstants.DORREVIK.openExitDialog(AppConstants.MAIN_ACTIVITY,
					new CallbackListener<String>() {
						@Override
						public void callback(int status, String data) {
							if (2000 == status) {
								DorrevikSdkExtension.freContext
										.dispatchStatusEventAsync(
												"quitgeme_success_event",
												"退出成功");
							}
						}
					});
		} catch (Exception e) {
			Toast.makeText(context.getActivity(), "退出失败", Toast.LENGTH_SHORT).show();
		}
		return null;
	}
}
