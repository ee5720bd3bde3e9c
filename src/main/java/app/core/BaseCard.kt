/*
 * Declares an abstract card type that adds nothing to AbstractBase2.
 */
package app.core

abstract class BaseCard : AbstractBase2()
