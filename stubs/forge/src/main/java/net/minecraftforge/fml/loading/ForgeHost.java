// Stand-in for Forge's game launch (FML): reads META-INF/mods.toml, constructs the @Mod class, posts the mod-bus events, loads the mod's data, opens a single-player world and runs the annotation-found plugins.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import dev.architectury.event.events.common.TickEvent;
import dev.architectury.hooks.fluid.FluidStackHooks;
import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import mcjty.theoneprobe.TheOneProbe;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.PluginRecorder;
import moze_intel.projecte.api.mapper.EMCMapper;
import moze_intel.projecte.api.mapper.IEMCMapper;
import moze_intel.projecte.api.mapper.recipe.IRecipeTypeMapper;
import moze_intel.projecte.api.mapper.recipe.RecipeTypeMapper;
import moze_intel.projecte.api.nss.NormalizedSimpleStack;
import moze_intel.projecte.emc.EMCMappingHandler;
import net.fabricmc.loader.impl.HostData;
import net.fabricmc.loader.impl.HostWorld;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solrilix.moremetals.init.MMBlocks;
import net.solrilix.moremetals.init.MMItems;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.impl.WailaRegistrar;

public final class ForgeHost {
    /** System property: the config folder (default ./run/forge/config). */
    public static final String CONFIG_DIR = "forge.host.configDir";
    /**
     * A fixed list; Forge gathers ids from the mod files it finds. An id missing here reads as not
     * loaded, so InterModComms.sendTo to it queues nothing.
     */
    public static final List<String> LOADED_MODS = List.of("minecraft", "forge", "moreitems", "architectury", "moremetals",
            "jei", "jade", "theoneprobe", "projecte");

    private static ForgeHost instance;

    private final String modId;
    private final String version;
    private final List<String> ran = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private Object mod;
    private int clientWork;
    private int topFunctions;
    private int layersAdded;
    private final List<LivingEntityRenderer<?, ?>> renderers = new ArrayList<>();
    private final HostData data = new HostData();
    private HostWorld world;
    private PluginRecorder jei;
    private WailaRegistrar jade;
    private EMCMappingHandler projectE;

