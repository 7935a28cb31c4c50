/*
 * Declares every block the mod adds and queues each one for registration under the moreitems
 * namespace through a single Forge DeferredRegister. Most entries go through a private helper that
 * registers the block and then an item of the same name in ModItems.ITEMS. That helper decides
 * which item class is made: a plain BlockItem, a fuel item, a machine item or a storage box item.
 * The crop blocks skip these helpers, so no item is made for them here. Nothing is built until
 * register hands BLOCKS to the event bus, after which Forge runs the suppliers during its registry
 * phase.
 */
package net.solrilix.moreitems.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solrilix.moreitems.block.custom.AutoCrusherBlock;
import net.solrilix.moreitems.block.custom.AutoFreezerBlock;
import net.solrilix.moreitems.block.custom.AutoGrowerBlock;
import net.solrilix.moreitems.block.custom.AutoHammerBlock;
import net.solrilix.moreitems.block.custom.ColorAssemblerBlock;
import net.solrilix.moreitems.block.custom.DataEncoderBlock;
import net.solrilix.moreitems.block.custom.FluidBucketerBlock;
import net.solrilix.moreitems.block.custom.MICropBlock;
import net.solrilix.moreitems.block.custom.StorageBox.DiamondStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.block.custom.StorageBox.EmeraldStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.GoldStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.IronStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.ObsidianStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.SteelStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.UltimateStorageBoxBlock;
import net.solrilix.moreitems.block.custom.StorageBox.WoodenStorageBoxBlock;
import net.solrilix.moreitems.block.custom.UpgraderBlock;
import net.solrilix.moreitems.block.custom.WitherKillerBlock;
import net.solrilix.moreitems.block.items.FuelItemBlock;
import net.solrilix.moreitems.block.items.MachineItemBlock;
import net.solrilix.moreitems.block.items.StorageBoxItemBlock;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.screen.ESlotScreenInfo;

