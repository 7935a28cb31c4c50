/*
 * Declares the mod's settings as one ForgeConfigSpec and binds it to a TOML file. Every nested
 * section class writes into the single shared BUILDER. Each section constructor pushes a named
 * section, defines its values with defaults and allowed ranges, and then pops. The static block
 * constructs the sections in a fixed order and builds SPEC only after that, so every define call
 * happens before build. init() opens the file in the platform config folder, loads it and attaches
 * it to SPEC, and other code reads settings through the public value handles.
 */
package net.solrilix.moreitems.utils;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import dev.architectury.platform.Platform;

import net.minecraftforge.common.ForgeConfigSpec;

public class MIConfig
{
    /**
     * Every section constructor shares this builder. Static initialisers run in textual order, so
     * it exists before the static block below uses it, and all pushes and defines must go through
     * it before build is called.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned once, after every section has defined its values; building any earlier would leave
     * the later values out of the spec.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * One instance per section, all created in the static block; the order of creation there is
     * the order in which the sections are defined in the spec.
     */
    public static final Info INFO;
    public static final Machines MACHINES;
    public static final ToolsArmor TOOLS_ARMOR;
    public static final AirTanks AIR_TANKS;
    public static final StorageBoxes STORAGE_BOXES;
    public static final UpgradeCards UPGRADE_CARDS;
    public static final Misc MISC;

    public static class Info
    {
        /**
         * Defines no values. It only pushes an "Info" section that carries the star legend used as
         * prefixes in the other key names, then pops it so that later sections are not nested
         * inside it.
         */
        Info() {
            // Descriptions
            BUILDER.push("Info")
                   .comment(" * Instant in-game changes")
                   .comment(" ** World Reload")
                   .comment(" *** Game Restart\n\n");
            BUILDER.pop();
        }
    }

    /**
     * Holds a cycle length and an energy draw for each of eight machines, all read as ints from
     * the "Machines" section.
     */
    public static class Machines
    {
        public final ForgeConfigSpec.IntValue autoCrusherTickTime;
        public final ForgeConfigSpec.IntValue autoCrusherEnergyPerTick;

        public final ForgeConfigSpec.IntValue autoFreezerTickTime;
        public final ForgeConfigSpec.IntValue autoFreezerEnergyPerTick;

        public final ForgeConfigSpec.IntValue autoGrowerTickTime;
        public final ForgeConfigSpec.IntValue autoGrowerEnergyPerTick;

        public final ForgeConfigSpec.IntValue autoHammerTickTime;
        public final ForgeConfigSpec.IntValue autoHammerEnergyPerTick;

        public final ForgeConfigSpec.IntValue colorAssemblerTickTime;
        public final ForgeConfigSpec.IntValue colorAssemblerEnergyPerTick;

        public final ForgeConfigSpec.IntValue fluidBucketerTickTime;
        public final ForgeConfigSpec.IntValue fluidBucketerEnergyPerTick;

        public final ForgeConfigSpec.IntValue upgraderTickTime;
        public final ForgeConfigSpec.IntValue upgraderEnergyPerTick;

        public final ForgeConfigSpec.IntValue witherKillerTickTime;
        public final ForgeConfigSpec.IntValue witherKillerEnergyPerTick;

