package com.dorrevik;

/** Stand-in for the platform SDK's init callback. */
public interface InitListener {
	void onInitComplete();
}
