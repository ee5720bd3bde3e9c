/*
 * Function that maps a fragment lifecycle event to a later event that closes it, for example START
 * to STOP or ATTACH to DETACH. apply and invoke both enter dispatch, which picks a branch from the
 * selector's remainder modulo a value from SessionController.decodeInt(). One branch does the
 * mapping, and another re-enters invoke with a fixed selector and casts the result to
 * FragmentEvent.
 */
package app.core;

import com.trello.rxlifecycle2.android.FragmentEvent;

public final class LifecycleEventMapper implements Function {

    public Object dispatch(int f, Object... a) {
        switch (f % (0xcf39c92e ^ SessionController.decodeInt())) {
        case 1:
            FragmentEvent event = (FragmentEvent) a[0];
            // CREATE_VIEW and STOP give DESTROY_VIEW, START and PAUSE give STOP, RESUME gives
            // PAUSE, CREATE and DESTROY_VIEW give DESTROY, and DESTROY and ATTACH give DETACH.
            switch (event) {
                case CREATE_VIEW:
                    return (FragmentEvent.DESTROY_VIEW);
                case START:
                    return (FragmentEvent.STOP);
                case RESUME:
                    return (FragmentEvent.PAUSE);
                case PAUSE:
                    return (FragmentEvent.STOP);
                case STOP:
                    return (FragmentEvent.DESTROY_VIEW);
                case DESTROY_VIEW:
                    return (FragmentEvent.DESTROY);
                case DESTROY:
                    return (FragmentEvent.DETACH);
                // DETACH has no mapping and raises BindingStateException, using a message rebuilt
                // from the source string below.
                case DETACH: {
                    // Decodes the error message.
                    short shift = (short) (SeedProvider.getLongKey() ^ 0x6893);
                    short step = (short) (SeedProvider.getLongKey() ^ 0x1baf);
                    // The buffer has one slot per char of the source string, which is always
                    // enough because a string never holds more code points than chars.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is offset by (i * step ^ shift), so the offset changes
                        // with position i; Java applies * before ^.
                        codePoints[i] = mapper.fromValue((i * step ^ shift) + mapper.toValue(codePoint));
                        i++;
                    }
                    throw new BindingStateException(new String(codePoints, 0, i));
                }
                case CREATE:
                    return (FragmentEvent.DESTROY);
                case ATTACH:
                    return (FragmentEvent.DETACH);
                default:
                    // Any constant not matched above ends here, and the thrown message places the
                    // event between two rebuilt strings.
                    throw new UnsupportedOperationException(
                            ConvertStr.dispatch("", (short)
                                    (SeedProvider.getLongKey() ^ 0x5a07))
                                    + event +
                                    MessageComposer.decodePair("",
                                            (short) (SeedGenerator.nextInt() ^ 0x655c),
                                            (short) (SeedGenerator.nextInt() ^ 0x5724)));
            }
        // The fixed selector 289059 goes back through invoke, so the branch it reaches depends on
        // the same modulus.
        case 608:
            return (FragmentEvent) this.invoke(289059, (FragmentEvent) a[0]);
        }
        return null;
    }

    @Override
    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }

    @Override
    public Object apply(Object v) {return dispatch(334714, v);}
}
