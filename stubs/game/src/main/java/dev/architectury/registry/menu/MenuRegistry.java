// Stand-in for Architectury's MenuRegistry: menu types built from a buffer, opening them for a server player, screen factories.
package dev.architectury.registry.menu;

import java.util.Map;
import java.util.OptionalInt;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_3917;
import net.minecraft.class_437;
import net.minecraft.class_746;

public final class MenuRegistry {
    private static final Map<class_3917<?>, ScreenFactory<?, ?>> SCREEN_FACTORIES = new ConcurrentHashMap<>();

    /** Host hook: the inventory the client copy of a menu is built with (default: the client's player, else the server player's own). */
    public static volatile Function<class_3222, class_1661> clientInventory = player -> {
        class_746 local = class_310.method_1551().field_1724;
        return local != null ? local.method_31548() : player.method_31548();
    };
    /** The client copy of the menu opened last, and its screen (null until the client registered a factory). */
    public static volatile class_1703 clientMenu;
    public static volatile class_437 clientScreen;

    private MenuRegistry() {}

    public static <T extends class_1703> class_3917<T> ofExtended(ExtendedMenuTypeFactory<T> factory) {
        return new ExtendedMenuType<>(factory);
    }

    /**
     * Opens the provider's menu on the server player, then builds the client copy from the written buffer
     * (and its screen, when a screen factory is registered for the type).
     */
    public static void openExtendedMenu(class_3222 player, class_3908 provider, Consumer<class_2540> bufWriter) {
        OptionalInt id = player.method_17355(provider);
        if (id.isEmpty()) return;
        class_2540 buf = new class_2540();
        bufWriter.accept(buf);
        class_3917<?> type = player.field_7512.method_17358();
        if (!(type instanceof ExtendedMenuType<?> extended)) {
            throw new IllegalStateException("Menu type " + type + " was not made with MenuRegistry.ofExtended");
        }
        class_1661 inventory = clientInventory.apply(player);
        class_1703 menu = extended.factory.create(id.getAsInt(), inventory, new class_2540(buf.array()));
        clientMenu = menu;
        clientScreen = createScreen(menu, inventory, provider.method_5476());
        // As the game's client does: the player's open menu becomes the new one and the screen is set (and initialised).
        if (clientScreen != null) {
            inventory.field_7546.field_7512 = menu;
            class_310.method_1551().method_1507(clientScreen);
        }
    }

    public static <H extends class_1703, S extends class_437> void registerScreenFactory(class_3917<? extends H> type, ScreenFactory<H, S> factory) {
        SCREEN_FACTORIES.put(type, factory);
    }

    /** Host hook: the screen for a client menu from the factory of its type, or null when none is registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_437 createScreen(class_1703 menu, class_1661 inventory, class_2561 title) {
        ScreenFactory factory = SCREEN_FACTORIES.get(menu.method_17358());
        return factory == null ? null : factory.create(menu, inventory, title);
    }

    @FunctionalInterface
    public interface ExtendedMenuTypeFactory<T extends class_1703> {
        T create(int id, class_1661 inventory, class_2540 buf);
    }

    @FunctionalInterface
    public interface ScreenFactory<H extends class_1703, S extends class_437> {
        S create(H menu, class_1661 inventory, class_2561 title);
    }

    private static final class ExtendedMenuType<T extends class_1703> extends class_3917<T> {
        final ExtendedMenuTypeFactory<T> factory;

        ExtendedMenuType(ExtendedMenuTypeFactory<T> factory) {
            super((id, inventory) -> {
                throw new UnsupportedOperationException("An extended menu is built from its buffer");
            });
            this.factory = factory;
        }
    }
}
