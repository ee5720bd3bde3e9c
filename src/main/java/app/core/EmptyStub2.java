/*
 * Declares an empty public class with no fields or behavior.
 */
package app.core;

public class EmptyStub2 {}
