/*
 * Passes the stored MAIN_ACTIVITY to the SDK's resume call when the game becomes active again; it
 * is skipped while no SDK object exists.
 */
package com.dorrevik.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.ane.utils.AppConstants;

/**
 * 与sdk相关，用于恢复游戏
 */
public class SdkResumeFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		if (AppConstants.DORREVIK != null) {
			AppConstants.DORREVIK.resume(AppConstants.MAIN_ACTIVITY);
		}
		return null;
	}

}
