/*
 * Builds a DatabaseHelperWrapper from a ProviderConfig's context, name, options and cache flag,
 * reached through resolve. Any reduced opcode other than 474 returns null, which would make
 * resolve return null.
 */
package app.core;

public final class RequestFactory2 implements ActionDispatcher2 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 474:
                {
                    ProviderConfig config = (ProviderConfig) args[0];
                    return new DatabaseHelperWrapper(config.context, config.name, config.options, config.useCache);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public DatabaseHelper resolve(ProviderConfig config) {
        return (DatabaseHelper) handle(282024, config);
    }
}