    private ForgeHost() {
        try (InputStream in = loader().getResourceAsStream("META-INF/mods.toml")) {
            if (in == null) throw new IllegalStateException("META-INF/mods.toml is not on the classpath");
            CommentedConfig toml = TomlFormat.instance().createParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<Config> mods = toml.get("mods");
            modId = mods.get(0).get("modId");
            // Only the first [[mods]] entry is read; Forge loads every entry of the file.
            version = mods.get(0).get("version");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start().printSummary();
    }

    /** Starts the mod once per JVM (construction, mod-bus events, data, world, plugins) and returns the running host. */
    public static synchronized ForgeHost start() {
        if (instance == null) {
            ForgeHost host = new ForgeHost();
            host.loadMod();
            host.data.load(host.loader(), host.recipeManager);
            host.world = HostWorld.open(host.recipeManager);
            host.runPlugins();
            instance = host;
        }
        return instance;
    }

    /** n game ticks: the player tick event for the server player, its elytra flight, then the server level's block entities. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            TickEvent.PLAYER_PRE.invoker().tick(world.player());
            tickFallFlying(world.player());
            world.serverLevel().tick();
        }
    }

    /** Forge's Player.tryToStartFallFlying (jump while falling): the chest stack's item decides through canElytraFly. */
    public boolean startFallFlying(Player player) {
        ItemStack chest = player.method_6118(EquipmentSlot.field_6174);
        // Only the method_6003 check and canElytraFly decide here; Forge's version also needs the
        // player off the ground, out of water and without levitation.
        if (player.method_6003() == 0 && chest.method_7909().canElytraFly(chest, player)) {
            player.fallFlyTick(true);
            return true;
        }
        return false;
    }

    /** Forge's LivingEntity.updateFallFlying: a glide goes on while the chest item can fly and its flight tick says so. */
    private void tickFallFlying(Player player) {
        if (player.method_6003() == 0) return;
        ItemStack chest = player.method_6118(EquipmentSlot.field_6174);
        // Forge also ends the glide on the ground, while riding or under levitation; here only the
        // two item calls decide.
        player.fallFlyTick(chest.method_7909().canElytraFly(chest, player)
                && chest.method_7909().elytraFlightTick(chest, player, player.method_6003()));
    }

    public Object mod() { return mod; }

    /** The player skin and armour stand renderers that AddLayers was posted with. */
    public List<LivingEntityRenderer<?, ?>> renderers() { return List.copyOf(renderers); }

    public ServerLevel serverLevel() { return world.serverLevel(); }

    public ClientLevel clientLevel() { return world.clientLevel(); }

    public ServerPlayer player() { return world.player(); }

    public LocalPlayer clientPlayer() { return world.clientPlayer(); }

    public RecipeManager recipeManager() { return recipeManager; }

    public PluginRecorder jei() { return jei; }

    public WailaRegistrar jade() { return jade; }

    /** ProjectE's mapping run over the recipes loaded at start. */
    public EMCMappingHandler projectE() { return projectE; }

    /** ProjectE's mapping run again, over the recipes the manager holds now (as after a data reload). */
    public EMCMappingHandler remapProjectE() {
        List<IEMCMapper<NormalizedSimpleStack, Long>> emcMappers = new ArrayList<>();
        for (IEMCMapper<?, ?> mapper : instances(EMCMapper.class, IEMCMapper.class)) emcMappers.add(emcMapper(mapper));
        projectE = EMCMappingHandler.map(emcMappers, instances(RecipeTypeMapper.class, IRecipeTypeMapper.class), recipeManager, RegistryAccess.field_40585);
        return projectE;
    }

    /** ProjectE's EMC mappers all map stacks to long values. */
    @SuppressWarnings("unchecked")
    private static IEMCMapper<NormalizedSimpleStack, Long> emcMapper(IEMCMapper<?, ?> mapper) {
        return (IEMCMapper<NormalizedSimpleStack, Long>) mapper;
    }

    private void loadMod() {
        Platform.setForge(true);
        LOADED_MODS.forEach(Platform::addLoadedMod);
        ModList.get().setLoaded(LOADED_MODS);
        // Relative to the working directory unless the property is set; Forge uses the config
        // folder in the game directory.
        Platform.setConfigFolder(Paths.get(System.getProperty(CONFIG_DIR, "run/forge/config")));
        FluidStackHooks.setBucketAmount(1000);
        // Forge gathers a new stack's or block entity's capabilities by posting AttachCapabilitiesEvent on its bus,
        // after the item's own: a bucket item's fluid handler.
        CapabilityDispatcher.gatherer = (type, object) -> {
            AttachCapabilitiesEvent<?> event = attachEvent(type, object);
            MinecraftForge.EVENT_BUS.post(event);
            List<ICapabilityProvider> providers = new ArrayList<>();
            if (object instanceof ItemStack stack && FluidBucketWrapper.bucketFluid(stack.m_41720_()) != null)
                providers.add(new FluidBucketWrapper(stack));
            providers.addAll(event.getCapabilities().values());
            return new CapabilityDispatcher(providers, event.getListeners());
        };
        // The companion mod is loaded first, as Forge orders a dependency before its dependant.
        MMItems.init();
        MMBlocks.init();

        Class<?> modClass = annotated(Mod.class).stream().filter(c -> c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class on the classpath"));
        ModLoadingContext.get().setActiveNamespace(modId);
        try {
            mod = modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
        ran.add("@Mod " + modClass.getSimpleName());

        // Only client setup and IMC enqueue are posted on the mod bus; Forge also posts common
        // setup before client setup, and IMC processing and load complete after.
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        postModBus(clientSetup);
        clientWork = clientSetup.runEnqueuedWork();
        postModBus(new InterModEnqueueEvent());
        topFunctions = TheOneProbe.processIMC();
        ran.add("theoneprobe IMC x" + topFunctions);
        addLayers();
        // Configs registered and IMC messages sent during construction and the mod-bus events are
        // filed under this mod until this reset.
        ModLoadingContext.get().setActiveNamespace("minecraft");
    }

    private void postModBus(net.minecraftforge.eventbus.api.Event event) {
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        ran.add(event.getClass().getSimpleName());
    }

    /** The player skins and the armour stand get their renderers, and mods add layers to them (EntityRenderersEvent.AddLayers). */
    private void addLayers() {
        // Forge posts AddLayers on each renderer reload with every living entity's renderer; here
        // it is posted once, for the two player skins and the armour stand.
        EntityModelSet models = new EntityModelSet();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        Map<String, LivingEntityRenderer<? extends Player, ?>> skins = new LinkedHashMap<>();
        skins.put("default", new PlayerRenderer(context, false));
        skins.put("slim", new PlayerRenderer(context, true));
        Map<EntityType<?>, LivingEntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
        renderers.put(EntityType.field_6131, new ArmorStandRenderer(context));
        postModBus(new EntityRenderersEvent.AddLayers(renderers, skins, models));
        this.renderers.addAll(skins.values());
        this.renderers.addAll(renderers.values());
        for (LivingEntityRenderer<?, ?> renderer : this.renderers) layersAdded += layers(renderer).size();
    }

    /** The layers a renderer holds (the game draws them after the model). */
    public static List<?> layers(LivingEntityRenderer<?, ?> renderer) {
        try {
            Field field = LivingEntityRenderer.class.getDeclaredField("field_4738");
            field.setAccessible(true);
            return List.copyOf((List<?>) field.get(renderer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static AttachCapabilitiesEvent<?> attachEvent(Class<?> type, Object object) {
        return new AttachCapabilitiesEvent(type, object);
    }

    private void runPlugins() {
        jei = new PluginRecorder();
        for (IModPlugin plugin : instances(JeiPlugin.class, IModPlugin.class)) jei.run(plugin);
        jade = new WailaRegistrar();
        for (IWailaPlugin plugin : instances(WailaPlugin.class, IWailaPlugin.class)) jade.run(plugin);
        remapProjectE();
    }

    private void printSummary() {
        System.out.println("Forge start (stand-in host): " + modId + " " + version);
        System.out.println("  loaded mods: " + String.join(", ", LOADED_MODS) + "; config folder " + Platform.getConfigFolder());
        System.out.println("  registered under " + modId + ": " + count(BuiltInRegistries.field_41175) + " blocks, "
                + count(BuiltInRegistries.field_41178) + " items, " + count(BuiltInRegistries.field_41181) + " block entity types, "
                + count(BuiltInRegistries.field_41187) + " menus, " + count(BuiltInRegistries.field_41188) + " recipe types, "
                + count(BuiltInRegistries.field_41189) + " recipe serializers");
        System.out.println("  data: " + recipeManager.method_8126().size() + " recipes loaded (" + data.skippedRecipes
                + " skipped), " + data.tags + " tags, " + data.lootTables + " loot tables, " + data.translations + " translations");
        System.out.println("  mod bus: client setup work x" + clientWork + ", " + layersAdded + " render layers added (player skins, armour stand)");
        System.out.println("  world: server level, client level, player joined");
        System.out.println("  ran: " + String.join(", ", ran));
        System.out.println("  The One Probe: " + TheOneProbe.theOneProbeImp.getProviders().size() + " providers");
        System.out.println("  JEI: " + jei.categories.size() + " categories, "
                + jei.recipes.values().stream().mapToInt(List::size).sum() + " recipes, "
                + jei.catalysts.values().stream().mapToInt(List::size).sum() + " catalysts, "
                + jei.clickAreas.size() + " click areas, " + jei.transferHandlers.size() + " transfer handlers");
        System.out.println("  Jade: " + jade.blockDataProviders.size() + " block data providers, "
                + jade.blockComponents.size() + " block components");
        System.out.println("  ProjectE: " + projectE.getConversions().size() + " conversions " + projectE.getHandledByMapper()
                + ", " + projectE.getValuesBefore().size() + " EMC values set");
    }

    private long count(Registry<?> registry) {
        long n = 0;
        for (Object value : registry) {
            if (modId.equals(registryId(registry, value))) n++;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private static String registryId(Registry<?> registry, Object value) {
        return ((Registry<Object>) registry).method_10221(value).method_12836();
    }

    // --- Forge's mod file scan: classes carrying an annotation, read from the class files without loading them. ---

    private List<Class<?>> annotated(Class<? extends Annotation> annotation) {
        // Forge reads annotations from the class files with a bytecode scan; here a class whose
        // bytes lack the descriptor, such as Lnet/minecraftforge/fml/common/Mod; for @Mod, is
        // skipped, and a match is confirmed by loading the class uninitialized.
        byte[] descriptor = ("L" + annotation.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
        List<Class<?>> found = new ArrayList<>();
        for (String name : modClassNames()) {
            try (InputStream in = loader().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null || indexOf(in.readAllBytes(), descriptor) < 0) continue;
                Class<?> type = Class.forName(name, false, loader());
                if (type.isAnnotationPresent(annotation)) found.add(type);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }

    private <T> List<T> instances(Class<? extends Annotation> annotation, Class<T> type) {
        List<T> result = new ArrayList<>();
        // Each call makes new instances, so every remapProjectE runs fresh mappers and adds more
        // entries to ran.
        for (Class<?> found : annotated(annotation)) {
            try {
                result.add(type.cast(found.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + found.getName(), e);
            }
            ran.add("@" + annotation.getSimpleName() + " " + found.getSimpleName());
        }
        return result;
    }

    private List<String> modClassNames;

    /**
     * The classes of the mod: every class on the classpath in the mod's package (the package named by the mod id, as
     * the classes next to META-INF/mods.toml show, e.g. net/solrilix/moreitems), in folders and jars alike.
     */
    private List<String> modClassNames() {
        // Cached after the first call; Forge scans every class of the mod file, but here only the
        // package named by the mod id, so annotated classes outside it are not found.
        if (modClassNames != null) return modClassNames;
        Set<String> names = new HashSet<>();
        try {
            String packagePath = null;
            for (String name : classesUnder(loader().getResource("META-INF/mods.toml"), "META-INF/mods.toml")) {
                // With mod id moreitems, net/solrilix/moreitems/Foo becomes
                // /net/solrilix/moreitems/Foo, where /moreitems/ is found at 13; the leading slash
                // offsets the index by one, so substring(0, 13 + 9) ends just after
                // net/solrilix/moreitems.
                int at = ("/" + name).indexOf("/" + modId + "/");
                if (at >= 0) {
                    packagePath = name.substring(0, at + modId.length());
                    break;
                }
            }
            if (packagePath == null) throw new IllegalStateException("No class in a package named " + modId + " next to mods.toml");
            Enumeration<URL> urls = loader().getResources(packagePath);
            while (urls.hasMoreElements()) {
                for (String name : classesUnder(urls.nextElement(), packagePath)) names.add(name.replace('/', '.'));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        modClassNames = names.stream().sorted().toList();
        return modClassNames;
    }

    /** The class files (as paths without .class, from the classpath root) below a resource found at url under the name path. */
    private static List<String> classesUnder(URL url, String path) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        String s = url.toString();
        String prefix = path.endsWith(".toml") ? "" : path + "/";
        if (url.getProtocol().equals("file")) {
            Path folder = Paths.get(url.toURI());
            if (path.endsWith(".toml")) folder = folder.getParent().getParent();
            collect(folder, prefix, names);
        } else if (url.getProtocol().equals("jar")) {
            int bang = s.indexOf("!/");
            try (FileSystem jar = FileSystems.newFileSystem(Paths.get(new java.net.URI(s.substring(4, bang))))) {
                collect(path.endsWith(".toml") ? jar.getPath("/") : jar.getPath(s.substring(bang + 1)), prefix, names);
            }
        }
        return names;
    }

    private static void collect(Path folder, String prefix, List<String> names) throws IOException {
        try (Stream<Path> walk = Files.walk(folder)) {
            walk.filter(p -> p.toString().endsWith(".class"))
                    .map(p -> prefix + folder.relativize(p).toString().replace('\\', '/'))
                    .forEach(p -> names.add(p.substring(0, p.length() - ".class".length())));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static ClassLoader loader() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        return context != null ? context : ForgeHost.class.getClassLoader();
    }
}
