// Stand-in for the old AdMob SDK (an ad service, not rebuilt): the banner's size.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
