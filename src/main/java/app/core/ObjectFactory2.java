/*
 * Static factory that returns a new DefaultProduct or a new AlternateProduct, depending on which
 * case the opcode selects once reduced modulo a value from SeedProvider.getIntKey(). Other opcodes
 * return null.
 */
package app.core;

public abstract class ObjectFactory2 {

    public static Object createObject(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return new DefaultProduct();
            case 2:
                return new AlternateProduct();
            default:
                return null;
        }
    }

}
