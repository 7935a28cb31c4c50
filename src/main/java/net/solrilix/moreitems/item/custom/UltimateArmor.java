/*
 * Armor whose effects come from upgrade cards stored on the stack. On each inventory tick, a worn
 * piece goes to armorTick, which restores health and applies each card on that piece. Any other
 * piece goes to takeBackFlight, which removes flight given by a flight card once no worn piece
 * carries that card. The tooltip and getFullyupgradedItemStack both rely on
 * getAvailableUpgradeCards, which decides which cards each armor type can hold.
 */
package net.solrilix.moreitems.item.custom;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.EUpgradeCards;
import net.solrilix.moreitems.item.UpgradableItemHelper;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateArmor extends ArmorItem {

    public UltimateArmor(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        // The slot index alone does not prove the stack is worn, so isWorn must also find this
        // exact stack among the m_6168_ stacks. Any other tick for a player falls through to
        // takeBackFlight.
        if(pSlotId < 4 && pEntity instanceof Player && isWorn((Player)pEntity, pStack))
            armorTick(pStack, pLevel, pEntity); // only handle armor slots
        else if(pEntity instanceof Player player)
            takeBackFlight(player, pStack); // a flight piece taken off into the inventory
    }

    private static boolean isWorn(Player player, ItemStack stack) {
        for(ItemStack armor : player.m_6168_()) {
            // The comparison is by reference, so an equal stack held somewhere else does not count
            // as worn.
            if(armor == stack) return true;
        }
        return false;
    }

    /**
     * A stack with the flight card that is not worn takes back the flight it gave, unless a worn
     * piece still carries the card or the game mode gives flight.
     */
    private static void takeBackFlight(Player player, ItemStack pStack) {
        if(!UpgradableItemHelper.getUpgradeCards(pStack).contains(EUpgradeCards.UPGRADE_CARD_FLIGHT)) return;
        for(ItemStack armor : player.m_6168_()) {
            // Matching pStack itself covers a worn piece that reaches this method with a slot
            // index of 4 or more, so its flight is not removed.
            if(armor == pStack || armor.m_41720_() instanceof UltimateArmor
                    && UpgradableItemHelper.getUpgradeCards(armor).contains(EUpgradeCards.UPGRADE_CARD_FLIGHT)) return;
        }
        // A player loses flight here only when m_7500_ and m_5833_ both return false.
        if(player.m_150110_().f_35936_ && !player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
            player.m_6885_(); // tell the client
        }
    }

    public void armorTick(ItemStack pStack, Level pLevel, Entity pEntity) {
        if(!(pEntity instanceof Player)) return;
        List<EUpgradeCards> upgradeCards = UpgradableItemHelper.getUpgradeCards(pStack);

        Player player = (Player)pEntity;
        // With this option on, a single piece that is not UltimateArmor ends the method early, so
        // neither the heal nor any card effect is applied.
        if(Config.TOOLS_ARMOR.requireFullUltimateSuit.get()) {
            for(ItemStack armor : player.m_6168_()) {
                if (!(armor.m_41720_() instanceof UltimateArmor)) {
                    return;
                }
            }
            player.m_21153_(player.m_21233_()); // heal the player when wearing all ultimate armor
        } else {
            player.m_21153_(player.m_21233_()); // heal the player
        }

        // Each worn piece runs this loop for its own cards only, so a card works only while the
        // piece holding it is worn. The heal above also runs once for each worn piece on every
        // tick.
        for(EUpgradeCards upgradeCard : upgradeCards) {
            if(upgradeCard == EUpgradeCards.UPGRADE_CARD_VISION) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, -1, 0, false, false, false));
            } else if(upgradeCard == EUpgradeCards.UPGRADE_CARD_FLIGHT) {
                // Flight is set and m_6885_ is sent only when flight was off, so the update is not
                // repeated on every tick.
                if(!player.m_150110_().f_35936_) {
                    player.m_150110_().f_35936_ = true; // allow flying
                    player.m_6885_(); // tell the client
                }
            } else if(upgradeCard == EUpgradeCards.UPGRADE_CARD_SPEED) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 1, false, false, false));
            } else if(upgradeCard == EUpgradeCards.UPGRADE_CARD_FIREPROOF) {
                if(player.m_6060_()) player.m_20095_(); // clear fire when on fire
            } else if(upgradeCard == EUpgradeCards.UPGRADE_CARD_AUTO_EAT) {
                // m_38707_(1, 0.0f) is called only while m_38721_() returns true, and at most once
                // per piece per tick.
                if(player.m_36324_().m_38721_())
                    player.m_36324_().m_38707_(1, 0.0f);
            }
        }
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // Returns true as soon as one card is stored; a piece with no upgrades returns false.
        return  !UpgradableItemHelper.getUpgradeCards(pStack).isEmpty();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        pTooltipComponents.add(Component.m_237113_("Upgrades")
                .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY).m_131136_(true).m_131162_(true)));

        ColorfulTooltips.setUltimateTooltip("Painless [Encoded]", pLevel, pTooltipComponents);
        List<EUpgradeCards> upgradeCards = UpgradableItemHelper.getUpgradeCards(pStack);
        List<EUpgradeCards> availableUpgradeCards = UltimateArmor.getAvailableUpgradeCards(pStack);
        // Lists every card this armor type can hold, not only the stored ones. For example, boots
        // with no cards show one fireproof line ending in a red "[Not Encoded]".
        for (EUpgradeCards upgradeCard: availableUpgradeCards) {
            MutableComponent tooltip = ColorfulTooltips.getUltimateTooltip(upgradeCard.despription, pLevel);
            tooltip.m_7220_(CommonComponents.f_263701_);
            if(upgradeCards.contains(upgradeCard))
                tooltip.m_7220_(Component.m_237113_("[Encoded]")
                        .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)));
            else tooltip.m_7220_(Component.m_237113_("[Not Encoded]")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)));
            pTooltipComponents.add(tooltip);
        }

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public static ItemStack getFullyupgradedItemStack(Item item) {
        ItemStack res = new ItemStack(item);
        // Stores every card the item's armor type accepts; a helmet, for example, gets both vision
        // and auto-eat.
        UpgradableItemHelper.addUpgradeCards(res, UltimateArmor.getAvailableUpgradeCards(res));

        return res;
    }
    public static List<EUpgradeCards> getAvailableUpgradeCards(ItemStack stack) {
        List<EUpgradeCards> availableUpgradeCards = Lists.newArrayList();

        // The stack's item must be an ArmorItem; otherwise this cast throws a ClassCastException.
        ArmorItem armorItem = (ArmorItem) stack.m_41720_();

        ArmorItem.Type type = armorItem.m_266204_();
        // A type other than these four gives an empty list, so that piece accepts no cards and its
        // tooltip lists none.
        if(type == ArmorItem.Type.HELMET) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_VISION);
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_AUTO_EAT);
        } else if(type == ArmorItem.Type.CHESTPLATE) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_FLIGHT);
        } else if(type == ArmorItem.Type.LEGGINGS) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_SPEED);
        } else if(type == ArmorItem.Type.BOOTS) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_FIREPROOF);
        }

        return availableUpgradeCards;
    }
}
