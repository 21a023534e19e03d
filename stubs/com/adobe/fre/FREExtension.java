package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREExtension, which AIR can't supply here: the entry point
 * that the host loads.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
