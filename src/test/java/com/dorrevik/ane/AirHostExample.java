/*
 * Drives the extension end to end under Robolectric, in the order a game would: init, login, pay,
 * pause, resume, logout, quit and destroy, each called by name through the function map that
 * createContext returns. After every call it prints the status events that call queued and, if a
 * new toast appeared, its text, so a run reads as a transcript of what ActionScript would see.
 */
package com.dorrevik.ane;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.dorrevik.ane.extension.DorrevikSdkExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the AIR runtime's part, which can't be had here: loads the extension and calls its
 * functions by name as ActionScript would, printing each status event and toast.
 * Run: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	private FREContext context;
	/**
	 * ShadowToast's count when last checked; a higher count after a call means that call showed a
	 * toast, and only the latest toast's text is printed.
	 */
	private int toasts;

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DorrevikSdkExtension extension = new DorrevikSdkExtension();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
		call("doSdkInit", "merchant-1", "app-1", "server-1", "app-key");
		call("doSdkLogin");
		call("doSdkPay", "6.00", "gems-60", "60 gems", "server-1", "hero");
		call("doSdkPause");
		call("doSdkResume");
		call("doSdkLogout");
		call("doSdkQuitGame");
		call("doSdkDestroy");
	}

	private void call(String name, String... values) {
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = FREObject.newObject(values[i]);
		}
		System.out.println("> " + name);
		context.getFunctions().get(name).call(context, args);
		for (String[] event : context.statusEvents) {
			System.out.println("  event " + event[0] + " " + event[1]);
		}
		// Cleared so the next call prints only its own events.
		context.statusEvents.clear();
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
		}
	}
}
