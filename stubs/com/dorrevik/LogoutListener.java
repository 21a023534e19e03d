package com.dorrevik;

/** Stand-in for the platform SDK's logout callback. */
public interface LogoutListener {
	void onLogoutSuccess();

	void onLogoutError(String msg);
}
