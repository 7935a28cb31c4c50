/*
 * Hand tool that, when used on a block on the server, scans a volume below the clicked position
 * for blocks in the conventional ores tag and reports a count per block name in chat. The
 * constructor chooses between a normal variant with durability from the config and an ultimate
 * variant with stack size 2 and no durability set. The isUltimate flag then decides the cooldown
 * length, whether a use costs durability, the tooltip text and the glint. A use applies cooldown
 * and damage first, then checkForOres sends the scanned range, walks the volume and sends the
 * result.
 */
package net.solrilix.moreitems.item.custom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.tag.convention.v1.ConventionalBlockTags;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_5250;
import net.minecraft.class_6862;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class OreDetectorItem extends class_1792 {
    /**
     * Half-width of the horizontal scan: x and z each run from the clicked coordinate minus 2 to
     * plus 2, five values each.
     */
    private static final int radius = 2;
    private static final int diameter = 5;
    /**
     * Bottom of the scan; the loop walks down from the clicked block's y to this value inclusive.
     */
    private static final int minYLevel = -65;
    private boolean isUltimate;

    public OreDetectorItem(boolean pIsUltimate) {
        // The config value is read once here, so a later change to oreDetectorDurability does not
        // affect items already constructed.
        super(pIsUltimate ? new class_1792.class_1793().method_7889(2) : new class_1792.class_1793().method_7895(Config.TOOLS_ARMOR.oreDetectorDurability.get()));
        isUltimate = pIsUltimate;
    }


    @Override
    public class_1269 method_7884(class_1838 pContext) {
        class_1657 player = pContext.method_8036();
        // Runs only on the server side and only when a player caused the use; the client does
        // nothing but return success.
        if (!pContext.method_8045().method_8608() && player != null) {

            if (!isUltimate) {
                // The config gives seconds and the cooldown takes ticks, so 5 seconds becomes 100
                // ticks.
                player.method_7357().method_7906(this, 20 * Config.TOOLS_ARMOR.oreDetectorSecCooldown.get());
                // Costs one durability; the callback tells the player which hand broke the stack
                // when it runs out.
                pContext.method_8041().method_7956(1, player, p -> {
                    p.method_20236(pContext.method_20287());
                });
            }
            if (isUltimate) player.method_7357().method_7906(this, 20 * Config.TOOLS_ARMOR.ultimateOreDetectorCooldown.get());
            checkForOres(pContext, player);
        }

        return class_1269.field_5812;
    }

    private void checkForOres(class_1838 pContext, class_1657 pPlayer) {
        boolean oreFound = false;
        class_2338 pos = pContext.method_8037();
        Map<String, Integer> oreCount = new HashMap<>();

        if (pPlayer != null) {
            // The message shows the clicked y as the top and minYLevel as the bottom, e.g. a click
            // at (10, 64, -3) reads [8, 64, -5] to [12, -65, -1].
            String radiusInfo = "Searching for Ore [" + (pos.method_10263() - radius) + ", " + pos.method_10264() + ", " + (pos.method_10260() - radius) + "] to [" + (pos.method_10263() + radius) + ", " + minYLevel + ", " + (pos.method_10260() + radius) + "]";
            class_2561 radiusMessage = class_2561.method_43470(radiusInfo).method_10862(class_2583.field_24360.method_10977(class_124.field_1068));
            pPlayer.method_7353(radiusMessage, false);
        }

        for (int x = pos.method_10263() - radius; x <= pos.method_10263() + radius; x++) {
            // Scans downward only; from y 64 to -65 that is 130 layers of 25 columns, 3250 block
            // reads per use.
            for (int y = pos.method_10264(); y >= minYLevel; y--) {
                for (int z = pos.method_10260() - radius; z <= pos.method_10260() + radius; z++) {
                    class_2680 block = pContext.method_8045().method_8320(new class_2338(x, y, z));
                    class_6862<class_2248> blockORETag = ConventionalBlockTags.ORES;

                    if (block.method_26164(blockORETag)) {
                        oreFound = true;
                        String blockName = block.method_26204().method_9518().getString();
                        // Counts are keyed by display name, so different blocks with the same name
                        // share one entry.
                        oreCount.put(blockName, oreCount.getOrDefault(blockName, 0) + 1);
                    }
                }
            }
        }

        if (pPlayer != null) {
            if (oreFound) {
                // The header is bold and underlined; the appended list turns both off explicitly
                // because a child component would otherwise inherit the parent's style.
                class_5250 message = class_2561.method_43470("Ores Found\n").method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_30938(true).method_10982(true));
                StringBuilder oreMessage = new StringBuilder("");
                // HashMap iteration, so the order of ore lines can differ from use to use.
                oreCount.forEach((ore, count) -> {
                    oreMessage.append(ore).append(": ").append(count).append("\n");
                });

                class_2561 oresList = class_2561.method_43470(oreMessage.toString()).method_10862(class_2583.field_24360.method_10977(class_124.field_1060).method_30938(false).method_10982(false));

                message.method_10852(oresList);

                pPlayer.method_7353(message, false);
            } else {
                class_2561 message = class_2561.method_43470("No ores found.").method_10862(class_2583.field_24360.method_10977(class_124.field_1061));
                pPlayer.method_7353(message, false);
            }
        }
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltip, class_1836 pContext) {
        if (isUltimate) {
            // Ultimate stacks have no durability to count, so the usage line is fixed text.
            ColorfulTooltips.setUltimateTooltip("Usage: ∞", pLevel, pTooltip);
        } else {
            int usage = pStack.method_7936() - pStack.method_7919();
            pTooltip.add(class_2561.method_43470("Usage: " + usage).method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        }
        pTooltip.add(class_2561.method_43470("Right-click to detect ores in a 5x5 area.").method_10862(class_2583.field_24360.method_10977(class_124.field_1080)));
        super.method_7851(pStack, pLevel, pTooltip, pContext);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        // Only the ultimate variant shows the enchantment glint.
        return isUltimate;
    }
}
