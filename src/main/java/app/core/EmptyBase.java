/*
 * Empty base class with no state or behaviour of its own.
 */
package app.core;

public class EmptyBase { }
