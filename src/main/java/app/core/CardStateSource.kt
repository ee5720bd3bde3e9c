/*
 * Combines the item listener, invocation and state tag contracts into one interface without
 * members of its own.
 */
package app.core

interface CardStateSource: ItemListener, Invokable, StateTagged {

}
