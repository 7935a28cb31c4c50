/*
 * Shared food property sets, each built once when the class initializes by a
 * FoodProperties.Builder chain that passes an integer to m_38760_ and a float to m_38758_ before
 * m_38767_ finishes it. In most entries the float is the integer divided by ten, such as 4 and
 * 0.4f for most ice creams.
 */
package net.solrilix.moreitems.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties BLUEBERRY = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38767_();
    public static final FoodProperties LEMON = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties TOMATO = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38767_();
    public static final FoodProperties BLUEBERRY_ICE_CREAM = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    public static final FoodProperties LEMON_ICE_CREAM = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    public static final FoodProperties VANILLA_ICE_CREAM = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties CHOCOLATE_ICE_CREAM = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    public static final FoodProperties WATERMELON_ICE_CREAM = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    /**
     * CAKE_BATTER_ICE_CREAM, at 7 and 0.7f, has the largest values among the ice creams and
     * lemonades.
     */
    public static final FoodProperties CAKE_BATTER_ICE_CREAM = new FoodProperties.Builder().m_38760_(7).m_38758_(0.7f).m_38767_();
    public static final FoodProperties COOKIE_DOUGH_ICE_CREAM = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    public static final FoodProperties LEMONADE = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties BLUEBERRY_LEMONADE = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    public static final FoodProperties WATERMELON_LEMONADE = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38767_();
    /**
     * The pizzas break that pattern: PIZZA pairs 6 with 0.4f and TOMATO_PIZZA pairs 7 with 0.4f.
     */
    public static final FoodProperties PIZZA = new FoodProperties.Builder().m_38760_(6).m_38758_(0.4f).m_38767_();
    /**
     * PEPPERONI_PIZZA and BACON_PIZZA, both 8 with 0.6f, are the only entries whose chain also
     * calls m_38757_.
     */
    public static final FoodProperties PEPPERONI_PIZZA = new FoodProperties.Builder().m_38760_(8).m_38758_(0.6f).m_38757_().m_38767_();
    public static final FoodProperties BACON_PIZZA = new FoodProperties.Builder().m_38760_(8).m_38758_(0.6f).m_38757_().m_38767_();
    public static final FoodProperties TOMATO_PIZZA = new FoodProperties.Builder().m_38760_(7).m_38758_(0.4f).m_38767_();
}
