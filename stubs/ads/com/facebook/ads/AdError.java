package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's load error; the stand-in never raises one.
 */
public class AdError {
}
