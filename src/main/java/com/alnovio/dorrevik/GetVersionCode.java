package com.alnovio.dorrevik;

public class GetVersionCode {
	/** Prints the ANE version. */
	public static void main(String[] args) {
		// The version is a hard-coded literal, so edit it by hand on each release.
		String version = "1.0.5";
		System.out.println(version);
	}
}
