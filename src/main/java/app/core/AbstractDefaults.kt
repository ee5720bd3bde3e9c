/*
 * Declares an abstract class without members, so it adds no state or behaviour.
 */
package app.core

abstract class AbstractDefaults
