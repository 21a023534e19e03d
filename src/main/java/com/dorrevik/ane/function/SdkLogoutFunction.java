package com.dorrevik.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.ane.utils.AppConstants;

public class SdkLogoutFunction implements FREFunction{
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// Nothing is returned here; success and failure arrive through the LogoutHandler set here.
			AppConstants.DORREVIK.setLogoutListener(new LogoutHandler(this));
			AppConstants.DORREVIK.logout(AppConstants.MAIN_ACTIVITY);
		} catch (Exception e) {
			Toast.makeText(context.getActivity(), "注销失败", Toast.LENGTH_SHORT).show();
		}
		return null;
	}
}
