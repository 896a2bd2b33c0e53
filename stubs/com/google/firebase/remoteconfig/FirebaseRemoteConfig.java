// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here
// and needs a server: fetches fail because no server is reachable, so values keep their defaults.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/**
 * The app's remote configuration. With no server, fetchAndActivate always fails and no value is
 * ever activated, so every getter answers the static default of its type.
 */
public class FirebaseRemoteConfig {
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static FirebaseRemoteConfig instance;

  @NonNull
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig() {}

  @NonNull
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  @NonNull
  public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Fails: there is no Remote Config server to fetch from. */
  @NonNull
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forException(new IOException(
        "Remote Config fetch failed: no server is reachable (fetch timeout "
            + settings.getFetchTimeoutInSeconds() + " s)."));
  }

  /** Nothing is ever activated, so the static default answers. */
  public boolean getBoolean(@NonNull String key) {
    // Always false, unlike the real getBoolean, which answers activated or setDefaultsAsync values
    // first.
    return DEFAULT_VALUE_FOR_BOOLEAN;
  }
}
