/*
 * Declares a class-level annotation that is kept at runtime and is itself marked with OpenClass.
 */
package com.talvovan.app.utils.annotations

@OpenClass
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
