/*
 * Two public static mutable fields, a label string and a scale, shared by all code in the process.
 */
package app.core;

public class Settings{

    public static String label="";
    public static double scale =0;
}
