package app.core;

public interface Dispatcher17 {
    Object invoke(int opcode, Object... args);

}
