package app.core;

/** The boolean resources WorkManagerImpl reads. */
public final class BoolResources {
    public static final int useTestDatabase = R.bool.workmanager_test_configuration;

    private BoolResources() {
    }
}
