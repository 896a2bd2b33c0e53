// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service,
// which is not served here: it answers from local state, and no consent form is required.
package com.google.android.ump;

import androidx.annotation.Nullable;

/** A consent form; none is ever required here, so only its dismissal listener is used. */
public interface ConsentForm {
  /** Told when the form is closed, or at once when none was needed; error is null on success. */
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(@Nullable FormError error);
  }
}
