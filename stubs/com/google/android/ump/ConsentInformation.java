// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service,
// which is not served here: it answers from local state, and no consent form is required.
package com.google.android.ump;

import android.app.Activity;
import androidx.annotation.NonNull;

/** The consent state of this app on this device, and the request that updates it. */
public interface ConsentInformation {
  /**
   * Unlike the real interface, there is no reset() to clear the stored status.
   */
  void requestConsentInfoUpdate(@NonNull Activity activity,
      @NonNull ConsentRequestParameters params,
      @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
      @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

  boolean isConsentFormAvailable();

  boolean canRequestAds();

  int getConsentStatus();

  /** The values of getConsentStatus. */
  interface ConsentStatus {
    int UNKNOWN = 0;
    int NOT_REQUIRED = 1;
    int REQUIRED = 2;
    int OBTAINED = 3;
  }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(@NonNull FormError error);
  }
}
