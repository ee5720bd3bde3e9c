/*
 * Decides whether a view's change in visibility or parent should be animated, and builds the
 * animator for it. Capturing stores each view's visibility, parent and screen location in the
 * holder's extras. dispatch(48811, start, end) compares two such holders and returns a ViewState3
 * in which visible marks a change and enabled chooses appearing over disappearing. The animator
 * branch uses that result to hand off to the appear path or the disappear path, and the flags
 * field gates each path. Every method enters dispatch, which selects by remainder modulo a value
 * from SessionController.decodeInt() and passes unhandled remainders to Transition.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Base for transitions that animate views appearing or disappearing as their visibility changes.
 * The mode flags select whether appearing, disappearing or both are animated.
 */
public abstract class VisibilityTransition extends Transition {

    /**
     * MODE_IN and MODE_OUT are separate bits, so flags can hold either one, both (3) or neither
     * (0).
     */
    private static final int MODE_IN = 1;
    private static final int MODE_OUT = 2;

    // The set of visibility flags in effect.
    public int flags = (MODE_IN | MODE_OUT);

    /**
     * The names of the captured properties.
     */
    public static final String[] names;

    static {
        // Decodes the first property name.
        short first = (short) (MersenneRandom.nextInt() ^ 0xffffdb22);
        short second = (short) (MersenneRandom.nextInt() ^ 0xffffc2f2);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = DecodeKeys.values;
            // Because + binds tighter than ^, the offset is keys[i % keys.length] ^ (2 * first + i
            // * second): at i = 0 it is keys[0] ^ (2 * first), and the key array repeats once i
            // passes its length.
            codePoints[i] = mapper.fromValue((keys[i % keys.length] ^ first + first + i * second) + value);
            i++;
        }
        // names always has two entries: the string built by the loop and one from
        // StringCipher.decodePair.
        names = new String[]{new String(codePoints, 0, i),
                StringCipher.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x7c11),
                        (short) (SeedGenerator.nextInt() ^ 0x23df))};
    }

    private Object dispatch(int f, Object... a) {
        int code = f % (0xcf39c92e ^ SessionController.decodeInt());
        switch (code) {
        // Appear path: returns null unless MODE_IN is set and end values exist.
        case 2: {
            ViewGroup sceneRoot = (ViewGroup) a[0];
            ViewStateHolder startValues = (ViewStateHolder) a[1];
            final int startVisibility = (int) a[2];
            ViewStateHolder endValues = (ViewStateHolder) a[3];
            int endVisibility = (int) a[4];
            if ((flags & MODE_IN) != MODE_IN || endValues == null) {
                return null;
            }
            // For a view with no start values, the change info of its parent is checked, and if
            // that parent registers a change this view gets no animator of its own.
            if (startValues == null) {
                View endParent = (View) endValues.view.getParent();
                ViewState3 parentInfo = (ViewState3) dispatch(48811,
                        (ViewStateHolder) invoke(229043, endParent, false),
                        (ViewStateHolder) invoke(86359, endParent, false));
                if (parentInfo.visible) {
                    return null;
                }
            }
            // The animator comes from invoke(364139, ...), given the end view and both holders,
            // and it may be null.
            return (Animator) invoke(364139, sceneRoot, endValues.view, startValues, endValues);
        }
        case 4: {
            Animator anim = null;
            ViewGroup sceneRoot = (ViewGroup) a[0];
            ViewStateHolder startValues = (ViewStateHolder) a[1];
            int startVisibility = (int) a[2];
            ViewStateHolder endValues = (ViewStateHolder) a[3];
            int endVisibility = (int) a[4];
            // Disappear path: returns null unless MODE_OUT is set.
            if ((flags & MODE_OUT) != MODE_OUT) {
                return null;
            }
            // startView ends up as the view shown in the overlay, endView as the view whose
            // visibility is animated in place.
            View startView = startValues != null ? startValues.view : null;
            View endView = endValues != null ? endValues.view : null;
            View parent;
            // When the end view is missing or detached, the branches below choose which single
            // view, if any, goes into the overlay.
            if (endView == null || endView.getParent() == null) {
                // A detached end view becomes the overlay candidate itself.
                if (endView != null) {
                    startView = endView;
                    endView = null;
                } else if (startView != null) {
                    // A start view already removed from any parent stays as the overlay candidate.
                    if (startView.getParent() == null) {
                        endView = null;
                    } else if (startView.getParent() instanceof View) {
                        parent = (View) startView.getParent();
                        // The parent's own change info decides how the start view is handled.
                        ViewState3 parentInfo = (ViewState3) dispatch(48811,
                                (ViewStateHolder) invoke(33803, parent, true),
                                (ViewStateHolder) invoke(131439, parent, true));
                        if (!parentInfo.visible) {
                            // The parent does not change visibility: reparent the start view.
                            startView = (View) ViewReparenter.reparent(63820, sceneRoot, startView, parent);
                        } else {
                            int id;
                            // When the parent itself changes, the start view is kept only if that
                            // parent has no parent of its own, has an id, that id still resolves
                            // under sceneRoot, and canRemoveViews is true.
                            if (parent.getParent() != null || (id = parent.getId()) == View.NO_ID
                                    || sceneRoot.findViewById(id) == null || !canRemoveViews) {
                                startView = null;
                            }
                        }
                        endView = null;
                    } else {
                        // A start view whose parent is not a View gets no animation.
                        startView = null;
                        endView = null;
                    }
                } else {
                    // With neither view present, nothing is animated.
                    startView = null;
                    endView = null;
                }
            } else if (endVisibility == View.INVISIBLE || startView == endView) {
                // Both views are present and attached: going INVISIBLE, or keeping the same view,
                // animates in place with no overlay.
                startView = null;
            } else {
                // Otherwise the start view goes to the overlay, reparented first when
                // canRemoveViews is false.
                if (!canRemoveViews) {
                    parent = (View) startView.getParent();
                    startView = (View) ViewReparenter.reparent(63820, sceneRoot, startView, parent);
                }
                endView = null;
            }
            // Overlay path: the stored screen position moves the view so that it keeps the same
            // screen spot relative to the scene root.
            if (startView != null && startValues != null) {
                int[] position = (int[]) startValues.extras.get(KeyCipher.decodeSingle("",
                        (short) (KeySeed.value() ^ 0x49d6)));
                final int left = position[0];
                final int top = position[1];
                final int[] sceneRootLocation = new int[2];
                sceneRoot.getLocationOnScreen(sceneRootLocation);
                // Worked example: with a stored left of 300, a scene root at x 100 and getLeft()
                // of 50, the offset is 150 and the new left is 200, which is 300 - 100.
                startView.offsetLeftAndRight(left - sceneRootLocation[0] - startView.getLeft());
                startView.offsetTopAndBottom(top - sceneRootLocation[1] - startView.getTop());
                final ViewAttacher attacher = (ViewAttacher) ViewGroupHelper.dispatch(360385, sceneRoot);
                attacher.attach(startView);
                anim = (Animator) invoke(300323, sceneRoot, startView, startValues, endValues);
                // With no animator the view goes straight back through attacher.invoke(324662,
                // ...); with one, OverlayRemoveListener gets the attacher and view to use later.
                if (anim == null) {
                    attacher.invoke(324662, startView);
                } else {
                    anim.addListener(new OverlayRemoveListener(this, attacher, startView));
                }
            } else if (endView != null) {
                // In-place path: the current visibility is saved, the view is forced VISIBLE while
                // the animator is built, and the saved value is restored if no animator results.
                final int finalVisibility = endView.getVisibility();
                ViewAnimator.setVisibility(270298, endView, View.VISIBLE);
                anim = (Animator) invoke(244013, sceneRoot, endView, startValues, endValues);
                if (anim != null) {
                    // The listener carries endVisibility and is added to the animator, then passed
                    // to AnimatorHelper2.controlAnimator and to invoke(247795, ...).
                    final ViewFadeListener listener =
                            new ViewFadeListener(endView, endVisibility, true);
                    anim.addListener(listener);
                    AnimatorHelper2.controlAnimator(52557, anim, listener);
                    invoke(247795, listener);
                } else {
                    ViewAnimator.setVisibility(270298, endView, finalVisibility);
                }
            }
            return anim;
        }
        case 5: {
            int mode = (int) a[0];
            // Only bits 1 and 2 may be set: mode 4 gives 4 & ~3 = 4 and throws, while mode 3 or 0
            // passes, and 0 turns off both paths.
            if ((mode & ~(MODE_IN | MODE_OUT)) != 0) {
                // Decodes the error message.
                short shift = (short) (SaltSeed.value() ^ 0x64c);
                short step = (short) (SaltSeed.value() ^ 0x42fb);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Here the position offset is subtracted: value - (i * step ^ shift).
                    codePoints[i] = mapper.fromValue(mapper.toValue(codePoint) - (i * step ^ shift));
                    i++;
                }
                throw new IllegalArgumentException(new String(codePoints, 0, i));
            }
            flags = mode;
            return null;
        }
        case 8: {
            ViewStateHolder captureVisibilityValues = (ViewStateHolder) a[0];
            // Capture stores the visibility, the parent and the screen location under three keys,
            // and the first key is rebuilt below with offset shift + i.
            int visibility = captureVisibilityValues.view.getVisibility();
            // Decodes the key of the visibility entry.
            short shift = (short) (ShiftSeed.value() ^ 0x1b9b);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[i] = mapper.fromValue(shift + i + mapper.toValue(codePoint));
                i++;
            }
            captureVisibilityValues.extras
                    .put(new String(codePoints, 0, i), visibility);
            ViewParent parent = captureVisibilityValues.view.getParent();
            captureVisibilityValues.extras
                    .put(LabelCipher.decodeSingle("", (short) (SessionController.decodeInt() ^ 0xffffa568)),
                            parent);
            // getLocationOnScreen fills location[0] with the x and location[1] with the y on
            // screen.
            int[] location = new int[2];
            captureVisibilityValues.view.getLocationOnScreen(location);
            captureVisibilityValues.extras
                    .put(ConvertStr.decodePair("", (short) (OffsetSeed.value() ^ 0xffffeb2f),
                            (short) (OffsetSeed.value() ^ 0xffffa959)), location);
            return null;
        }
        case 9: {
            ViewStateHolder startVals = (ViewStateHolder) a[0];
            ViewStateHolder endVals = (ViewStateHolder) a[1];
            // The result starts as no change. startIndex and endIndex hold visibility values, or
            // -1 when missing, and parentGroup and containerGroup hold the start and end parents.
            ViewState3 changeInfo = new ViewState3();
            changeInfo.visible = false;
            changeInfo.enabled = false;
            // Decodes the key of the parent entry.
            short shift = (short) (KeySeed.value() ^ 0x7932);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = DecodeKeys.values;
                // The same precedence applies here: keys[i % keys.length] ^ (2 * shift + i).
                codePoints[i] = mapper.fromValue((keys[i % keys.length] ^ shift + shift + i) + value);
                i++;
            }
            final String parentKey = new String(codePoints, 0, i);
            final String visibilityKey = StringCipher.decodeSingle("",
                    (short) (KeySeed.value() ^ 0x7727));
            // A side counts as captured only if its extras hold the visibility key.
            if (startVals != null && startVals.extras.containsKey(visibilityKey)) {
                changeInfo.startIndex = (int) startVals.extras.get(visibilityKey);
                changeInfo.parentGroup = (ViewGroup) startVals.extras.get(parentKey);
            } else {
                changeInfo.startIndex = -1;
                changeInfo.parentGroup = null;
            }
            if (endVals != null && endVals.extras.containsKey(visibilityKey)) {
                changeInfo.endIndex = (int) endVals.extras.get(visibilityKey);
                changeInfo.containerGroup = (ViewGroup) endVals.extras.get(parentKey);
            } else {
                changeInfo.endIndex = -1;
                changeInfo.containerGroup = null;
            }
            // With one side missing, it is appearing if only end values exist and end is VISIBLE,
            // disappearing if only start values exist and start is VISIBLE, and otherwise no
            // change.
            if (startVals == null || endVals == null) {
                if (startVals == null && changeInfo.endIndex == View.VISIBLE) {
                    changeInfo.enabled = true;
                } else if (endVals == null && changeInfo.startIndex == View.VISIBLE) {
                    changeInfo.enabled = false;
                } else {
                    return changeInfo;
                }
            } else {
                // Same visibility under the same parent means no change.
                if (changeInfo.startIndex == changeInfo.endIndex
                        && changeInfo.parentGroup == changeInfo.containerGroup) {
                    return changeInfo;
                } else if (changeInfo.startIndex != changeInfo.endIndex) {
                    // For example, start VISIBLE (0) to end GONE (8) is disappearing, and
                    // INVISIBLE to GONE is no change.
                    if (changeInfo.startIndex == View.VISIBLE) {
                        changeInfo.enabled = false;
                    } else if (changeInfo.endIndex == View.VISIBLE) {
                        changeInfo.enabled = true;
                    } else {
                        return changeInfo;
                    }
                } else {  // startVisibility == endVisibility
                    // Same visibility but a different parent: no end parent means disappearing, no
                    // start parent means appearing, and two different parents mean no change.
                    if (changeInfo.containerGroup == null) {
                        changeInfo.enabled = false;
                    } else if (changeInfo.parentGroup == null) {
                        changeInfo.enabled = true;
                    } else {
                        return changeInfo;
                    }
                }
            }
            // Reaching this line means a change was found.
            changeInfo.visible = true;
            return changeInfo;
        }
        case 16:
            return names;
        case 18: {
            ViewStateHolder startValuesVisibility = (ViewStateHolder) a[0];
            ViewStateHolder endValuesVisibility = (ViewStateHolder) a[1];
            // With no holders on either side there is nothing to animate.
            if (startValuesVisibility == null && endValuesVisibility == null) {
                return false;
            }
            // If only one holder has the captureId entry, the answer is false.
            if (startValuesVisibility != null && endValuesVisibility != null) {
                final String captureId = MessageComposer.decodeSingle("",
                        (short) (SeedProvider.getLongKey() ^ 0x39cc));
                boolean newInstance = endValuesVisibility.extras.containsKey(captureId);
                boolean oldInstance = startValuesVisibility.extras.containsKey(captureId);
                if (newInstance != oldInstance) {
                    return false;
                }
            }
            ViewState3 changeInfo2 = (ViewState3) dispatch(48811,
                    startValuesVisibility, endValuesVisibility);
            // The answer is true only when a change exists and at least one side is VISIBLE.
            if (changeInfo2.visible
                    && (changeInfo2.startIndex == View.VISIBLE
                    || changeInfo2.endIndex == View.VISIBLE)) {
                return true;
            }
            return false;
        }
        // Both branches run the same capture through dispatch(7516, ...) on the given holder.
        case 37:
            dispatch(7516, (ViewStateHolder) a[0]);
            return null;
        case 39:
            dispatch(7516, (ViewStateHolder) a[0]);
            return null;
        case 43: {
            ViewGroup sceneRoot2 = (ViewGroup) a[0];
            ViewStateHolder startValuesVisibility = (ViewStateHolder) a[1];
            ViewStateHolder endValuesVisibility = (ViewStateHolder) a[2];
            ViewState3 changeInfo1 =
                    (ViewState3) dispatch(48811, startValuesVisibility, endValuesVisibility);
            // Returns null when there is no change, or when neither side had a parent.
            if (!changeInfo1.visible
                    || (changeInfo1.parentGroup == null && changeInfo1.containerGroup == null)) {
                return null;
            }

            // When enabled is set the call goes to invoke(352878, ...), and otherwise to
            // invoke(142656, ...); both get the holders and the two visibility values.
            if (changeInfo1.enabled) {
                return (Animator) invoke(352878, sceneRoot2, startValuesVisibility, changeInfo1.startIndex,
                        endValuesVisibility,
                        changeInfo1.endIndex);
            } else {
                return (Animator) invoke(142656, sceneRoot2, startValuesVisibility, changeInfo1.startIndex,
                        endValuesVisibility,
                        changeInfo1.endIndex);
            }
        }
        }
        // Unhandled remainders go to Transition with the reduced code.
        return super.invoke(code, a);
    }

    @Override
    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }
}
