/*
 * Holds five compile-time int constants whose values form one consecutive run.
 */
package app.core;

public final class ResIds
{

   public static final int idA = 2131296330;

   public static final int idB = 2131296328;

   public static final int idC = 2131296329;

   public static final int idD = 2131296331;

   public static final int idE = 2131296332;

}
