package app.core;

/**
 * Holds one Android resource identifier, exposed as RES_ID.
 */
public final class CardIdRes {
    public static final int RES_ID = 2131230871;
}
