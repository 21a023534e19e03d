/*
 * Creates the context and keeps it in the static freContext, which every SDK callback uses to send
 * status events; contextType is ignored and each call replaces the field.
 */
package com.dorrevik.ane.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.dorrevik.ane.context.DorrevikSdkContext;

public class DorrevikSdkExtension implements FREExtension {

	public static DorrevikSdkContext freContext;

	@Override
	public FREContext createContext(String contextType) {
		freContext = new DorrevikSdkContext();
		return freContext;
	}

	@Override
	public void dispose() {
	
	}

	@Override
	public void initialize() {
		
	}

}