        Machines() {
            BUILDER.push("Machines")
                   .comment("Ticks per operation")
                   .comment("20 ticks = 1 second\n");

            // The leading " * " is part of the stored key, so the TOML key contains it too; by the
            // Info legend it marks an instant change. Editing the string changes which key is
            // read. Tick times run from 1 to Integer.MAX_VALUE, so a cycle is never zero ticks; at
            // 20 ticks per second the default 200 gives 10 seconds per operation.
            autoCrusherTickTime = BUILDER.defineInRange(" * AutoCrusherTickTime", 200, 1, Integer.MAX_VALUE);
            // Energy per tick must be at least 1 and is capped at 20000000 for every machine.
            autoCrusherEnergyPerTick = BUILDER.defineInRange(" * AutoCrusherEnergyPerTick", 20, 1, 20000000);

            autoFreezerTickTime = BUILDER.defineInRange(" * AutoFreezerTickTime", 200, 1, Integer.MAX_VALUE);
            autoFreezerEnergyPerTick = BUILDER.defineInRange(" * AutoFreezerEnergyPerTick", 20, 1, 20000000);

            autoGrowerTickTime = BUILDER.defineInRange(" * AutoGrowerTickTime", 200, 1, Integer.MAX_VALUE);
            autoGrowerEnergyPerTick = BUILDER.defineInRange(" * AutoGrowerEnergyPerTick", 100, 1, 20000000);

            autoHammerTickTime = BUILDER.defineInRange(" * AutoHammerTickTime", 200, 1, Integer.MAX_VALUE);
            autoHammerEnergyPerTick = BUILDER.defineInRange(" * AutoHammerEnergyPerTick", 20, 1, 20000000);

            colorAssemblerTickTime = BUILDER.defineInRange(" * ColorAssemblerTickTime", 400, 1, Integer.MAX_VALUE);
            colorAssemblerEnergyPerTick = BUILDER.defineInRange(" * ColorAssemblerEnergyPerTick", 200, 1, 20000000);

            fluidBucketerTickTime = BUILDER.defineInRange(" * FluidBucketerTickTime", 60, 1, Integer.MAX_VALUE);
            fluidBucketerEnergyPerTick = BUILDER.defineInRange(" * FluidBucketerEnergyPerTick", 20, 1, 20000000);

            upgraderTickTime = BUILDER.defineInRange(" * UpgraderTickTime", 200, 1, Integer.MAX_VALUE);
            upgraderEnergyPerTick = BUILDER.defineInRange(" * UpgraderEnergyPerTick", 50, 1, 20000000);

            // The default 20000 ticks works out to 1000 seconds per operation, far longer than the
            // 60 to 400 ticks the other machines default to.
            witherKillerTickTime = BUILDER.defineInRange(" * WitherKillerTickTime", 20000, 1, Integer.MAX_VALUE);
            witherKillerEnergyPerTick = BUILDER.defineInRange(" * WitherKillerEnergyPerTick", 500, 1, 20000000);

            BUILDER.pop();
        }
    }

    public static class ToolsArmor
    {
        public final ForgeConfigSpec.IntValue steelDurability;
        public final ForgeConfigSpec.IntValue goldDurability;
        public final ForgeConfigSpec.IntValue diamondDurability;
        public final ForgeConfigSpec.IntValue obsidianDurability;
        public final ForgeConfigSpec.IntValue emeraldDurability;
        public final ForgeConfigSpec.IntValue blenderDurability;
        public final ForgeConfigSpec.IntValue crusherDurability;
        public final ForgeConfigSpec.IntValue freezerDurability;
        public final ForgeConfigSpec.IntValue hammerDurability;
        public final ForgeConfigSpec.IntValue oreDetectorDurability;
        public final ForgeConfigSpec.IntValue oreDetectorSecCooldown;
        public final ForgeConfigSpec.IntValue ultimateOreDetectorCooldown;
        public final ForgeConfigSpec.IntValue ultimateEnderPearlSecCooldown;
        public final ForgeConfigSpec.BooleanValue requireFullUltimateSuit;

