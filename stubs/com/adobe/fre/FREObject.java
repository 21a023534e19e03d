package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREObject: here it wraps a string, the only kind the project
 * reads.
 */
public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	/** Made by the host for an ActionScript string. */
	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * Declares none of the exceptions AIR's getAsString throws.
	 */
	public String getAsString() {
		return value;
	}
}
