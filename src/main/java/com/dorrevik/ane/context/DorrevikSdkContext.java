/*
 * Gives the ActionScript side its table of callable native functions. Each of the eight string
 * keys below is bound to one FREFunction, and the runtime calls getFunctions to get the table once
 * the context exists. The key strings must match the names the ActionScript code passes when
 * calling into the extension, or the call finds no function. Init must run before login, logout,
 * pay or quit, because those read AppConstants.DORREVIK and AppConstants.MAIN_ACTIVITY, which init
 * fills in.
 */
package com.dorrevik.ane.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.dorrevik.ane.function.SdkDestroyFunction;
import com.dorrevik.ane.function.SdkInitFunction;
import com.dorrevik.ane.function.SdkLoginFunction;
import com.dorrevik.ane.function.SdkLogoutFunction;
import com.dorrevik.ane.function.SdkPauseFunction;
import com.dorrevik.ane.function.SdkPayFunction;
import com.dorrevik.ane.function.SdkQuitGameFunction;
import com.dorrevik.ane.function.SdkResumeFunction;

import java.util.HashMap;
import java.util.Map;

public class DorrevikSdkContext extends FREContext {

	/**
	 * 初始化函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_INIT = "doSdkInit"; 
	/**
	 * 登录函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_LOGIN = "doSdkLogin"; 
	/**
	 * 退出函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_LOGOUT = "doSdkLogout";
	/**
	 * 充值函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_PAY = "doSdkPay"; 
	
	/**
	 * 退出函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_QUITGAME = "doSdkQuitGame";
	
	/**
	 * 重新回到激活状态函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_RESUME = "doSdkResume";
	
	/**
	 * 暂停游戏运行函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_PAUSE = "doSdkPause";
	
	/**
	 * 销毁函数标识
	 */
	public static final String KEY_FUNC_DO_SDK_DESTROY = "doSdkDestroy";
	
	
	
	
	/**
	 * Empty, so disposing the context leaves AppConstants.DORREVIK and the static
	 * DorrevikSdkExtension.freContext as they are; the SDK object is released only through
	 * doSdkDestroy.
	 */
	@Override
	public void dispose() {
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map with new function objects is built on every call. The functions hold no state
		// of their own; they share everything through AppConstants and
		// DorrevikSdkExtension.freContext.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(KEY_FUNC_DO_SDK_INIT, new SdkInitFunction());
		functionMap.put(KEY_FUNC_DO_SDK_LOGIN, new SdkLoginFunction());
		functionMap.put(KEY_FUNC_DO_SDK_LOGOUT, new SdkLogoutFunction());
		functionMap.put(KEY_FUNC_DO_SDK_PAY, new SdkPayFunction());
		functionMap.put(KEY_FUNC_DO_SDK_QUITGAME, new SdkQuitGameFunction());
		functionMap.put(KEY_FUNC_DO_SDK_RESUME, new SdkResumeFunction());
		functionMap.put(KEY_FUNC_DO_SDK_PAUSE, new SdkPauseFunction());
		functionMap.put(KEY_FUNC_DO_SDK_DESTROY, new SdkDestroyFunction());
		return functionMap;
	}

}
