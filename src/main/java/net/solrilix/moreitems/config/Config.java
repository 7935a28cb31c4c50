/*
 * Declares the mod's settings as a Forge config spec and binds it to a file. Static initialization
 * creates one shared builder, then constructs each nested category in field order. Each
 * constructor pushes its own section, defines its values on the builder and pops it again, so the
 * order of the static fields is the order of the sections in the spec and the file. Only after
 * every category is built does the static block turn the builder into SPEC. Callers then pass a
 * spec and a file path to loadConfig, and read settings through the public value handles on the
 * category singletons.
 */
package net.solrilix.moreitems.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.MoreItems;

@SuppressWarnings("CanBeFinal")
public class Config {
    /**
     * Shared by every category constructor, which all write into it during static initialization;
     * anything defined on it after SPEC is built is not part of SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Left unassigned here and set by the static block at the end of the class. Static
     * initializers run in textual order, so that block runs after all six category fields are
     * constructed. Moving it above them would build a spec missing their values.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Created only for the side effect of its constructor; the instance holds no values.
     */
    public static final Info INFO = new Info();
    public static final Machines MACHINES = new Machines();
    public static final ToolsArmor TOOLS_ARMOR = new ToolsArmor();
    public static final AirTanks AIR_TANKS = new AirTanks();
    public static final StorageBoxes STORAGE_BOXES = new StorageBoxes();
    public static final Misc MISC = new Misc();

    // @formatter:off
    public static class Info
    {
        /**
         * Sets comment text on the builder without defining any entry, so the text is carried to
         * the next entry or section the builder creates, which is the Machines section pushed
         * next. The star legend explains the prefixes used in the later entry comments.
         */
        Info() {
            BUILDER.comment(" * Instant in-game changes");
            BUILDER.comment(" ** World Reload");
            BUILDER.comment(" *** Game Restart");
            BUILDER.comment(" Items already made will NOT be affected by any changes, unless denoted with a *");
        }
    }

    public static class Machines
    {
        public final ForgeConfigSpec.IntValue autoCrusherTickTime;
        public final ForgeConfigSpec.IntValue autoFreezerTickTime;
        public final ForgeConfigSpec.IntValue autoGrowerTickTime;
        public final ForgeConfigSpec.IntValue autoHammerTickTime;
        public final ForgeConfigSpec.IntValue colorAssemblerTickTime;
        public final ForgeConfigSpec.IntValue fluidBucketerTickTime;
        public final ForgeConfigSpec.IntValue upgraderTickTime;
        public final ForgeConfigSpec.IntValue witherKillerTickTime;
        
        /**
         * Every time here has a floor of 1, so a configured 0 or negative value falls outside the
         * range the spec accepts; the ceiling is Integer.MAX_VALUE.
         */
        Machines() {
            // Must be matched by the pop at the end of the constructor; without it, the sections
            // of the later categories would be nested inside this one.
            BUILDER.push("Machines");
            autoCrusherTickTime = BUILDER.comment("*Time in ticks for the Auto Crusher")
                    .defineInRange("AutoCrusherTickTime", 200, 1, Integer.MAX_VALUE);
            autoFreezerTickTime = BUILDER.comment("*Time in ticks for the Auto Freezer")
                    .defineInRange("AutoFreezerTickTime", 200, 1, Integer.MAX_VALUE);
            autoGrowerTickTime = BUILDER.comment("*Time in ticks for the Auto Grower")
                    .defineInRange("AutoGrowerTickTime", 200, 1, Integer.MAX_VALUE);
            autoHammerTickTime = BUILDER.comment("*Time in ticks for the Auto Hammer")
                    .defineInRange("AutoHammerTickTime", 200, 1, Integer.MAX_VALUE);
            colorAssemblerTickTime = BUILDER.comment("*Time in ticks for the Color Assembler")
                    .defineInRange("ColorAssemblerTickTime", 200, 1, Integer.MAX_VALUE);
            fluidBucketerTickTime = BUILDER.comment("*Time in ticks for the Fluid Bucketer")
                    .defineInRange("FluidBucketerTickTime", 200, 1, Integer.MAX_VALUE);
            upgraderTickTime = BUILDER.comment("*Time in ticks for the Upgrader")
                    .defineInRange("UpgraderTickTime", 200, 1, Integer.MAX_VALUE);
            // Defaults to 20000 ticks, one hundred times the 200 used by the other machines.
            witherKillerTickTime = BUILDER.comment("*Time in ticks for the Wither Killer")
                    .defineInRange("WitherKillerTickTime", 20000, 1, Integer.MAX_VALUE);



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

        ToolsArmor() {
            // The section key written to the file is ToolsArmors, not the class name; renaming it
            // means values saved under the old key are no longer read into these settings.
            BUILDER.push("ToolsArmors");

            // The triple-star prefix marks, by the Info legend, settings that need a game restart
            // to take effect.
            steelDurability = BUILDER.comment("***The durability of the Steel Tools [Armor, Axe, Hoe, Pickaxe, Shears, Shovel, Sword]")
                    .defineInRange("SteelDurability", 500, 1, Integer.MAX_VALUE);
            goldDurability = BUILDER.comment("***The durability of the Gold Tools [Shears]")
                    .defineInRange("GoldDurability", 32, 1, Integer.MAX_VALUE);
            diamondDurability = BUILDER.comment("***The durability of the Diamond Tools [Shears]")
                    .defineInRange("DiamondDurability", 1_561, 1, Integer.MAX_VALUE);
            obsidianDurability = BUILDER.comment("***The durability of the Obsidian Tools [Shears]")
                    .defineInRange("ObsidianDurability", 2_000, 1, Integer.MAX_VALUE);
            emeraldDurability = BUILDER.comment("***The durability of the Emerald Tools [Armor, Axe, Hoe, Pickaxe, Shears, Shovel, Sword]")
                    .defineInRange("EmeraldDurability", 3_000, 1, Integer.MAX_VALUE);

            blenderDurability = BUILDER.comment("***The durability of the Blender")
                    .defineInRange("BlenderDurability", 256, 1, Integer.MAX_VALUE);
            crusherDurability = BUILDER.comment("***The durability of the Crusher")
                    .defineInRange("CrusherDurability", 256, 1, Integer.MAX_VALUE);
            freezerDurability = BUILDER.comment("***The durability of the Freezer")
                    .defineInRange("FreezerDurability", 256, 1, Integer.MAX_VALUE);
            hammerDurability = BUILDER.comment("***The durability of the Hammer")
                    .defineInRange("HammerDurability", 256, 1, Integer.MAX_VALUE);
            oreDetectorDurability = BUILDER.comment("***The durability of the Ore Detector")
                    .defineInRange("OreDetectorDurability", 256, 1, Integer.MAX_VALUE);
            // Seconds, with a floor of 1, so the Ore Detector always has some cooldown.
            oreDetectorSecCooldown = BUILDER.comment("*The cooldown in sec for the Ore Detector")
                    .defineInRange("OreDetectorSecCooldown", 5, 1, Integer.MAX_VALUE);
            // Unlike the Ore Detector, this cooldown allows 0 and defaults to it. The key has no
            // Sec suffix, but the comment gives the unit as seconds.
            ultimateOreDetectorCooldown = BUILDER.comment("*The cooldown in sec for the Ultimate Ore Detector")
                    .defineInRange("UltimateOreDetectorCooldown", 0, 0, Integer.MAX_VALUE);
            // Allows 0 but defaults to 1 second.
            ultimateEnderPearlSecCooldown = BUILDER.comment("*The cooldown in Sec for the Ultimate Ender Pearl")
                    .defineInRange("UltimateEnderPearlSecCooldown", 1, 0, Integer.MAX_VALUE);
            // A define with a boolean default yields a BooleanValue with no range.
            requireFullUltimateSuit = BUILDER.comment("*Require full Ultimate Suit to not take damage, if false, only required 1 item worn")
                    .define("RequireFullUltimateSuit", true);

            BUILDER.pop();
        }
    }

    public static class AirTanks
    {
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

        /**
         * Each tier has a pair: capacity in seconds and regen per tick. The defaults rise by 10
         * seconds and 2 regen per tier, from iron at 40 and 2 up to emerald at 90 and 12.
         */
        AirTanks() {
            BUILDER.push("AirTanks");

            ironAirTankSec = BUILDER.comment("***The seconds of air that the Iron Air Tank can hold")
                    .defineInRange("IronAirTankSec", 40, 1, Integer.MAX_VALUE);
            ironAirTankRegen = BUILDER.comment("*The air regen per tick of the Iron Air Tank")
                    .defineInRange("IronAirTankRegen", 2, 1, Integer.MAX_VALUE);
            steelAirTankSec = BUILDER.comment("***The seconds of air that the Steel Air Tank can hold")
                    .defineInRange("SteelAirTankSec", 50, 1, Integer.MAX_VALUE);
            steelAirTankRegen = BUILDER.comment("*The air regen per tick of the Steel Air Tank")
                    .defineInRange("SteelAirTankRegen", 4, 1, Integer.MAX_VALUE);
            goldAirTankSec = BUILDER.comment("***The seconds of air that the Gold Air Tank can hold")
                    .defineInRange("GoldAirTankSec", 60, 1, Integer.MAX_VALUE);
            goldAirTankRegen = BUILDER.comment("*The air regen per tick of the Gold Air Tank")
                    .defineInRange("GoldAirTankRegen", 6, 1, Integer.MAX_VALUE);
            diamondAirTankSec = BUILDER.comment("***The seconds of air that the Diamond Air Tank can hold")
                    .defineInRange("DiamondAirTankSec", 70, 1, Integer.MAX_VALUE);
            diamondAirTankRegen = BUILDER.comment("*The air regen per tick of the Diamond Air Tank")
                    .defineInRange("DiamondAirTankRegen", 8, 1, Integer.MAX_VALUE);
            obsidianAirTankSec = BUILDER.comment("***The seconds of air that the Obsidian Air Tank can hold")
                    .defineInRange("ObsidianAirTankSec", 80, 1, Integer.MAX_VALUE);
            obsidianAirTankRegen = BUILDER.comment("*The air regen per tick of the Obsidian Air Tank")
                    .defineInRange("ObsidianAirTankRegen", 10, 1, Integer.MAX_VALUE);
            emeraldAirTankSec = BUILDER.comment("***The seconds of air that the Emerald Air Tank can hold")
                    .defineInRange("EmeraldAirTankSec", 90, 1, Integer.MAX_VALUE);
            emeraldAirTankRegen = BUILDER.comment("*The air regen per tick of the Emerald Air Tank")
                    .defineInRange("EmeraldAirTankRegen", 12, 1, Integer.MAX_VALUE);

            BUILDER.pop();
        }
    }

    public static class StorageBoxes
    {
        public final ForgeConfigSpec.IntValue woodenStorageAmount;
        public final ForgeConfigSpec.IntValue ironStorageAmount;
        public final ForgeConfigSpec.IntValue steelStorageAmount;
        public final ForgeConfigSpec.IntValue goldStorageAmount;
        public final ForgeConfigSpec.IntValue diamondStorageAmount;
        public final ForgeConfigSpec.IntValue obsidianStorageAmount;
        public final ForgeConfigSpec.IntValue emeraldStorageAmount;
        public final ForgeConfigSpec.IntValue ultimateStorageAmount;

        /**
         * Amounts count stacks, not items. From steel at 4 the defaults double each tier up to
         * emerald at 64, while iron shares steel's 4.
         */
        StorageBoxes() {
            BUILDER.push("StorageBoxes");

            woodenStorageAmount = BUILDER.comment("*The amount of stacks the Wooden Storage Box can hold (Half Box)")
                    .defineInRange("WoodenStorageAmount", 2, 1, Integer.MAX_VALUE);
            ironStorageAmount = BUILDER.comment("*The amount of stacks the Iron Storage Box can hold (Half Box)")
                    .defineInRange("IronStorageAmount", 4, 1, Integer.MAX_VALUE);
            steelStorageAmount = BUILDER.comment("*The amount of stacks the Steel Storage Box can hold (Full Box)")
                    .defineInRange("SteelStorageAmount", 4, 1, Integer.MAX_VALUE);
            goldStorageAmount = BUILDER.comment("*The amount of stacks the Gold Storage Box can hold (Full Box)")
                    .defineInRange("GoldStorageAmount", 8, 1, Integer.MAX_VALUE);
            diamondStorageAmount = BUILDER.comment("*The amount of stacks the Diamond Storage Box can hold (Full Box)")
                    .defineInRange("DiamondStorageAmount", 16, 1, Integer.MAX_VALUE);
            obsidianStorageAmount = BUILDER.comment("*The amount of stacks the Obsidian Storage Box can hold (Full Box)")
                    .defineInRange("ObsidianStorageAmount", 32, 1, Integer.MAX_VALUE);
            emeraldStorageAmount = BUILDER.comment("*The amount of stacks the Emerald Storage Box can hold (Full Box)")
                    .defineInRange("EmeraldStorageAmount", 64, 1, Integer.MAX_VALUE);
            ultimateStorageAmount = BUILDER.comment("*The amount of stacks the Ultimate Storage Box can hold (Ultimate Box)")
                    .defineInRange("UltimateStorageAmount", 16_777_216, 1, Integer.MAX_VALUE);

            BUILDER.pop();
        }
    }

    public static class Misc
    {
        public final ForgeConfigSpec.BooleanValue FunTooltips;
        public final ForgeConfigSpec.DoubleValue TooltipGUIScale;
        public final ForgeConfigSpec.DoubleValue ItemCountTextScale;
        /**
         * Kept private and exposed only through getTextColor, which turns the stored text into a
         * packed integer.
         */
        private final ForgeConfigSpec.ConfigValue<String> textColor;

        public final ForgeConfigSpec.BooleanValue ElytraEMC;
        public final ForgeConfigSpec.BooleanValue TotemOfUndyingEMC;
        public final ForgeConfigSpec.BooleanValue WitherSkeletonSkullEMC;

        Misc() {
            BUILDER.push("Misc");

            FunTooltips = BUILDER.comment("*Fun Moving Tooltips")
                    .define("FunTooltips", true);
            // Both scales are doubles limited to 0.1–1.0, so a value outside that range is not
            // accepted by the spec.
            TooltipGUIScale = BUILDER.comment("*Tooltip GUI Scale for Machines and Storage Boxes")
                    .defineInRange("TooltipGUIScale", 0.75d, 0.1d, 1.0d);
            ItemCountTextScale = BUILDER.comment("*Item Count Text Scale for Storage Boxes and tooltips")
                    .defineInRange("ItemCountTextScale", 0.65d, 0.1d, 1.0d);
            // The two strings become two comment lines. A define with a String default has no
            // validation, so any text is stored and only interpreted later by getTextColor.
            textColor = BUILDER.comment("*Text color for tooltips and Storage Box item counts", "RGB(255, 255, 255) -> 255,255,255")
                    .define("ItemCountTextColor", "0,200,0");

            // The check runs once, when this constructor runs during Config's static
            // initialization. If projecte is not loaded, the three entries are never defined on
            // the builder and the fields stay null, so readers must check for null or for the mod
            // before calling get.
            if (MoreItems.loaded("projecte")) {
                ElytraEMC = BUILDER.comment("***Add EMC value for the Elytra").define("ElytraEMC", true);
                TotemOfUndyingEMC = BUILDER.comment("***EMC value for the Totem of Undying").define("TotemOfUndyingEMC", true);
                WitherSkeletonSkullEMC = BUILDER.comment("***EMC value for the Wither Skeleton Skull").define("WitherSkeletonSkullEMC", true);
            } else {
                ElytraEMC = null;
                TotemOfUndyingEMC = null;
                WitherSkeletonSkullEMC = null;
            }

            BUILDER.pop();
        }

        /**
         * Parses the stored string on every call and caches nothing, so an edited value is picked
         * up by the next call.
         */
        public int getTextColor() {
            // Java zero-fills the array, which is why slots that the loop never reaches stay 0.
            int[] rgb = new int[3];
            // The value is only checked as a string. Spaces around parts are ignored, and missing
            // or non-numeric parts count as 0. Parts after the third are ignored.
            String[] value = textColor.get().split(",");
            for (int i = 0; i < 3 && i < value.length; i++) {
                try {
                    // For example, " 300" trims to 300 and clamps to 255, "-5" clamps to 0, and
                    // "12a" or "1.5" make parseInt throw and fall to the catch.
                    rgb[i] = Math.min(255, Math.max(0, Integer.parseInt(value[i].trim())));
                } catch (NumberFormatException e) {
                    rgb[i] = 0;
                }
            }
            // Packs the three parts as 0xRRGGBB. For example, the default "0,200,0" gives (0 <<
            // 16) + (200 << 8) + 0 = 51200 = 0x00C800. Parts are clamped to 0-255, so none
            // carries into the next colour's byte.
            return (rgb[0] << 16) + (rgb[1] << 8) + rgb[2];
        }
    }
    // @formatter:on

    static
    {
        // Runs after every category constructor, so the built spec holds all sections; the pending
        // Misc EMC entries are in it only when projecte was loaded.
        SPEC = BUILDER.build();
    }

    /**
     * Works for any spec passed in, not just SPEC; path is the file location handed to
     * night-config.
     */
    public static void loadConfig(ForgeConfigSpec spec, String path)
    {
        // Insertion order keeps entries in the order the spec defined them. sync makes writes
        // synchronous, autosave writes the file when values change, and REPLACE overwrites the
        // file rather than appending.
        final CommentedFileConfig configData = CommentedFileConfig.builder(path)
                .preserveInsertionOrder()
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        // Loading must come before setConfig, so the spec is bound to the file's contents rather
        // than to an empty config.
        configData.load();
        // From here on, the value handles on the category singletons read from this file-backed
        // config.
        spec.setConfig(configData);
    }
}