        /**
         * Pushes a section keyed "ToolsArmors". Durabilities carry the three-star restart marker,
         * and cooldowns and the suit switch carry the one-star instant marker.
         */
        ToolsArmor() {
            BUILDER.push("ToolsArmors");

            // comment() attaches its text to the next value defined, so each description lands on
            // its own key only; the durabilities that follow without a comment get none.
            steelDurability = BUILDER.comment("The durability of the Steel Tools [Armor, Axe, Hoe, Pickaxe, Shears, Shovel, Sword]")
                    .defineInRange(" *** SteelDurability", 500, 1, Integer.MAX_VALUE);
            goldDurability = BUILDER.comment("The durability of the Gold Tools [Shears]")
                    .defineInRange(" *** GoldDurability", 32, 1, Integer.MAX_VALUE);
            diamondDurability = BUILDER.comment("The durability of the Diamond Tools [Shears]")
                    .defineInRange(" *** DiamondDurability", 1561, 1, Integer.MAX_VALUE);
            obsidianDurability = BUILDER.comment("The durability of the Obsidian Tools [Shears]")
                    .defineInRange(" *** ObsidianDurability", 2000, 1, Integer.MAX_VALUE);
            emeraldDurability = BUILDER.comment("The durability of the Emerald Tools [Armor, Axe, Hoe, Pickaxe, Shears, Shovel, Sword]")
                    .defineInRange(" *** EmeraldDurability", 3000, 1, Integer.MAX_VALUE);
            blenderDurability = BUILDER.defineInRange(" *** BlenderDurability", 256, 1, Integer.MAX_VALUE);
            crusherDurability = BUILDER.defineInRange(" *** CrusherDurability", 256, 1, Integer.MAX_VALUE);
            freezerDurability = BUILDER.defineInRange(" *** FreezerDurability", 256, 1, Integer.MAX_VALUE);
            hammerDurability = BUILDER.defineInRange(" *** HammerDurability", 256, 1, Integer.MAX_VALUE);
            oreDetectorDurability = BUILDER.defineInRange(" *** OreDetectorDurability", 256, 1, Integer.MAX_VALUE);
            // The ore detector cooldown has a minimum of 1, whereas the two ultimate cooldowns
            // below accept 0, which is also the default for the ultimate ore detector.
            oreDetectorSecCooldown = BUILDER.defineInRange(" * OreDetectorSecCooldown", 5, 1, Integer.MAX_VALUE);
            ultimateOreDetectorCooldown = BUILDER.defineInRange(" * UltimateOreDetectorCooldown", 0, 0, Integer.MAX_VALUE);
            ultimateEnderPearlSecCooldown = BUILDER.defineInRange(" * UltimateEnderPearlSecCooldown", 1, 0, Integer.MAX_VALUE);
            // A plain boolean with no range; the two-line text becomes the TOML comment on this
            // key only.
            requireFullUltimateSuit = BUILDER.comment("When true, requires full Ultimate Suit to not take damage\n" +
                            "When false, only required 1 item to be worn to not take damage")
                    .define(" * RequireFullUltimateSuit", true);

            BUILDER.pop();
        }
    }

    /**
     * Pairs a capacity and a regen value for each of seven tank materials; the defaults climb by
     * 10 and by 2 per tier, from copper's 40 and 2 up to emerald's 100 and 14.
     */
    public static class AirTanks
    {
        // Config values for the AirTanks

        public final ForgeConfigSpec.IntValue copperAirTankSec;
        public final ForgeConfigSpec.IntValue copperAirTankRegen;

        public final ForgeConfigSpec.IntValue ironAirTankSec;
        public final ForgeConfigSpec.IntValue ironAirTankRegen;

        public final ForgeConfigSpec.IntValue steelAirTankSec;
        public final ForgeConfigSpec.IntValue steelAirTankRegen;

        public final ForgeConfigSpec.IntValue goldAirTankSec;
        public final ForgeConfigSpec.IntValue goldAirTankRegen;

        public final ForgeConfigSpec.IntValue diamondAirTankSec;
        public final ForgeConfigSpec.IntValue diamondAirTankRegen;

        public final ForgeConfigSpec.IntValue obsidianAirTankSec;
        public final ForgeConfigSpec.IntValue obsidianAirTankRegen;

        public final ForgeConfigSpec.IntValue emeraldAirTankSec;
        public final ForgeConfigSpec.IntValue emeraldAirTankRegen;

        AirTanks() {
            BUILDER.push("AirTanks")
                   .comment("The seconds of air that each Air Tank can hold")
                   .comment("The air regen per tick, Usage: 1 air per tick")
                   .comment("20 ticks = 1 second\n");

            // By the section comment's rates of 20 ticks per second and 1 air used per tick, the
            // default 40 seconds comes to 800 air. Capacities carry the restart marker and regen
            // values carry the instant marker.
            copperAirTankSec = BUILDER.defineInRange(" *** CopperAirTankSec", 40, 1, Integer.MAX_VALUE);
            copperAirTankRegen = BUILDER.defineInRange(" * CopperAirTankRegen", 2, 1, Integer.MAX_VALUE);

            ironAirTankSec = BUILDER.defineInRange(" *** IronAirTankSec", 50, 1, Integer.MAX_VALUE);
            ironAirTankRegen = BUILDER.defineInRange(" * IronAirTankRegen", 4, 1, Integer.MAX_VALUE);

            steelAirTankSec = BUILDER.defineInRange(" *** SteelAirTankSec", 60, 1, Integer.MAX_VALUE);
            steelAirTankRegen = BUILDER.defineInRange(" * SteelAirTankRegen", 6, 1, Integer.MAX_VALUE);

            goldAirTankSec = BUILDER.defineInRange(" *** GoldAirTankSec", 70, 1, Integer.MAX_VALUE);
            goldAirTankRegen = BUILDER.defineInRange(" * GoldAirTankRegen", 8, 1, Integer.MAX_VALUE);

            diamondAirTankSec = BUILDER.defineInRange(" *** DiamondAirTankSec", 80, 1, Integer.MAX_VALUE);
            diamondAirTankRegen = BUILDER.defineInRange(" * DiamondAirTankRegen", 10, 1, Integer.MAX_VALUE);

            obsidianAirTankSec = BUILDER.defineInRange(" *** ObsidianAirTankSec", 90, 1, Integer.MAX_VALUE);
            obsidianAirTankRegen = BUILDER.defineInRange(" * ObsidianAirTankRegen", 12, 1, Integer.MAX_VALUE);

            emeraldAirTankSec = BUILDER.defineInRange(" *** EmeraldAirTankSec", 100, 1, Integer.MAX_VALUE);
            emeraldAirTankRegen = BUILDER.defineInRange(" * EmeraldAirTankRegen", 14, 1, Integer.MAX_VALUE);

            BUILDER.pop();
        }
    }

    /**
     * Holds one per-slot multiplier for each of nine box tiers. By the section comment, items per
     * slot is the value times 64, so the wooden default of 2 gives 128.
     */
    public static class StorageBoxes
    {
        // Storage for the StorageBoxes
        public final ForgeConfigSpec.IntValue woodenStorageAmount;

        public final ForgeConfigSpec.IntValue copperStorageAmount;

        public final ForgeConfigSpec.IntValue ironStorageAmount;

        public final ForgeConfigSpec.IntValue steelStorageAmount;

        public final ForgeConfigSpec.IntValue goldStorageAmount;

        public final ForgeConfigSpec.IntValue diamondStorageAmount;

        public final ForgeConfigSpec.IntValue obsidianStorageAmount;

        public final ForgeConfigSpec.IntValue emeraldStorageAmount;

        public final ForgeConfigSpec.IntValue ultimateStorageAmount;

        StorageBoxes() {
            BUILDER.push("StorageBoxes")
                   .comment("To get the total amount of items per slot, multiply <value> by 64");

            woodenStorageAmount = BUILDER.defineInRange(" * WoodenStorageAmount", 2, 1, Integer.MAX_VALUE);

            copperStorageAmount = BUILDER.defineInRange(" * CopperStorageAmount", 4, 1, Integer.MAX_VALUE);

            ironStorageAmount = BUILDER.defineInRange(" * IronStorageAmount", 6, 1, Integer.MAX_VALUE);

            steelStorageAmount = BUILDER.defineInRange(" * SteelStorageAmount", 4, 1, Integer.MAX_VALUE);

            goldStorageAmount = BUILDER.defineInRange(" * GoldStorageAmount", 8, 1, Integer.MAX_VALUE);

            diamondStorageAmount = BUILDER.defineInRange(" * DiamondStorageAmount", 16, 1, Integer.MAX_VALUE);

            obsidianStorageAmount = BUILDER.defineInRange(" * ObsidianStorageAmount", 32, 1, Integer.MAX_VALUE);

            emeraldStorageAmount = BUILDER.defineInRange(" * EmeraldStorageAmount", 64, 1, Integer.MAX_VALUE);

            // The only storage value with a tighter cap. 33554431 × 64 = 2147483584 still fits in
            // an int, while 33554432 × 64 = 2^31 would exceed Integer.MAX_VALUE. The default is
            // that same maximum.
            ultimateStorageAmount = BUILDER.defineInRange(" * UltimateStorageAmount", 33554431, 1, 33554431);

            BUILDER.pop();
        }
    }

    /**
     * Holds speed multipliers for three card levels and one energy capacity value, all capped at
     * 50.
     */
    public static class UpgradeCards
    {
        // Speed multiplier for the speed upgrade cards
        public final ForgeConfigSpec.IntValue speed1SpeedMultipler;
        public final ForgeConfigSpec.IntValue speed2SpeedMultipler;
        public final ForgeConfigSpec.IntValue speed3SpeedMultipler;

        // Energy capacity for the energy upgrade card
        public final ForgeConfigSpec.IntValue energyCapacity;

        UpgradeCards() {
            BUILDER.push("UpgradeCards");

            // Each level's minimum equals its default, so the levels cannot drop below 2, 3 and 4.
            // The ranges overlap, so the three levels are not required to stay in ascending order.
            speed1SpeedMultipler = BUILDER.defineInRange(" * MachineUpgradeCardSpeed1SpeedMultipler", 2, 2, 50);
            speed2SpeedMultipler = BUILDER.defineInRange(" * MachineUpgradeCardSpeed2SpeedMultipler", 3, 3, 50);
            speed3SpeedMultipler = BUILDER.defineInRange(" * MachineUpgradeCardSpeed3SpeedMultipler", 4, 4, 50);

            // Defaults to its minimum of 2, with the same cap of 50 as the speed levels.
            energyCapacity = BUILDER.defineInRange(" * MachineUpgradeCardEnergyCapacity", 2, 2, 50);

            BUILDER.pop();
        }
    }

    /**
     * Mixes display settings, a colour string that is parsed on demand, and three switches that
     * exist only when a mod with id "projecte" is loaded.
     */
    public static class Misc
    {
        public final ForgeConfigSpec.BooleanValue AnimatedTooltips;
        public final ForgeConfigSpec.DoubleValue TooltipGUIScale;
        public final ForgeConfigSpec.DoubleValue ItemCountTextScale;
        public final ForgeConfigSpec.BooleanValue ItemCountDynamicTextScale;
        /**
         * Kept private and exposed only through getTextColor, which turns the raw "r,g,b" string
         * into a packed int.
         */
        private final ForgeConfigSpec.ConfigValue<String> textColor;
        public final ForgeConfigSpec.BooleanValue ElytraEMC;
        public final ForgeConfigSpec.BooleanValue TotemOfUndyingEMC;
        public final ForgeConfigSpec.BooleanValue WitherSkeletonSkullEMC;

