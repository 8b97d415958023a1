// Stand-in for the old AdMob SDK.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
