// Stand-in for Fabric API's FabricLanguageProvider: builds assets/<modid>/lang/<code>.json from added translations.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.DataGenProvider;

public abstract class FabricLanguageProvider implements DataGenProvider {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;

    protected FabricLanguageProvider(FabricDataOutput dataOutput) {
        this(dataOutput, "en_us");
    }

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
    }

    public abstract void generateTranslations(TranslationBuilder translationBuilder);

    @Override
    public String getName() {
        return "Language (" + languageCode + ")";
    }

    @Override
    public void generate() {
        Map<String, String> entries = new TreeMap<>();
        generateTranslations((key, value) -> {
            if (entries.containsKey(key)) throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
            entries.put(key, value);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        dataOutput.addJson("assets/" + dataOutput.getModId() + "/lang/" + languageCode + ".json", json);
    }

    /**
     * Only the key-and-text form of add exists here. Fabric's builder also has default methods
     * that take items, blocks and other game objects and derive their translation keys.
     */
    @FunctionalInterface
    public interface TranslationBuilder {
        /** Throws when the key was already added. */
        void add(String translationKey, String value);
    }
}
