/*
 * Declares an empty final class with no fields or methods.
 */
package com.dramevan.fakegps;

public final class App_ComponentTreeDeps {
}
