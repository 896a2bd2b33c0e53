// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service,
// which is not served here: it answers from local state, and no consent form is required.
package com.google.android.ump;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Debug settings of a consent update: a forced geography and the test devices it applies to. */
public class ConsentDebugSettings {
  private final int debugGeography;
  private final List<String> testDeviceHashedIds;

  private ConsentDebugSettings(Builder builder) {
    this.debugGeography = builder.debugGeography;
    this.testDeviceHashedIds = Collections.unmodifiableList(new ArrayList<>(builder.testDeviceHashedIds));
  }

  /** The geographies a debug update can pretend the device is in. */
  public interface DebugGeography {
    int DEBUG_GEOGRAPHY_DISABLED = 0;
    int DEBUG_GEOGRAPHY_EEA = 1;
  }

  public static class Builder {
    private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    private final List<String> testDeviceHashedIds = new ArrayList<>();

    public Builder(@NonNull Context context) {}

    @NonNull
    public Builder setDebugGeography(int debugGeography) {
      // Kept only: nothing here reads it, so EEA forces no consent, unlike the real SDK.
      this.debugGeography = debugGeography;
      return this;
    }

    /** A null id (no test device given) adds nothing. */
    @NonNull
    public Builder addTestDeviceHashedId(@Nullable String hashedId) {
      if (hashedId != null) {
        testDeviceHashedIds.add(hashedId);
      }
      return this;
    }

    @NonNull
    public ConsentDebugSettings build() {
      return new ConsentDebugSettings(this);
    }
  }
}
