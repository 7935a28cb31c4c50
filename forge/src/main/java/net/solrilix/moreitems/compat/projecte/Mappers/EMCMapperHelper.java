package net.solrilix.moreitems.compat.projecte.Mappers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import moze_intel.projecte.api.nss.NSSFake;
import moze_intel.projecte.api.nss.NSSItem;
import moze_intel.projecte.api.nss.NormalizedSimpleStack;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Collects the inputs of one recipe and hands them to ProjectE as a single conversion to the
 * output.
 */
public class EMCMapperHelper {
    private final IMappingCollector<NormalizedSimpleStack, Long> mapper;
    private final Map<NormalizedSimpleStack, Integer> ingredientMap = new HashMap<>();
    private boolean invalid;

    public EMCMapperHelper(IMappingCollector<NormalizedSimpleStack, Long> mapper) {
        this.mapper = mapper;
    }

    /**
     * An ingredient with one matching item counts as one of that item. With several, a fake group
     * that each of them converts into stands for "any one of them". With none, the conversion is
     * invalid.
     */
    public void put(Ingredient ingredient) {
        ItemStack[] matches = ingredient.m_43908_();
        if (matches.length == 0) {
            invalid = true;
        } else if (matches.length == 1) {
            add(NSSItem.createItem(matches[0]), 1);
        } else {
            NormalizedSimpleStack group = NSSFake.create(Arrays.stream(matches).map(s -> NSSItem.createItem(s).toString()).collect(Collectors.joining("|")));
            for (ItemStack match : matches) {
                mapper.addConversion(1, group, Map.of(NSSItem.createItem(match), 1));
            }
            add(group, 1);
        }
    }

    /**
     * The stack's count is the amount used, so a stack of 4 counts as 4 of that item.
     */
    public void put(ItemStack stack) {
        if (stack.m_41619_()) {
            invalid = true;
            return;
        }
        add(NSSItem.createItem(stack), stack.m_41613_());
    }

    private void add(NormalizedSimpleStack stack, int count) {
        ingredientMap.merge(stack, count, Integer::sum);
    }

    /**
     * Adds the conversion "output count of output from the collected inputs"; false, and nothing
     * added, when an input was empty or nothing was collected, or the output is empty.
     */
    public boolean addAsConversion(ItemStack output) {
        if (invalid || ingredientMap.isEmpty() || output.m_41619_()) return false;
        mapper.addConversion(output.m_41613_(), NSSItem.createItem(output), ingredientMap);
        return true;
    }
}
