/*
 * Cleans up when an animation ends. It removes a bitmap drawable from the container's overlay and
 * gives the target view the saved alpha, both through ViewAnimator's static dispatch. All five
 * values are fixed at construction.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

public class OverlayRemovalListener extends AnimatorListenerAdapter {

	public final OverlayHost owner;

	public final ViewGroup container;

	public final BitmapDrawable overlayDrawable;

	public final View targetView;

	public final float alpha;

	public OverlayRemovalListener(OverlayHost owner, ViewGroup container, BitmapDrawable overlayDrawable, View targetView, float alpha) {
		this.owner = owner;
		this.container = container;
		this.overlayDrawable = overlayDrawable;
		this.targetView = targetView;
		this.alpha = alpha;
	}
	private Object handle(int selector, Object... args) {
		switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 2281: {
				Animator animation = (Animator) args[0];

				// Looks up the overlay from the container each time the end event arrives.
				DrawableOverlay overlay = (DrawableOverlay) ViewAnimator.staticDispatch(364142, container);
				overlay.remove(overlayDrawable);

				ViewAnimator.staticDispatch(176447, targetView, alpha);
				return null;
			}
		}
		// Any other remainder does nothing and returns null.
		return null;
	}

	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		handle(268815, animation);
	}
}
