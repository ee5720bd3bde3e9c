/*
 * An empty class with no fields or methods; its instances carry only identity.
 */
package app.core;

public class Sentinel {}
