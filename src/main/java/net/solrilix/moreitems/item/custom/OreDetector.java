package net.solrilix.moreitems.item.custom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

/**
 * The ore detector scans a 5x5 column below the clicked block and reports ore counts in chat.
 */
public class OreDetector extends Item {
    private static final int radius = 2; // Horizontal search range around the block that's being clicked
    private static final int diameter = radius*2+1; // Sets the diameter based on the radius, (2*2+1 = 5) so we get a 5x5 area around the block thats being clicked.
    /**
     * The scan runs from the clicked y down to -65 inclusive. That is 25 * (y + 66) block reads,
     * so clicking at y = 64 reads 3250 blocks.
     */
    private static final int minYLevel = -65; // Sets the bottom line of the detector

    private boolean isUltimate;

    public OreDetector(boolean pIsUltimate) {
        // The ultimate variant takes no durability from the config.
        super(pIsUltimate ? new Properties().m_41487_(1) : new Properties().m_41499_(Config.TOOLS_ARMOR.oreDetectorDurability.get()));
        isUltimate = pIsUltimate;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Player player = pContext.m_43723_();
        // The scan runs only when m_5776_ is false and a player is present. SUCCESS is returned
        // either way.
        if (!pContext.m_43725_().m_5776_() && player != null) {
            if (!isUltimate) {
                // The config holds seconds, and 20 ticks make a second. For example, 5 seconds
                // becomes 100 ticks.
                player.m_36335_().m_41524_(this, Config.TOOLS_ARMOR.oreDetectorSecCooldown.get()*20);
                pContext.m_43722_().m_41622_(1, pContext.m_43723_(), pPlayer -> pPlayer.m_21190_(pContext.m_43724_()));
            }
            if (isUltimate) {
                final int cooldown = Config.TOOLS_ARMOR.ultimateOreDetectorCooldown.get();
                // An ultimate cooldown of 0 skips the cooldown entirely.
                if (cooldown != 0)
                    player.m_36335_().m_41524_(this, cooldown*20);
            }
            checkForOres(pContext);
        }

        return InteractionResult.SUCCESS;
    }

    private void checkForOres(UseOnContext pContext) {
        boolean oreFound = false;
        BlockPos pos = pContext.m_8083_(); // Gets the position of the block the player clicked on with the detector
        Player player = pContext.m_43723_(); // Acquires the player that used the detector
        Map<String, Integer> oreCount = new HashMap<>(); // Map to store ore counts

        // Display position details in the player's chat
        if (player != null) {

            // The range starts at the clicked y and ends at minYLevel, matching the loop bounds
            // below.
            String radiusInfo = "Searching for Ore [" + (pos.m_123341_() - radius) + ", " + pos.m_123342_() + ", " + (pos.m_123343_() - radius) + "] to [" + (pos.m_123341_() + radius) + ", " + minYLevel + ", " + (pos.m_123343_() + radius) + "]";
            Component radiusMessage = Component.m_237113_(radiusInfo).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.WHITE));
            player.m_5661_(radiusMessage, false);
        }

        // Checks if there are ores around the clicked block, based on the radius
        for (int x = pos.m_123341_() - radius; x <= pos.m_123341_() + radius; x++) { // From left to right
            // If the clicked y is already below minYLevel, this loop never runs and the result is
            // "No ores found."
            for (int y = pos.m_123342_(); y >= minYLevel; y--) { // From up to down
                for (int z = pos.m_123343_() - radius; z <= pos.m_123343_() + radius; z++) { // From back to forth
                    BlockState block = pContext.m_43725_().m_8055_(new BlockPos(x, y, z)); // Gets the actual block at the coordinates
                    // A block counts only if one of its tags equals Tags.Blocks.ORES.
                    if (block.m_204343_().anyMatch(tag -> tag.equals(Tags.Blocks.ORES))) { // Checks if the block is any type of ore
                        oreFound = true; // Confirms the presence of ore blocks
                        // Counts are keyed by display name, so different blocks with the same name
                        // are merged.
                        String blockName = block.m_60734_().m_49954_().getString(); // Get the block name

                        // Count occurrences of each type of block
                        oreCount.put(blockName, oreCount.getOrDefault(blockName, 0) + 1);
                    }
                }
            }
        }

        if (player != null) {
            if (oreFound) {
                MutableComponent message = Component.m_237113_("Ores Found\n").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GOLD).m_131162_(true).m_131136_(true));
                StringBuilder oreMessage = new StringBuilder(""); // Holds a message of all ores found

                // Collect block names and counts in the StringBuilder
                oreCount.forEach((ore, count) -> oreMessage.append(ore).append(": ").append(count).append("\n"));

                Component oresList = Component.m_237113_(oreMessage.toString()).m_6270_(
                        Style.f_131099_.m_131140_(ChatFormatting.GREEN).m_131162_(false).m_131136_(false)
                );

                message.m_7220_(oresList); // Append ore list to the main message

                player.m_5661_(message, false);
            } else {
                Component message = Component.m_237113_("No ores found.").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED));
                player.m_5661_(message, false);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (isUltimate) {
            ColorfulTooltips.setUltimateTooltip("Usage: \u221E", pLevel, pTooltipComponents);
        } else {
            final int usage = this.getMaxDamage(pStack) - this.getDamage(pStack);
            pTooltipComponents.add(Component.m_237113_("Usage: " + usage).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)));
        }

        // Additional information about the item's functionality
        pTooltipComponents.add(Component.m_237113_("Right-click to detect ores in a " + diameter + "x" + diameter + " area.").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return isUltimate ? true : false;
    }
}
