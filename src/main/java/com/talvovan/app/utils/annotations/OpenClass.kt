/*
 * Declares an annotation that is kept at runtime and can be applied only to other annotation
 * classes.
 */
package com.talvovan.app.utils.annotations

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClass
