// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** What an ad earned: a value in micros of a currency, and how precise that value is. */
public final class AdValue {
  public static final int PRECISION_UNKNOWN = 0;
  public static final int PRECISION_ESTIMATED = 1;
  public static final int PRECISION_PUBLISHER_PROVIDED = 2;
  public static final int PRECISION_PRECISE = 3;

  private final int precisionType;
  @NonNull private final String currencyCode;
  private final long valueMicros;

  public AdValue(int precisionType, @NonNull String currencyCode, long valueMicros) {
    this.precisionType = precisionType;
    this.currencyCode = currencyCode;
    this.valueMicros = valueMicros;
  }

  public int getPrecisionType() {
    return precisionType;
  }

  @NonNull
  public String getCurrencyCode() {
    return currencyCode;
  }

  public long getValueMicros() {
    return valueMicros;
  }
}
