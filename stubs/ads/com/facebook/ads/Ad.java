package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which no registry here serves: an ad that the listener
 * callbacks hand on. It serves no ad.
 */
public interface Ad {
}
