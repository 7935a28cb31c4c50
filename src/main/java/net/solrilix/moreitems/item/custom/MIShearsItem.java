/*
 * Shears with two modes chosen by the constructor: the no-argument form builds an ultimate variant
 * limited to a stack of one, while the int form sets a durability that is spent one point per
 * shear or plant trim. Entity shearing goes through Forge's IForgeShearable interface, and block
 * use trims growing plant heads, handing every other block to the parent shears. The shared
 * isUltimate flag decides whether damage is applied and whether the tooltip shows remaining uses
 * or an infinity sign.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.IForgeShearable;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class MIShearsItem extends ShearsItem {
    /**
     * Set only by the constructors; when true, the shearing and trimming paths below skip the
     * damage call.
     */
    private boolean isUltimate;

    public MIShearsItem() {
        super(new Item.Properties().m_41487_(1));
        isUltimate = true;
    }

    public MIShearsItem(int max_durability) {
        super(new Item.Properties().m_41499_(max_durability));
        isUltimate = false;
    }

    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pEntity, InteractionHand pHand) {
        if (pEntity instanceof IForgeShearable target) {
            // Returns success early when the entity level's f_46443_ flag is set, so drops and
            // damage only happen when it is clear.
            if (pEntity.m_9236_().f_46443_) return InteractionResult.SUCCESS;
            BlockPos pos = BlockPos.m_274446_(pEntity.m_20182_());
            // If isShearable is false the method still returns SUCCESS below, but nothing drops
            // and no durability is spent.
            if (target.isShearable(pStack, pEntity.m_9236_(), pos)) {
                List<ItemStack> drops = target.onSheared(pPlayer, pStack, pEntity.m_9236_(), pos,
                        EnchantmentHelper.m_44843_(Enchantments.f_44987_, pStack));
                // Each drop gets a small random push: x and z in (-0.1, 0.1) from the difference
                // of two floats, and y in [0, 0.05).
                Random rand = new Random();
                drops.forEach(d -> {
                    ItemEntity ent = pEntity.m_5552_(d, 1.0F);
                    ent.m_20256_(ent.m_20184_().m_82520_((rand.nextFloat() - rand.nextFloat()) * 0.1F, rand.nextFloat() * 0.05F, (rand.nextFloat() - rand.nextFloat()) * 0.1F));
                });
                if (!isUltimate)
                    pStack.m_41622_(1, pPlayer, e -> e.m_21190_(pHand));
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        Block block = blockstate.m_60734_();
        // Only a plant head whose state fails the m_187440_ check is trimmed here; every other
        // block, and a head that passes the check, goes to the parent's handling.
        if (block instanceof GrowingPlantHeadBlock growingplantheadblock && !growingplantheadblock.m_187440_(blockstate)) {
            Player player = pContext.m_43723_();
            ItemStack itemstack = pContext.m_43722_();
            if (player instanceof ServerPlayer) {
                CriteriaTriggers.f_10562_.m_285767_((ServerPlayer)player, blockpos, itemstack);
            }

            level.m_5594_(player, blockpos, SoundEvents.f_184217_, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The state returned by m_187438_ replaces the old one, and a game event carrying the
            // player and the new state is sent.
            BlockState blockstate1 = growingplantheadblock.m_187438_(blockstate);
            level.m_46597_(blockpos, blockstate1);
            level.m_220407_(GameEvent.f_157792_, blockpos, GameEvent.Context.m_223719_(pContext.m_43723_(), blockstate1));
            // The player can be null, so damage is skipped in that case as well as for the
            // ultimate variant.
            if (player != null && !isUltimate)
                itemstack.m_41622_(1, player, e -> e.m_21190_(pContext.m_43724_()));

            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return super.m_6225_(pContext);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (isUltimate) {
            ColorfulTooltips.setUltimateTooltip("Usage: \u221E", pLevel, pTooltipComponents);
        } else {
            // Remaining uses are max damage minus current damage; for example, 238 max with 38
            // damage shows "Usage: 200".
            final int usage = this.getMaxDamage(pStack) - this.getDamage(pStack);
            pTooltipComponents.add(Component.m_237113_("Usage: " + usage).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // True only for the ultimate variant.
        if (isUltimate)
            return true;
        return false;
    }
}
