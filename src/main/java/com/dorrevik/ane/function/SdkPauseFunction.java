/*
 * Forwards a game pause to the SDK object; before any doSdkInit, or after doSdkDestroy, it does
 * nothing.
 */
package com.dorrevik.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.ane.utils.AppConstants;

/**
 * 与sdk，暂停游戏
 */
public class SdkPauseFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		// 当游戏需要暂停时调用
		if (AppConstants.DORREVIK != null) {
			AppConstants.DORREVIK.pause();
		}
		return null;
	}

}
