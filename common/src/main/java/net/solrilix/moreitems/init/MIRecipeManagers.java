/*
 * Rebuilds the generated data encoder and fluid bucketer recipes by walking every entry of
 * class_7923.field_41178 once. Both managers are cleared first, so each call starts from empty
 * managers. A one-slot inventory and a tank are then reused as scratch space to probe fluid
 * extraction and filling for each item. Encodable items also get a data encoder recipe.
 * MineralCropBlock.initValidBlocks is called after the scan.
 */
package net.solrilix.moreitems.init;

import dev.architectury.fluid.FluidStack;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_7923;
import net.solrilix.moreitems.blocks.MineralCropBlock;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.lib.item.ICreativableItem;
import net.solrilix.moreitems.lib.item.IEncodableItem;
import net.solrilix.moreitems.recipes.managers.DataEncoderRecipeManager;
import net.solrilix.moreitems.recipes.managers.FluidBucketerRecipeManager;
import net.solrilix.moreitems.recipes.managers.helpers.GenDataEncoderRecipe;
import net.solrilix.moreitems.recipes.managers.helpers.GenFluidBucketerRecipe;

public class MIRecipeManagers {
    public static void init(){
        DataEncoderRecipeManager dataEncoderManager = DataEncoderRecipeManager.INSTANCE;
        FluidBucketerRecipeManager fluidBucketerManager = FluidBucketerRecipeManager.INSTANCE;

        dataEncoderManager.clearRecipes();
        fluidBucketerManager.clearRecipes();

        CommonInventory tempInv = new CommonInventory(1);
        // Sized at a hundred bucket volumes; e.g. a bucket volume of 1000 gives 100000. The full
        // capacity is offered to every extract and insert call below.
        Tank tempTank = new Tank(MICommonEnv.INSTANCE.getBucketVolume()*100);

        for(class_1792 item : class_7923.field_41178){
            // Replaces whatever the previous item left in slot 0, so one inventory serves the
            // whole loop.
            tempInv.setStackInSlot(0, new class_1799(item));
            // Fluid items
            if(MICommonEnv.INSTANCE.isFluidItem(tempInv.getStackInSlot(0))){
                class_3611 fluid = MICommonEnv.INSTANCE.getFluidFromItem(tempInv.getStackInSlot(0));
                if(fluid instanceof class_3609 flowing) {
                    // Sources only
                    fluid = flowing.method_15751();
                    class_3611 sourceFluid = null;
                    try {
                        sourceFluid = flowing.method_15751();
                    } catch (Exception ignored) {
                    }
                    if (sourceFluid == null) {
                        continue;
                    }
                    // Extract recipe
                    var extractResult = MICommonEnv.INSTANCE.extractFluidFromItem(tempInv.getStackInSlot(0), tempTank, tempTank.getCapacity(), false);
                    var emptyItem = extractResult.resultStack().method_7972();
                    fluidBucketerManager.addExtractRecipe(new GenFluidBucketerRecipe(item, fluid, extractResult.amountTransferred(), emptyItem.method_7909()));
                    // Fill recipe
                    var fillResult = MICommonEnv.INSTANCE.insertFluidIntoItem(emptyItem.method_7972(), tempTank, tempTank.getCapacity(), false);
                    if (fillResult.amountTransferred() > 0) {
                        fluidBucketerManager.addFillRecipe(new GenFluidBucketerRecipe(item, fluid, fillResult.amountTransferred(), emptyItem.method_7909()));
                    }
                }
                // Empties the tank so the next item's extraction is measured from zero.
                tempTank.setFluid(FluidStack.empty());
            }
            if(item instanceof IEncodableItem encodable) {
                class_1799 stack;
                // Creative-capable items use their upgraded creative stack, so both the recipe
                // input and the upgrade card query see that stack.
                if(item instanceof ICreativableItem creativeable){
                    stack = creativeable.getUpgradedCreativeItemStack(item);
                }else{
                    stack = new class_1799(item);
                }

                // Add recipes
                dataEncoderManager.addRecipe(new GenDataEncoderRecipe(stack.method_7972(), encodable.getAvailableUpgradeCards(stack)));
            }
        }

        MineralCropBlock.initValidBlocks();
    }
}
