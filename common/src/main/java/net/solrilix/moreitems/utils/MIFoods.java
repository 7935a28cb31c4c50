/*
 * Builds a fixed set of shared class_4174 constants. Each one is made once, during class
 * initialisation, from a fresh class_4174.class_4175 builder and finished with method_19242. Every
 * builder receives an int through method_19238 and a float through method_19237, and two pizza
 * entries also call method_19236.
 */
package net.solrilix.moreitems.utils;

import net.minecraft.class_4174;

public class MIFoods
{
    /**
     * In most constants the float is the int divided by ten, as with 2 and 0.2f here; the pizza
     * entries break that pattern.
     */
    public static final class_4174 BLUEBERRY = new class_4174.class_4175()
        .method_19238(2).method_19237(0.2f).method_19242();
    public static final class_4174 LEMON = new class_4174.class_4175()
        .method_19238(3).method_19237(0.3f).method_19242();
    public static final class_4174 TOMATO = new class_4174.class_4175()
            .method_19238(2).method_19237(0.2f).method_19242();

    public static final class_4174 BLUEBERRY_ICE_CREAM = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();
    public static final class_4174 LEMON_ICE_CREAM = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();
    public static final class_4174 VANILLA_ICE_CREAM = new class_4174.class_4175()
        .method_19238(3).method_19237(0.3f).method_19242();
    public static final class_4174 CHOCOLATE_ICE_CREAM = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();
    public static final class_4174 WATERMELON_ICE_CREAM = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();
    /**
     * Has the highest int of the non-pizza entries, 7, paired with 0.7F.
     */
    public static final class_4174 CAKE_BATTER_ICE_CREAM = new class_4174.class_4175()
            .method_19238(7).method_19237(0.7F).method_19242();
    public static final class_4174 COOKIE_DOUGH_ICE_CREAM = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();

    public static final class_4174 LEMONADE = new class_4174.class_4175()
        .method_19238(3).method_19237(0.3f).method_19242();
    public static final class_4174 BLUEBERRY_LEMONADE = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();
    public static final class_4174 WATERMELON_LEMONADE = new class_4174.class_4175()
        .method_19238(4).method_19237(0.4f).method_19242();

    /**
     * Here 6 is paired with 0.4f, not with the int divided by ten.
     */
    public static final class_4174 PIZZA = new class_4174.class_4175()
            .method_19238(6).method_19237(0.4f).method_19242();
    /**
     * One of only two constants that call method_19236, and it does so before method_19242
     * produces the result.
     */
    public static final class_4174 PEPPERONI_PIZZA = new class_4174.class_4175()
            .method_19238(8).method_19237(0.6f).method_19236().method_19242();
    public static final class_4174 BACON_PIZZA = new class_4174.class_4175()
            .method_19238(8).method_19237(0.6f).method_19236().method_19242();
    /**
     * Pairs 7 with 0.4f, the same float as PIZZA despite the higher int.
     */
    public static final class_4174 TOMATO_PIZZA = new class_4174.class_4175()
            .method_19238(7).method_19237(0.4f).method_19242();
}
