// Stand-in for the game and Forge's loader, not either: loads the mod as Forge 1.12.2 would and runs a world with its players.
package standin;

import com.renravex.deathntaxes.capability.CapabilityTax;
import com.renravex.deathntaxes.entities.Entity.EntityAuditor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public final class Launcher {
    public static String activeMod = "minecraft";
    public static final List<String> reports = new ArrayList<>();
    private static final Map<String, String> LANG = new HashMap<>();
    private static MinecraftServer server;
    public static World world;
    public static EntityPlayerMP player;
    public static EntityPlayer clientPlayer;

    public static void main(String[] args) throws Exception {
        start();
        run(args);
    }

    /** Loads the mod, once per JVM, then opens a new server world and client world with one player. */
    public static void start() throws Exception {
        if (activeMod.equals("minecraft")) load();
        server = new MinecraftServer();
        world = new World(false);
        Minecraft.func_71410_x().field_71441_e = new World(true);
        join(new EntityPlayerMP(server, world));
    }

    private static void load() throws Exception {
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        ClassLoader loader = Launcher.class.getClassLoader();
        // Only directories on the class path are scanned, so classes or assets packed in jars are
        // never found, unlike Forge, which reads mod jars.
        for (URL url : Collections.list(loader.getResources(""))) {
            if (!url.getProtocol().equals("file")) continue;
            Path root = Paths.get(url.toURI());
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(file -> root.relativize(file).toString().replace('\\', '/')).collect(Collectors.toList());
            }
            for (String name : names) {
                if (name.matches("assets/[^/]+/lang/en_us\\.lang")) {
                    LANG.putAll(readEntries(root.resolve(name)));
                }
                if (!name.endsWith(".class")) continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                if (type.isAnnotationPresent(Mod.class)) modClass = type;
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
                if (type.isAnnotationPresent(Config.class)) ConfigManager.CONFIGS.put(type.getAnnotation(Config.class).modid(), type);
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injects.add(field);
                }
            }
        }
        // Only the last @Mod class scanned is kept and loaded; Forge loads every mod it finds.
        activeMod = modClass.getAnnotation(Mod.class).modid();
        for (String modid : ConfigManager.CONFIGS.keySet()) ConfigManager.sync(modid, Config.Type.INSTANCE);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            // The client proxy is always chosen, as on a physical client; a dedicated server would
            // get the serverSide class.
            if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);
        fire(mod, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, items -> {
            for (Item item : items) {
                Item.field_150901_e.put(item.getRegistryName(), item);
                System.out.println("registered item " + item.getRegistryName());
            }
        }));
        // Sound events are accepted and dropped, so none is registered.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, sounds -> {}));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(mod, new FMLInitializationEvent());
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }

    /** The player joins the server world; its client copy, with the same id, joins the client world. */
    private static void join(EntityPlayerMP joining) {
        player = joining;
        world.func_72838_d(joining);
        clientPlayer = new EntityPlayer(Minecraft.func_71410_x().field_71441_e);
        clientPlayer.func_145769_d(joining.func_145782_y());
        Minecraft.func_71410_x().field_71441_e.func_72838_d(clientPlayer);
        Minecraft.func_71410_x().field_175622_Z = clientPlayer;
    }

    public static void run(String... args) throws Exception {
        for (int a = 0; a < args.length; a++) {
            String command = args[a];
            switch (command) {
                case "grant":
                    Advancement advancement = server.func_191949_aK().advancements.computeIfAbsent(new ResourceLocation(args[++a]), Advancement::new);
                    player.func_192039_O().func_192750_a(advancement, "done");
                    break;
                case "tick":
                    // Only the server world ticks; the game would tick the client world as well.
                    for (int n = Integer.parseInt(args[++a]); n > 0; n--) world.func_72835_b();
                    break;
                case "give":
                    player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_111206_d(args[++a]), Integer.parseInt(args[++a])));
                    break;
                case "pay":
                    // The nearest auditor is used at any distance, while the game lets a player
                    // interact with an entity only within reach.
                    auditors().stream().min(Comparator.comparing(player::func_70032_d)).ifPresent(auditor -> auditor.func_184230_a(player, EnumHand.MAIN_HAND));
                    break;
                case "join":
                    join(new EntityPlayerMP(server, world));
                    break;
                case "relog":
                    relog();
                    break;
                case "config":
                    StringBuilder entry = new StringBuilder(args[++a]);
                    while (entry.indexOf("=") < 0) entry.append(' ').append(args[++a]);
                    config(entry.toString());
                    break;
                case "draw":
                    draw();
                    break;
                default:
                    throw new IllegalArgumentException("unknown command " + command);
            }
            System.out.println(command + ": " + status());
        }
    }

    private static void relog() {
        EntityPlayerMP old = player;
        NBTTagCompound saved = old.func_189511_e(new NBTTagCompound());
        old.func_70106_y();
        world.field_72996_f.remove(old);
        Minecraft.func_71410_x().field_71441_e.field_72996_f.remove(clientPlayer);
        EntityPlayerMP loaded = new EntityPlayerMP(server, world);
        loaded.func_70020_e(saved);
        // Yaw and pitch are reset to zero, where the game keeps the rotation read from the save.
        loaded.func_70080_a(old.field_70165_t, old.field_70163_u, old.field_70161_v, 0.0F, 0.0F);
        loaded.func_192039_O().done.addAll(old.func_192039_O().done);
        join(loaded);
    }

    /** As the config screen does: the value goes into the file, then the mod is told. */
    private static void config(String entry) throws IOException {
        Path file = ConfigManager.file(activeMod);
        List<String> lines = Files.exists(file) ? Files.readAllLines(file) : new ArrayList<>();
        lines.removeIf(line -> line.startsWith(entry.substring(0, entry.indexOf('=') + 1)));
        lines.add(entry);
        Files.createDirectories(file.getParent());
        Files.write(file, lines);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(activeMod));
    }

    @SuppressWarnings("unchecked")
    private static void draw() {
        for (Entity entity : world.field_72996_f) {
            IRenderFactory<Entity> factory = (IRenderFactory<Entity>) RenderingRegistry.FACTORIES.get(entity.getClass());
            if (factory != null) factory.createRenderFor(new RenderManager()).func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0F, 0.0F);
        }
    }

    public static List<EntityAuditor> auditors() {
        return world.field_72996_f.stream().filter(entity -> entity instanceof EntityAuditor && !entity.field_70128_L).map(entity -> (EntityAuditor) entity).collect(Collectors.toList());
    }

    private static String status() {
        ItemStack hand = player.func_184586_b(EnumHand.MAIN_HAND);
        Item clock = Item.func_111206_d(activeMod + ":aclock");
        StringBuilder line = new StringBuilder("tick " + world.func_82737_E() + " | tax " + tax(player) + " | client " + tax(clientPlayer)
                + " | clock " + clock.func_185045_a(new ResourceLocation("time")).func_185085_a(new ItemStack(clock), clientPlayer.field_70170_p, clientPlayer)
                + " | health " + player.func_110143_aJ() + " | hand " + (hand.func_190926_b() ? "empty" : hand.func_190916_E() + " " + hand.func_77973_b().getRegistryName()));
        for (EntityAuditor auditor : auditors()) {
            line.append(String.format(" | auditor at %.1f %.1f %.1f for #%d", auditor.field_70165_t, auditor.field_70163_u, auditor.field_70161_v, auditor.getTarget() == null ? -1 : auditor.getTarget().func_145782_y()));
        }
        return line.toString();
    }

    private static String tax(EntityPlayer taxed) {
        CapabilityTax.ICapabilityTax tax = taxed.getCapability(CapabilityTax.TAX_CAP, null);
        return tax.getTaxTime() + "/" + tax.getMaxTime() + " x" + tax.getTaxAmount() + (tax.getAggravated() ? " aggravated" : "");
    }

    /** The Name=value lines of a lang or config file. */
    public static Map<String, String> readEntries(Path file) throws IOException {
        Map<String, String> entries = new HashMap<>();
        for (String line : Files.readAllLines(file)) {
            // Lines starting with # are read like any other, where the game's lang loader skips
            // them as comments.
            if (line.indexOf('=') > 0) entries.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
        }
        return entries;
    }

    public static void checkResource(String path) {
        if (Launcher.class.getClassLoader().getResource(path) == null) report("missing " + path);
    }

    public static String translate(String key) {
        if (!LANG.containsKey(key)) report("missing translation " + key);
        return LANG.getOrDefault(key, key);
    }

    private static void report(String problem) {
        reports.add(problem);
        System.out.println("[report] " + problem);
    }
}
