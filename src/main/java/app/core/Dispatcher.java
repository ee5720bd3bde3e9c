package app.core;

public interface Dispatcher {

    Object invoke(int method, Object... args);

    void setFlag(String flagName, boolean enabled);
}
