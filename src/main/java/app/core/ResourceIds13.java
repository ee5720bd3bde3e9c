/*
 * Three consecutive resource id constants, ordered idLowest, idMiddle, idHighest.
 */
package app.core;

public final class ResourceIds13 {
    public static final int idHighest = 2131623938;
    public static final int idLowest = 2131623936;
    public static final int idMiddle = 2131623937;

}
