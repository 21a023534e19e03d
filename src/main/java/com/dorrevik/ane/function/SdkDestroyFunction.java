/*
 * Ends the SDK session from ActionScript and clears AppConstants.DORREVIK, so the next doSdkInit
 * call goes through Dorrevik.getInstance again instead of reusing the old object.
 */
package com.dorrevik.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.ane.utils.AppConstants;

/**
 * 与sdk，销毁游戏
 */
public class SdkDestroyFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// 当游戏结束时调用
		if (AppConstants.DORREVIK != null) {
			AppConstants.DORREVIK.destroy();
			AppConstants.DORREVIK = null;
		}
		return null;
	}

}
