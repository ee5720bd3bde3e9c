/*
 * An Android Animation subclass that adds no behavior of its own.
 */
package app.core

import android.view.animation.Animation

class CustomAnimation : Animation()