public class ModBlocks
{
    /**
     * This must stay the first static field. The initializers below run in textual order and each
     * one calls BLOCKS.register, so moving this line lower would leave BLOCKS null when they run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "moreitems");

    /**
     * Both metal blocks take their Properties from the same vanilla block constant, so they differ
     * only in their registry name.
     */
    public static final RegistryObject<Block> ULTIMATE_BLOCK = registerBlock("ultimate_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> STEEL_BLOCK = registerBlock("steel_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * In the fuel tiers, each multiplier is nine times the one before it (1620 × 9 = 14580). That
     * gives burn times of 129600, 1166400, 10497600 and 94478400. The int products fit: one more
     * ninefold tier (850305600) would still fit, but a second one would overflow.
     */
    public static final RegistryObject<Block> COAL_BLOCK_1 = registerFuelBlock("coal_block_1",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50353_)), 80 * 1620);
    public static final RegistryObject<Block> COAL_BLOCK_2 = registerFuelBlock("coal_block_2",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50353_)), 80 * 14580);
    public static final RegistryObject<Block> COAL_BLOCK_3 = registerFuelBlock("coal_block_3",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50353_)), 80 * 131220);
    public static final RegistryObject<Block> COAL_BLOCK_4 = registerFuelBlock("coal_block_4",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50353_)), 80 * 1180980);

    /**
     * There are sixteen colour blocks, indexed 0 to 15, and each takes its Properties from a
     * different vanilla block constant. The number in the name is the only thing tying a field to
     * its registry id.
     */
    public static final RegistryObject<Block> COLOR_BLOCK_0 = registerBlock("color_block_0",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> COLOR_BLOCK_1 = registerBlock("color_block_1",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50042_)));
    public static final RegistryObject<Block> COLOR_BLOCK_2 = registerBlock("color_block_2",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50096_)));
    public static final RegistryObject<Block> COLOR_BLOCK_3 = registerBlock("color_block_3",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50097_)));
    public static final RegistryObject<Block> COLOR_BLOCK_4 = registerBlock("color_block_4",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50098_)));
    public static final RegistryObject<Block> COLOR_BLOCK_5 = registerBlock("color_block_5",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50099_)));
    public static final RegistryObject<Block> COLOR_BLOCK_6 = registerBlock("color_block_6",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50100_)));
    public static final RegistryObject<Block> COLOR_BLOCK_7 = registerBlock("color_block_7",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50101_)));
    public static final RegistryObject<Block> COLOR_BLOCK_8 = registerBlock("color_block_8",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50102_)));
    public static final RegistryObject<Block> COLOR_BLOCK_9 = registerBlock("color_block_9",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50103_)));
    public static final RegistryObject<Block> COLOR_BLOCK_10 = registerBlock("color_block_10",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50104_)));
    public static final RegistryObject<Block> COLOR_BLOCK_11 = registerBlock("color_block_11",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50105_)));
    public static final RegistryObject<Block> COLOR_BLOCK_12 = registerBlock("color_block_12",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50106_)));
    public static final RegistryObject<Block> COLOR_BLOCK_13 = registerBlock("color_block_13",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50107_)));
    public static final RegistryObject<Block> COLOR_BLOCK_14 = registerBlock("color_block_14",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50108_)));
    public static final RegistryObject<Block> COLOR_BLOCK_15 = registerBlock("color_block_15",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50109_)));

    /**
     * Crops are registered straight into BLOCKS rather than through a helper, so they get no item
     * here. The seed lookup is wrapped in a lambda so that ModItems.BLUEBERRY_SEEDS.get() runs
     * only when that supplier is called, not while the block is built. Calling it before the item
     * registry is filled would fail.
     */
    public static final RegistryObject<Block> BLUEBERRY_CROP = BLOCKS.register("blueberry_crop",
            () -> new MICropBlock(() -> ModItems.BLUEBERRY_SEEDS.get()));
    public static final RegistryObject<Block> LEMON_CROP = BLOCKS.register("lemon_crop",
            () -> new MICropBlock(() -> ModItems.LEMON_SEEDS.get()));
    public static final RegistryObject<Block> TOMATO_CROP = BLOCKS.register("tomato_crop",
            () -> new MICropBlock(() -> ModItems.TOMATO_SEEDS.get()));
    public static final RegistryObject<Block> COLOR_CROP = BLOCKS.register("color_crop",
            () -> new MICropBlock(() -> ModItems.COLOR_SEEDS.get()));
    public static final RegistryObject<Block> MINERAL_CROP = BLOCKS.register("mineral_crop",
            () -> new MICropBlock(() -> ModItems.MINERAL_SEEDS.get()));

    /**
     * For machines, the ESlotScreenInfo constant goes to the MachineItemBlock made under the same
     * name, not to the block constructor.
     */
    public static final RegistryObject<Block> AUTO_CRUSHER = registerMachineBlock("auto_crusher",
            () -> new AutoCrusherBlock(), ESlotScreenInfo.AUTO_CRUSHER);
    public static final RegistryObject<Block> AUTO_FREEZER = registerMachineBlock("auto_freezer",
            () -> new AutoFreezerBlock(), ESlotScreenInfo.AUTO_FREEZER);
    public static final RegistryObject<Block> AUTO_GROWER = registerMachineBlock("auto_grower",
            () -> new AutoGrowerBlock(), ESlotScreenInfo.AUTO_GROWER);
    public static final RegistryObject<Block> AUTO_HAMMER = registerMachineBlock("auto_hammer",
            () -> new AutoHammerBlock(), ESlotScreenInfo.AUTO_HAMMER);
    public static final RegistryObject<Block> COLOR_ASSEMBLER = registerMachineBlock("color_assembler",
            () -> new ColorAssemblerBlock(), ESlotScreenInfo.COLOR_ASSEMBLER);
    public static final RegistryObject<Block> DATA_ENCODER = registerMachineBlock("data_encoder",
            () -> new DataEncoderBlock(), ESlotScreenInfo.DATA_ENCODER);
    public static final RegistryObject<Block> FLUID_BUCKETER = registerMachineBlock("fluid_bucketer",
            () -> new FluidBucketerBlock(), ESlotScreenInfo.FLUID_BUCKETER);
    public static final RegistryObject<Block> UPGRADER = registerMachineBlock("upgrader",
            () -> new UpgraderBlock(), ESlotScreenInfo.UPGRADER);
    public static final RegistryObject<Block> WITHER_KILLER = registerMachineBlock("wither_killer",
            () -> new WitherKillerBlock(), ESlotScreenInfo.WITHER_KILLER);

    /**
     * Storage boxes pair each block class with an EStorageBoxTypes constant, and that constant
     * goes only to the item. Nothing here links the two arguments, so changing a tier means
     * editing both.
     */
    public static final RegistryObject<Block> WOODEN_STORAGE_BOX = registerStorageBoxBlock("wooden_storage_box",
            () -> new WoodenStorageBoxBlock(), EStorageBoxTypes.WOODEN);
    public static final RegistryObject<Block> IRON_STORAGE_BOX = registerStorageBoxBlock("iron_storage_box",
            () -> new IronStorageBoxBlock(), EStorageBoxTypes.IRON);
    public static final RegistryObject<Block> GOLD_STORAGE_BOX = registerStorageBoxBlock("gold_storage_box",
            () -> new GoldStorageBoxBlock(), EStorageBoxTypes.GOLD);
    public static final RegistryObject<Block> STEEL_STORAGE_BOX = registerStorageBoxBlock("steel_storage_box",
            () -> new SteelStorageBoxBlock(), EStorageBoxTypes.STEEL);
    public static final RegistryObject<Block> OBSIDIAN_STORAGE_BOX = registerStorageBoxBlock("obsidian_storage_box",
            () -> new ObsidianStorageBoxBlock(), EStorageBoxTypes.OBSIDIAN);
    public static final RegistryObject<Block> DIAMOND_STORAGE_BOX = registerStorageBoxBlock("diamond_storage_box",
            () -> new DiamondStorageBoxBlock(), EStorageBoxTypes.DIAMOND);
    public static final RegistryObject<Block> EMERALD_STORAGE_BOX = registerStorageBoxBlock("emerald_storage_box",
            () -> new EmeraldStorageBoxBlock(), EStorageBoxTypes.EMERALD);
    public static final RegistryObject<Block> ULTIMATE_STORAGE_BOX = registerStorageBoxBlock("ultimate_storage_box",
            () -> new UltimateStorageBoxBlock(), EStorageBoxTypes.ULTIMATE);

    /**
     * Registers the block, then a plain BlockItem under the same name, so the item id always
     * equals the block id. The item lambda calls registryObject.get(), which only works because
     * Forge fills the block registry before the item registry. The returned handle keeps the
     * supplier's subtype T.
     */
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block)
    {
        RegistryObject<T> registryObject = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(registryObject.get(), new Item.Properties()));
        return registryObject;
    }

    /**
     * Follows the same block-then-item order as registerBlock, but builds a StorageBoxItemBlock
     * that captures pType.
     */
    private static <T extends Block>RegistryObject<T> registerStorageBoxBlock(String pName, Supplier<T> pBlock, EStorageBoxTypes pType)
    {
        RegistryObject<T> registryObject = BLOCKS.register(pName, pBlock);
        ModItems.ITEMS.register(pName, () -> new StorageBoxItemBlock(registryObject.get(), pType));
        return registryObject;
    }

    /**
     * Follows the same pattern, but builds a MachineItemBlock that captures pSlotScreenInfo for
     * the item made under pName.
     */
    private static <T extends Block>RegistryObject<T> registerMachineBlock(String pName, Supplier<T> pBlock, ESlotScreenInfo pSlotScreenInfo)
    {
        RegistryObject<T> registryObject = BLOCKS.register(pName, pBlock);
        ModItems.ITEMS.register(pName, () -> new MachineItemBlock(registryObject.get(), pSlotScreenInfo));
        return registryObject;
    }

    /**
     * The item lambda captures pBurnTime and passes it unchanged to FuelItemBlock; for example,
     * coal_block_1 passes 80 × 1620 = 129600.
     */
    private static <T extends Block>RegistryObject<T> registerFuelBlock(String pName, Supplier<T> pBlock, int pBurnTime)
    {
        RegistryObject<T> registryObject = BLOCKS.register(pName, pBlock);
        ModItems.ITEMS.register(pName, () -> new FuelItemBlock(registryObject.get(), pBurnTime));
        return registryObject;
    }

    /**
     * Attaches BLOCKS to the given bus, which must be the mod event bus, and should be called once
     * during mod construction. Until this runs, none of the suppliers above is called and every
     * RegistryObject in this class stays empty.
     */
    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
}
