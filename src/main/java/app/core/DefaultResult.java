/*
 * Empty final subclass of BundleHolder that adds no members or behavior.
 */
package app.core;

public final class DefaultResult extends BundleHolder {}
