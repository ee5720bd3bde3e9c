package app.core;

/**
 * A section of the sectioned lists (ItemList, ItemAdapter): it answers the list's dispatch codes
 * (item count, items, item at an index, id). Sections write one of the two entry points; each
 * hands on to the other.
 */
public interface ObjectChannel {
    default Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    default Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
