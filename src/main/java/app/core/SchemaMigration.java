/*
 * Interface with a single invoke method taking an opcode and arguments.
 */
package app.core;

public interface SchemaMigration {
    Object invoke(int opcode, Object... args);

}
