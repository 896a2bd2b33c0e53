// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service,
// which is not served here: it answers from local state, and no consent form is required.
package com.google.android.ump;

import androidx.annotation.NonNull;

/** Why a consent update or form failed. */
public class FormError {
  private final int errorCode;
  @NonNull private final String message;

  public FormError(int errorCode, @NonNull String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  @NonNull
  public String getMessage() {
    return message;
  }
}