        Misc() {
            BUILDER.push("Misc");

            AnimatedTooltips = BUILDER.define(" * AnimatedTooltips", true);
            // Doubles are limited to 0.6–0.9 here and to 0.45–0.9 for the item count scale below.
            TooltipGUIScale = BUILDER.defineInRange(" * TooltipGUIScale", 0.75, 0.6, 0.9);

            ItemCountTextScale = BUILDER.comment("Recommended 0.55 when ItemCountDynamicTextScale is false")
                    .defineInRange(" * ItemCountTextScale", 0.8, 0.45, 0.9);
            ItemCountDynamicTextScale = BUILDER.comment("When false, it is recommended to change ItemCountTextScale to 0.55")
                    .define(" * ItemCountDynamicTextScale", true);
            textColor = BUILDER.comment("RGB(255, 255, 255) -> \"255,255,255\"")
                    .define(" * ItemCountTextColor", "0,200,0");

            // Evaluated while MIConfig is statically initialised, so whether these three keys
            // belong to the spec is fixed from that point on.
            if (Platform.isModLoaded("projecte")) {
                // EMC values
                ElytraEMC = BUILDER.comment("***Add EMC value for the Elytra")
                        .define("ElytraEMC", true);
                TotemOfUndyingEMC = BUILDER.comment("***EMC value for the Totem of Undying")
                        .define("TotemOfUndyingEMC", true);
                WitherSkeletonSkullEMC = BUILDER.comment("***EMC value for the Wither Skeleton Skull")
                        .define("WitherSkeletonSkullEMC", true);
            } else {
                // A final field must be assigned on every path, so this branch sets all three to
                // null. Callers must check for null, or for the mod, before calling get on them.
                ElytraEMC = null;
                TotemOfUndyingEMC = null;
                WitherSkeletonSkullEMC = null;
            }

            BUILDER.pop();
        }

        /**
         * Reads the stored string on every call and packs it as 0xRRGGBB, with red in the high
         * byte.
         */
        public int getTextColor() {
            int[] rgb = new int[3];
            // Spaces around each part are trimmed. A part that is not a number, or fewer than three
            // parts, gives the default colour, and parts beyond the third are ignored.
            String[] split = textColor.get().split(",");

            // If a later part fails, any channels already stored in rgb are discarded, because the
            // catch returns the default instead.
            try {
                for (int i = 0; i < 3; i++) {
                    // For example, " 300, -5 ,10" clamps to 255, 0 and 10 and returns (255 << 16)
                    // + 10 = 16711690; the default "0,200,0" returns 200 << 8 = 51200.
                    rgb[i] = Math.min(255, Math.max(0, Integer.parseInt(split[i].trim())));
                }
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // Same as the default "0,200,0".
                return 200 << 8;
            }

            // Each part is clamped to 0-255, so none spills into the next channel.
            return (rgb[0] << 16) + (rgb[1] << 8) + rgb[2];
        }
    }

    static {
        // Each constructor pushes and pops its own section on BUILDER, so the sections are defined
        // in exactly this order and are never nested inside one another.
        INFO = new Info();
        MACHINES = new Machines();
        TOOLS_ARMOR = new ToolsArmor();
        AIR_TANKS = new AirTanks();
        STORAGE_BOXES = new StorageBoxes();
        UPGRADE_CARDS = new UpgradeCards();
        MISC = new Misc();

        // Built last, after every define; any value defined after this line would not belong to
        // SPEC.
        SPEC = BUILDER.build();
    }

    /**
     * Returns the file name only; init resolves it against the platform config folder.
     */
    public static String getConfigName() {
        return "moreitems.toml";
    }

    public static void init() {
        // preserveInsertionOrder keeps keys in the order the spec defined them, sync makes saves
        // run on the calling thread, autosave writes after changes, and REPLACE overwrites the
        // file as a whole.
        CommentedFileConfig configData = CommentedFileConfig.builder(Platform.getConfigFolder().resolve(MIConfig.getConfigName()))
                .preserveInsertionOrder()
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();

        // Reads the file into memory before the spec is attached, so the spec sees the stored
        // values rather than an empty config.
        configData.load();
        // Binds SPEC to the loaded data. Every value handle reads through this config, so init
        // must run before any get call on MIConfig values.
        MIConfig.SPEC.setConfig(configData);
    }
}
