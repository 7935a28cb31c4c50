package net.solrilix.moreitems.compat;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.solrilix.moreitems.fabric.FabricStart;

/** Shared setup of the compat tests: the started host, a placed block, and a second start in a fresh class loader. */
final class Compat {
    private Compat() {
    }

    static FabricHost host() {
        return FabricStart.host();
    }

    /** Places the block in the host's server level and returns its block entity. */
    @SuppressWarnings("unchecked")
    static <T extends class_2586> T place(class_2248 block, class_2338 pos) {
        host().serverLevel().method_8501(pos, block.method_9564());
        return (T) host().serverLevel().method_8321(pos);
    }

    /**
     * Runs {@code probe} (a Supplier class of the test classes) in a class loader of its own over the test class path, as a
     * new game launch would: the mod and the host start from scratch, with the given system properties set meanwhile.
     */
    static Object isolated(Class<? extends Supplier<?>> probe, Map<String, String> properties) throws Exception {
        return isolated(probe, properties, name -> false);
    }

    /** As above, in a class loader that holds none of the classes {@code absent} names (the dedicated server lacks the client's). */
    static Object isolated(Class<? extends Supplier<?>> probe, Map<String, String> properties, Predicate<String> absent) throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        Map<String, String> saved = new HashMap<>();
        properties.forEach((key, value) -> saved.put(key, System.setProperty(key, value)));
        Thread thread = Thread.currentThread();
        ClassLoader context = thread.getContextClassLoader();
        try (URLClassLoader loader = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (absent.test(name)) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        }) {
            thread.setContextClassLoader(loader);
            var constructor = loader.loadClass(probe.getName()).getDeclaredConstructor();
            constructor.setAccessible(true);
            return ((Supplier<?>) constructor.newInstance()).get();
        } finally {
            thread.setContextClassLoader(context);
            saved.forEach((key, value) -> {
                if (value == null) System.clearProperty(key);
                else System.setProperty(key, value);
            });
        }
    }
}
