// Stand-in for Google's ad SDK (not served here): why a full-screen ad did not show.
package com.google.android.gms.ads;

public class AdError {
}
