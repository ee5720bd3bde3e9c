/*
 * Implements Function so that a lifecycle event can be turned into the later event at which a
 * binding should end. Both apply and dispatch route into onEvent, which reduces the code modulo a
 * divisor built from SeedProvider.getIntKey() before picking a branch.
 */
package app.core;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Maps each {@link ActivityEvent} to the event that ends it.
 */
public final class LifecycleEventMapper2 implements Function {
    private Object onEvent(int code, Object... args) {
        ActivityEvent mapped;
        switch (code % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: {
                ActivityEvent event = (ActivityEvent) args[0];
                // PAUSE maps to STOP rather than RESUME, so a binding made while paused ends when
                // the activity stops.
                switch (event) {
                    case CREATE:
                        mapped = ActivityEvent.DESTROY;
                        break;
                    case START:
                        mapped = ActivityEvent.STOP;
                        break;
                    case RESUME:
                        mapped = ActivityEvent.PAUSE;
                        break;
                    case PAUSE:
                        mapped = ActivityEvent.STOP;
                        break;
                    case STOP:
                        mapped = ActivityEvent.DESTROY;
                        break;
                    case DESTROY:
                        // DESTROY has nothing after it, so binding at that point throws
                        // BindingStateException with a decoded message.
                        throw new BindingStateException(HashUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0xEF), (short) (SeedGenerator.nextInt() ^ 0x41DE)));
                    default:
                        // Any other constant gets an UnsupportedOperationException whose message
                        // sets the event between two decoded pieces.
                        throw new UnsupportedOperationException(ByteScanner.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x5BBD)) + event + AppUtils.decryptStringWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xFFFFD704), (short) (MersenneRandom.nextInt() ^ 0xFFFFA30A)));
                }
                break;
            }
            case 608:
                // Re-enters through dispatch with a second code, and the result is cast back to
                // ActivityEvent.
                mapped = (ActivityEvent) dispatch(202717, (ActivityEvent) args[0]);
                break;
            default:
                // A code that reduces to no branch returns null instead of throwing.
                return null;
        }
        return mapped;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return onEvent(code, args);
    }

    @Override
    public Object apply(Object event) {
        return onEvent(162030, event);
    }
}
