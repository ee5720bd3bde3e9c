/*
 * Declares a memberless annotation retained at runtime, so reflection can still see it on
 * annotated elements.
 */
package jp.co.welnolia.cardapp.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class PresentationScope
