/*
 * Qualifier for a third binding; binary retention hides it from reflection.
 */
package com.dramevan.fakegps.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DispatcherMain
