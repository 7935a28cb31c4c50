// Stand-in for the game's RecipeCategory (intermediary class_7800): recipe book categories and their folder names.
package net.minecraft;

public enum class_7800 {
    field_40634("building_blocks"),
    field_40638("tools"),
    field_40639("combat"),
    field_40640("food"),
    field_40642("misc");

    private final String folder;

    class_7800(String folder) { this.folder = folder; }

    String folderName() { return folder; }

    /** The crafting book category written into crafting recipe JSON. */
    String craftingCategory() {
        return switch (this) {
            case field_40634 -> "building";
            case field_40638, field_40639 -> "equipment";
            default -> "misc";
        };
    }

    /** The cooking book category written into cooking recipe JSON. */
    String cookingCategory() {
        return switch (this) {
            case field_40640 -> "food";
            case field_40634 -> "blocks";
            default -> "misc";
        };
    }
}
