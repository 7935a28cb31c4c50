// Stand-in for Forge's ForgeConfigSpec (as served on Fabric by Forge Config API Port): typed values with defaults and ranges, bound to a night-config CommentedConfig.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    /** Pushed sections in push order, with their comment (null when none). */
    private final Map<List<String>, String> sections;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sections) {
        this.values = List.copyOf(values);
        this.sections = sections;
        for (ConfigValue<?> value : this.values) {
            value.spec = this;
        }
    }

    /** Binds the spec to a config; a config that is not correct is corrected, and saved when it is a file. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        // A wrong config is corrected and saved without a word here, whereas Forge's setConfig
        // also logs a warning naming the config and afterwards clears the values its ConfigValues
        // have cached.
        if (config != null && correct(config) > 0 && config instanceof FileConfig file) {
            file.save();
        }
    }

    public void acceptConfig(CommentedConfig data) {
        setConfig(data);
    }

    /**
     * Puts every section and value of the spec into the config, in spec order: missing values and values of the wrong
     * type or out of range get their default, comments are written, entries the spec does not know are removed. Returns
     * the number of changes.
     */
    public int correct(CommentedConfig config) {
        int changes = 0;
        Map<List<String>, Object> corrected = new LinkedHashMap<>();
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            if (value.accepts(raw)) {
                corrected.put(value.path, raw);
            } else {
                corrected.put(value.path, value.defaultValue);
                changes++;
            }
            if (!Objects.equals(config.getComment(value.path), value.comment)) {
                changes++;
            }
        }
        for (Map.Entry<List<String>, String> section : sections.entrySet()) {
            if (!(config.get(section.getKey()) instanceof Config) || !Objects.equals(config.getComment(section.getKey()), section.getValue())) {
                changes++;
            }
        }
        Set<List<String>> known = new HashSet<>(sections.keySet());
        known.addAll(corrected.keySet());
        changes += countUnknown(config, new ArrayList<>(), known);
        if (changes > 0 || !inSpecOrder(config, new ArrayList<>())) {
            config.clear();
            config.clearComments();
            for (Map.Entry<List<String>, String> section : sections.entrySet()) {
                config.set(section.getKey(), config.createSubConfig());
                if (section.getValue() != null) {
                    config.setComment(section.getKey(), section.getValue());
                }
            }
            for (ConfigValue<?> value : values) {
                config.set(value.path, corrected.get(value.path));
                if (value.comment != null) {
                    config.setComment(value.path, value.comment);
                }
            }
        }
        return changes;
    }

    private int countUnknown(Config config, List<String> prefix, Set<List<String>> known) {
        int count = 0;
        for (Map.Entry<String, Object> entry : config.valueMap().entrySet()) {
            List<String> path = new ArrayList<>(prefix);
            path.add(entry.getKey());
            if (sections.containsKey(path) && entry.getValue() instanceof Config sub) {
                count += countUnknown(sub, path, known);
            } else if (!known.contains(path) || sections.containsKey(path)) {
                count++;
            }
        }
        return count;
    }

    /** Whether the keys at this level come in the order the spec defines them (sections first, as pushed). */
    private boolean inSpecOrder(Config config, List<String> prefix) {
        List<String> expected = new ArrayList<>();
        for (List<String> section : sections.keySet()) {
            addChildKey(expected, prefix, section);
        }
        for (ConfigValue<?> value : values) {
            addChildKey(expected, prefix, value.path);
        }
        if (!expected.equals(new ArrayList<>(config.valueMap().keySet()))) {
            return false;
        }
        for (Map.Entry<String, Object> entry : config.valueMap().entrySet()) {
            if (entry.getValue() instanceof Config sub) {
                List<String> path = new ArrayList<>(prefix);
                path.add(entry.getKey());
                if (!inSpecOrder(sub, path)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void addChildKey(List<String> keys, List<String> prefix, List<String> path) {
        if (path.size() > prefix.size() && path.subList(0, prefix.size()).equals(prefix)) {
            String key = path.get(prefix.size());
            if (!keys.contains(key)) {
                keys.add(key);
            }
        }
    }

    private static List<String> split(String path) {
        return Arrays.asList(path.split("\\."));
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<String> pendingComment = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sections = new LinkedHashMap<>();

        /** Comment for the next pushed section or defined value (several calls add lines). */
        public Builder comment(String comment) {
            pendingComment.add(comment);
            return this;
        }

        public Builder push(String path) {
            for (String part : split(path)) {
                currentPath.add(part);
                sections.putIfAbsent(List.copyOf(currentPath), null);
            }
            attachPendingToSection();
            return this;
        }

        /** Leaves the current section; a comment not yet used by a value goes to the section being left. */
        public Builder pop() {
            // Popping with no section open throws IllegalStateException here, whereas Forge's pop
            // throws IllegalArgumentException when asked to remove more levels than are pushed.
            if (currentPath.isEmpty()) {
                throw new IllegalStateException("pop() without a matching push()");
            }
            // A pending comment goes to the section being left, whereas Forge's pop only shortens
            // the path and keeps the comment for the next value defined.
            attachPendingToSection();
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private void attachPendingToSection() {
            String comment = takeComment(null);
            if (comment != null && !currentPath.isEmpty()) {
                List<String> key = List.copyOf(currentPath);
                String old = sections.get(key);
                sections.put(key, old == null ? comment : old + "\n" + comment);
            }
        }

        private String takeComment(String extraLine) {
            List<String> lines = new ArrayList<>(pendingComment);
            pendingComment.clear();
            if (extraLine != null) {
                lines.add(extraLine);
            }
            return lines.isEmpty() ? null : String.join("\n", lines);
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return List.copyOf(full);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Objects.requireNonNull(defaultValue, "defaultValue");
            return add(new ConfigValue<>(fullPath(path), defaultValue, takeComment(null)));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue, takeComment(null)));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // The range line always reads min ~ max, whereas Forge writes an integer range that is
            // open at one end as a one-sided bound, such as "> 0" when max is Integer.MAX_VALUE.
            return add(new IntValue(fullPath(path), defaultValue, min, max, takeComment("Range: " + min + " ~ " + max)));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, min, max, takeComment("Range: " + min + " ~ " + max)));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, new LinkedHashMap<>(sections));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        final T defaultValue;
        final String comment;
        ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /** The value in the bound config; the default when the spec is not bound or the stored value is not valid. */
        @Override
        public T get() {
            // A value whose spec was never built gives its default here, whereas Forge throws. The
            // config is also read on every call and a stored value that is out of range falls back
            // to the default, whereas Forge caches the stored value and relies on correction at
            // load.
            CommentedConfig config = spec == null ? null : spec.config;
            if (config == null) {
                return defaultValue;
            }
            Object raw = config.get(path);
            return accepts(raw) ? convert(raw) : defaultValue;
        }

        public void set(T value) {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot set config value " + path + " before its config is loaded");
            }
            spec.config.set(path, value);
        }

        boolean accepts(Object raw) {
            return raw != null && defaultValue.getClass().isInstance(raw);
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, int min, int max, String comment) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        @Override
        boolean accepts(Object raw) {
            return (raw instanceof Integer || raw instanceof Long || raw instanceof Short || raw instanceof Byte)
                    && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max;
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(List<String> path, double defaultValue, double min, double max, String comment) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        @Override
        boolean accepts(Object raw) {
            return raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max;
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
