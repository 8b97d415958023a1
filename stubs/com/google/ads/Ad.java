// Stand-in for the old AdMob SDK.
package com.google.ads;

public interface Ad {
}
