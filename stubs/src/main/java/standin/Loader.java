// Stand-in (stubs/): loads the mod as NeoForge would: reads META-INF/neoforge.mods.toml, finds the @Mod class and the
// @EventBusSubscriber classes on the mod's class path root, and posts the registry, setup and client registration events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

final class Loader {
	final String modId;
	final Object modInstance;
	private final Map<String, byte[]> files;

	/** Finds and constructs the mod on the mod bus, and registers its subscribers. */
	Loader(IEventBus modBus) throws Exception {
		URL toml = Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		// Only the first modId in the file is read, so a mods.toml that declares several mods
		// loads just one of them here, while NeoForge loads every mod entry in the file.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!m.find())
			throw new IllegalStateException("neoforge.mods.toml names no modId");
		modId = m.group(1);
		files = readRoot(toml);
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : files.keySet()) {
			if (!name.endsWith(".class") || name.endsWith("module-info.class"))
				continue;
			Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Loader.class.getClassLoader());
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			// The subscriber's dist attribute is never checked, so client-only subscribers are
			// registered as well, unlike NeoForge, which skips subscribers not meant for the
			// running side.
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)))
				subscribers.add(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		modInstance = construct(modClass, modBus);
		for (Class<?> c : subscribers)
			(c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
	}

	/**
	 * Only a constructor taking a single IEventBus, or none, is accepted; NeoForge also lets a mod
	 * constructor take a ModContainer or Dist.
	 */
	private static Object construct(Class<?> modClass, IEventBus modBus) throws Exception {
		for (Constructor<?> c : modClass.getConstructors())
			if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == IEventBus.class)
				return c.newInstance(modBus);
		return modClass.getConstructor().newInstance();
	}

	/** Registries, attributes, common setup and payloads, in NeoForge's order. */
	void commonSetup(IEventBus modBus) {
		for (Registry<?> registry : List.copyOf(BuiltInRegistries.all().values()))
			modBus.post(new RegisterEvent(registry.key(), registry));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
		modBus.post(new EntityAttributeCreationEvent(attributes));
		attributes.forEach(DefaultAttributes::put);
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		modBus.post(new RegisterPayloadHandlersEvent());
	}

	/** Every data/<namespace>/advancement/<path>.json on the mod's root. */
	ServerAdvancementManager loadAdvancements() {
		ServerAdvancementManager manager = new ServerAdvancementManager();
		Pattern p = Pattern.compile("data/([^/]+)/advancement/(.+)\\.json");
		files.forEach((name, bytes) -> {
			Matcher m = p.matcher(name);
			if (m.matches())
				manager.load(ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)), new String(bytes, StandardCharsets.UTF_8));
		});
		return manager;
	}

	/** The files of the directory or jar that holds the mods.toml: class names are listed, data files read. */
	private static Map<String, byte[]> readRoot(URL toml) throws IOException, URISyntaxException {
		Map<String, byte[]> files = new LinkedHashMap<>();
		if (toml.getProtocol().equals("jar")) {
			String path = toml.getPath();
			try (JarFile jar = new JarFile(Paths.get(new URL(path.substring(0, path.indexOf("!/"))).toURI()).toFile())) {
				for (JarEntry e : java.util.Collections.list(jar.entries()))
					if (!e.isDirectory())
						try (InputStream in = jar.getInputStream(e)) {
							files.put(e.getName(), e.getName().endsWith(".json") ? in.readAllBytes() : new byte[0]);
						}
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				for (Path f : walk.filter(Files::isRegularFile).sorted().toList()) {
					String name = root.relativize(f).toString().replace('\\', '/');
					files.put(name, name.endsWith(".json") ? Files.readAllBytes(f) : new byte[0]);
				}
			}
		}
		return files;
	}
}
