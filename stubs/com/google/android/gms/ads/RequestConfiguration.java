// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Settings applied to every later ad request; here only the test device ids. */
public class RequestConfiguration {
  private final List<String> testDeviceIds;

  private RequestConfiguration(List<String> testDeviceIds) {
    this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
  }

  @NonNull
  public List<String> getTestDeviceIds() {
    return testDeviceIds;
  }

  public static class Builder {
    private final List<String> testDeviceIds = new ArrayList<>();

    public Builder() {}

    @NonNull
    public Builder setTestDeviceIds(@NonNull List<String> testDeviceIds) {
      this.testDeviceIds.clear();
      this.testDeviceIds.addAll(testDeviceIds);
      return this;
    }

    @NonNull
    public RequestConfiguration build() {
      return new RequestConfiguration(testDeviceIds);
    }
  }
}
