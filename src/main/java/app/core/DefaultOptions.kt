/*
 * Declares an options type implementing ItemHolder for OptionsSpec, with no members.
 */
package app.core

class DefaultOptions : ItemHolder<OptionsSpec>
