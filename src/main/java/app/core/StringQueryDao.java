package app.core;

import java.util.List;

/** The DAO of the (name, work id) pairs that {@link StringQueryDao2} implements. */
public interface StringQueryDao {
    Object invoke(int id, Object... args);

    List<String> queryStrings(String value);
}
