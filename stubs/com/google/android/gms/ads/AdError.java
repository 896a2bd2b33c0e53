// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** An error code, its message and the domain that raised it. */
public class AdError {
  private final int code;
  @NonNull private final String message;
  @NonNull private final String domain;

  public AdError(int code, @NonNull String message, @NonNull String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public int getCode() {
    return code;
  }

  @NonNull
  public String getMessage() {
    return message;
  }

  @NonNull
  public String getDomain() {
    return domain;
  }

  @NonNull
  @Override
  public String toString() {
    return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
  }
}
