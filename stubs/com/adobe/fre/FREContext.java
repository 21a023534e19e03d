package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AIR runtime's FREContext. The host hands it its Activity, and status events
 * queue in statusEvents, {code, level} each, for the host to read in place of ActionScript.
 */
public abstract class FREContext {
	/** Events dispatched and not yet taken by the host. */
	public final List<String[]> statusEvents = new ArrayList<String[]>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** Called by the host. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Only queues the pair in statusEvents; AIR instead dispatches a StatusEvent to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(new String[] { code, level });
	}
}
