// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here
// and needs a server: fetches fail because no server is reachable, so values keep their defaults.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** How long a fetch may take and how often one may be made. */
public class FirebaseRemoteConfigSettings {
  private final long fetchTimeoutInSeconds;
  /**
   * Never read: unlike the real class, no getter exposes it.
   */
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public long getFetchTimeoutInSeconds() {
    return fetchTimeoutInSeconds;
  }

  public static class Builder {
    private long fetchTimeoutInSeconds = 60;
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public Builder() {}

    @NonNull
    public Builder setFetchTimeoutInSeconds(long duration) {
      if (duration < 0) {
        throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number.");
      }
      this.fetchTimeoutInSeconds = duration;
      return this;
    }

    @NonNull
    public Builder setMinimumFetchIntervalInSeconds(long duration) {
      if (duration < 0) {
        throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
      }
      this.minimumFetchIntervalInSeconds = duration;
      return this;
    }

    @NonNull
    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
