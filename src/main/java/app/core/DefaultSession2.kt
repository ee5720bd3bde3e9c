/*
 * A single shared instance of AbstractBase2 that adds no members of its own.
 */
package app.core

object DefaultSession2 : AbstractBase2()
{

}
