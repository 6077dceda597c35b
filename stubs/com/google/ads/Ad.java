// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: only what Quote uses.
package com.google.ads;

/** An ad that reports to an AdListener. */
public interface Ad {
}
