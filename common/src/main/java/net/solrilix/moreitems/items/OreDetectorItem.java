/*
 * Implements a handheld ore detector. When used on a block, it scans a 5x5 column from the clicked
 * height down to a fixed floor and sends per-name ore counts to the player in chat. The use
 * handler acts only on the server side with a player present. It applies the cooldown and, for the
 * normal variant, one point of damage, then hands the scan and the messages to checkForOres. The
 * ultimate variant is unstackable with no durability and has an optional configured cooldown. The
 * tooltip shows either the remaining uses or an infinite marker.
 */
package net.solrilix.moreitems.items;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_5250;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MITags;

public class OreDetectorItem extends MIItem {
    private static final int radius = 2; // 2 blocks in each direction
    /**
     * With radius 2 this is 5; it is used only for the tooltip's "5x5" text.
     */
    private static final int diameter = 2 * radius + 1; // 5x5 area
    /**
     * Inclusive lower bound of the scan: the y loop checks this level and then stops.
     */
    private static final int minYLevel = -65; // Minimum Y level to check for ores
    private boolean isUltimate;

    public OreDetectorItem(boolean pIsUltimate) {
        // Normal detectors read their durability from config once here, so later config changes do
        // not affect items that already exist.
        super(pIsUltimate ? new class_1792.class_1793().method_7889(1) : new class_1792.class_1793().method_7898(MIConfig.TOOLS_ARMOR.oreDetectorDurability.get()));
        isUltimate = pIsUltimate;
    }

    @Override
    public class_1269 method_7884(class_1838 pContext) {
        class_1657 player = pContext.method_8036();

        // Only process on the server side
        if (!pContext.method_8045().method_8608() && player != null) {
            // If not ultimate, enforce cooldown and damage the tool
            if (!isUltimate) {
                // The configured seconds are multiplied by 20, so a setting of 3 gives 60.
                player.method_7357().method_7906(this, MIConfig.TOOLS_ARMOR.oreDetectorSecCooldown.get() * 20);
                // Takes one durability point from the used stack on each detection.
                pContext.method_8041().method_7956(1, pContext.method_8036(), pPlayer -> pPlayer.method_20236(pContext.method_20287()));
            }

            if (isUltimate) {
                int cooldown = MIConfig.TOOLS_ARMOR.ultimateOreDetectorCooldown.get();
                // A cooldown of 0 or less leaves the ultimate detector usable on every click.
                if (cooldown > 0)
                    player.method_7357().method_7906(this, cooldown * 20);
            }

            checkForOres(pContext);
        }

        return class_1269.field_5812;
    }


    /**
     * Checks for ores in a square area centered on the clicked block.
     *
     * @param pContext The context of the interaction.
     */
    private void checkForOres(class_1838 pContext) {
        boolean oreFound = false;
        class_2338 pos = pContext.method_8037();
        class_1657 player = pContext.method_8036();
        // Counts are keyed by display name, so different blocks that share a name are counted
        // together.
        Map<String, Integer> oreCount = new java.util.HashMap<>();

        if (player != null) {
            // Send a message indicating the search range
            var radiusInfo = "Searching for Ore [" + (pos.method_10263() - radius) + ", "
                    + pos.method_10264() + ", " + (pos.method_10260() - radius) + "] to "
                    + "[" + (pos.method_10263() + radius) + ", " + minYLevel + ", "
                    + (pos.method_10260() + radius) + "]";
            class_2561 radiusMessage = class_2561.method_43470(radiusInfo)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1068));
            player.method_7353(radiusMessage, false);
        }

        // Loop through a square area of blocks below the clicked position
        for (int x = pos.method_10263() - radius; x <= pos.method_10263() + radius; x++) {
            // Scans downward. A click at y 64 checks 64 - (-65) + 1 = 130 layers of 25 blocks,
            // which is 3250 block reads in one call.
            for (int y = pos.method_10264(); y >= minYLevel; y--) {
                for (int z = pos.method_10260() - radius; z <= pos.method_10260() + radius; z++) {
                    class_2680 block = pContext.method_8045().method_8320(new class_2338(x, y, z));

                    // Check if the block matches any ore tag
                    if (block.method_40144().anyMatch(tag -> tag.equals(MITags.Blocks.FORGE_ORES) || tag.equals(MITags.Blocks.COMMON_ORES))) {
                        oreFound = true;

                        String blockName = block.method_26204().method_9518().getString();
                        oreCount.put(blockName, oreCount.getOrDefault(blockName, 0) + 1);
                    }
                }
            }
        }

        // Send appropriate messages to the player based on the search result
        if (player != null) {
            if (oreFound) {
                // Write the ores found message
                class_5250 message = class_2561.method_43470("Ores Found\n")
                        .method_10862(class_2583.field_24360.method_10977(class_124.field_1065)
                                .method_30938(true)
                                .method_10982(true));
                StringBuilder oreMessage = new StringBuilder("");
                // HashMap iteration order is unspecified, so the ores can be listed in any order.
                oreCount.forEach((ore, count) -> {
                    oreMessage.append(ore).append(": ").append(count).append("\n");
                });
                class_2561 oresList = class_2561.method_43470(oreMessage.toString())
                        .method_10862(class_2583.field_24360.method_10977(class_124.field_1060)
                                .method_30938(false)
                                .method_10982(false));
                message.method_10852(oresList);
                player.method_7353(message, false);

            } else {
                class_2561 message = class_2561.method_43470("No ores found.")
                        .method_10862(class_2583.field_24360.method_10977(class_124.field_1061));
                player.method_7353(message, false);
            }
        }
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        if (isUltimate) {

            ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);

        } else {
            // Remaining uses are max damage minus current damage; for example, 100 - 30 shows
            // "Usage: 70".
            int usage = pStack.method_7936() - pStack.method_7919();
            pTooltipComponents.add(class_2561.method_43470("Usage: " + usage).method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        }
        pTooltipComponents.add(class_2561.method_43470("Right-click to detect ores in a " + diameter + "x" + diameter + " area.").method_10862(class_2583.field_24360.method_10977(class_124.field_1080)));
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public boolean method_7886(class_1799 stack) {
        return isUltimate;
    }
}
