/*
 * Declares one injection method that SingletonC in App_HiltComponents implements.
 */
package com.dramevan.fakegps;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
