/*
 * Holds the mod id strings of the other mods that compatibility code refers to, as shared
 * constants.
 */
package net.solrilix.moreitems.compat;

public class CompatConsts {
    public static final String JEI = "jei";
    public static final String JADE = "jade";
    public static final String CURIOS = "curios";
    public static final String TOP = "theoneprobe";
    public static final String PROJECTE = "projecte";

    public static final String TRINKETS = "trinkets";
}
