// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service,
// which is not served here: it answers from local state, and no consent form is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;

/**
 * Entry point of the consent SDK. The consent state lives in the app's SharedPreferences, so a
 * later session can request ads at once: an update finds that no consent is required, stores
 * NOT_REQUIRED, and from then on canRequestAds is true. No form is ever available.
 */
public final class UserMessagingPlatform {
  private static final String PREFS = "com.google.android.ump.consent";
  private static final String KEY_CONSENT_STATUS = "consent_status";

  private UserMessagingPlatform() {}

  @NonNull
  public static ConsentInformation getConsentInformation(@NonNull Context context) {
    return new LocalConsentInformation(context.getApplicationContext());
  }

  /** Shows the form if consent is required; it never is here, so the listener hears no error. */
  public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    new Handler(Looper.getMainLooper())
        .post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
  }

  private static final class LocalConsentInformation implements ConsentInformation {
    private final SharedPreferences prefs;

    LocalConsentInformation(Context context) {
      this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Decides locally that no consent is required, stores that, then tells success on main. */
    @Override
    public void requestConsentInfoUpdate(@NonNull Activity activity,
        @NonNull ConsentRequestParameters params,
        @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
        @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
      new Handler(Looper.getMainLooper()).post(() -> {
        // Always NOT_REQUIRED, whatever the params; the real SDK asks its server, and the failure
        // listener is never called here.
        prefs.edit().putInt(KEY_CONSENT_STATUS, ConsentStatus.NOT_REQUIRED).apply();
        onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
      });
    }

    @Override
    public boolean isConsentFormAvailable() {
      return false;
    }

    @Override
    public boolean canRequestAds() {
      int status = getConsentStatus();
      return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public int getConsentStatus() {
      return prefs.getInt(KEY_CONSENT_STATUS, ConsentStatus.UNKNOWN);
    }
  }
}
