// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service,
// which is not served here: it answers from local state, and no consent form is required.
package com.google.android.ump;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a consent update asks with: debug settings and the under-age tag. */
public class ConsentRequestParameters {
  @Nullable private final ConsentDebugSettings consentDebugSettings;
  private final boolean tagForUnderAgeOfConsent;

  /**
   * Unlike the real class, no getter exists, so nothing reads these values.
   */
  private ConsentRequestParameters(Builder builder) {
    this.consentDebugSettings = builder.consentDebugSettings;
    this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
  }

  public static class Builder {
    @Nullable private ConsentDebugSettings consentDebugSettings;
    private boolean tagForUnderAgeOfConsent;

    public Builder() {}

    @NonNull
    public Builder setConsentDebugSettings(@Nullable ConsentDebugSettings settings) {
      this.consentDebugSettings = settings;
      return this;
    }

    @NonNull
    public Builder setTagForUnderAgeOfConsent(boolean tag) {
      this.tagForUnderAgeOfConsent = tag;
      return this;
    }

    @NonNull
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(this);
    }
  }
}
