// Stand-in (stubs/): the host program. It loads the mod, runs a server side and a client side on their own threads in one
// process, carries packets between them, and records what a renderer or sound engine would do.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.netty.buffer.Unpooled;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public final class Host {
	static {
		// The event bus logs through log4j's API; the stand-in has no log4j implementation.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static Host current;
	private static final List<String> RECORDS = new ArrayList<>();
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> daemon(new Thread(SidedThreadGroups.SERVER, r, "Server thread")));
	private final ExecutorService clientThread = Executors.newSingleThreadExecutor(r -> daemon(new Thread(SidedThreadGroups.CLIENT, r, "Render thread")));
	private final Queue<Runnable> toServer = new ConcurrentLinkedQueue<>(), toClient = new ConcurrentLinkedQueue<>();
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final String modId;
	private final MinecraftServer server;
	private ServerPlayer player;
	private final ClientLevel clientLevel = new ClientLevel();
	// what the client registered
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new LinkedHashMap<>();
	public final Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();
	public final Map<Item, IClientItemExtensions> itemExtensions = new LinkedHashMap<>();
	public final Map<Item, GeoRenderProvider> geoRenderProviders = new LinkedHashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	private static Thread daemon(Thread t) {
		t.setDaemon(true);
		return t;
	}

	/** Loads the mod and makes a world with one player at 0 64 0, logged in. */
	public static synchronized Host start() {
		if (current != null)
			throw new IllegalStateException("The host runs once per process");
		try {
			return new Host();
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load: " + e, e);
		}
	}

	private Host() throws Exception {
		current = this;
		BuiltInRegistries.bootStrap();
		Class.forName(NeoForgeRegistries.class.getName());
		Loader loader = new Loader(modBus);
		modId = loader.modId;
		loader.commonSetup(modBus);
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		Minecraft mc = Minecraft.getInstance();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels().roots()));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(rendererProviders));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterParticleProvidersEvent(particleProviders));
		modBus.post(new RegisterGuiLayersEvent(guiLayers));
		modBus.post(new RegisterClientExtensionsEvent(itemExtensions));
		for (Item item : BuiltInRegistries.ITEM)
			if (item instanceof GeoItem geo)
				geo.createGeoRenderer(provider -> geoRenderProviders.put(item, provider));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.getEntityModels());
		rendererProviders.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		server = new MinecraftServer(loader.loadAdvancements());
		mc.level = clientLevel;
		login(new ServerPlayer(server, server.overworld()), null);
	}

	public static Host get() {
		if (current == null)
			throw new IllegalStateException("The host has not started");
		return current;
	}

	public static void record(String line) {
		synchronized (RECORDS) {
			RECORDS.add(line);
		}
	}

	/** What was recorded since the last call. */
	public static List<String> takeRecords() {
		synchronized (RECORDS) {
			List<String> taken = List.copyOf(RECORDS);
			RECORDS.clear();
			return taken;
		}
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public ServerPlayer player() {
		return player;
	}

	public LocalPlayer clientPlayer() {
		return Minecraft.getInstance().player;
	}

	public ClientLevel clientLevel() {
		return clientLevel;
	}

	// ---- the two sides' threads, and the packets between them

	public <T> T server(Callable<T> task) {
		return run(serverThread, task);
	}

	public void server(Runnable task) {
		server(() -> {
			task.run();
			return null;
		});
	}

	public <T> T client(Callable<T> task) {
		return run(clientThread, task);
	}

	public void client(Runnable task) {
		client(() -> {
			task.run();
			return null;
		});
	}

	private static <T> T run(ExecutorService thread, Callable<T> task) {
		try {
			return thread.submit(task).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/** A packet to the server, handled on its thread at the next flush. */
	public void toServer(Runnable packet) {
		toServer.add(packet);
	}

	/** A packet to the client, handled on its thread at the next flush. */
	public void toClient(Runnable packet) {
		toClient.add(packet);
	}

	/** Delivers the packets in flight, both ways, until none is left. */
	public void flush() {
		// The game handles packets as they arrive; here they wait for a flush, which alternates
		// the two sides until both queues are empty, stops after 1000 rounds and leaves anything
		// left in the queues.
		for (int round = 0; round < 1000 && !(toServer.isEmpty() && toClient.isEmpty()); round++) {
			server(() -> drain(toServer));
			client(() -> drain(toClient));
		}
	}

	private static void drain(Queue<Runnable> queue) {
		for (Runnable packet; (packet = queue.poll()) != null;)
			packet.run();
	}

	/** One server tick, then one client tick. */
	public void tick() {
		server(() -> {
			// As the game's entity trackers do at the start of a level's tick: what changed since the last
			// tick reaches the client's next tick; what this tick changes reaches it after that tick.
			syncClient();
			server.tickServer();
		});
		flush();
		client(this::clientTick);
		server(this::syncClient);
		flush();
	}

	private void clientTick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		for (Entity entity : new ArrayList<>(clientLevel.getEntities())) {
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		particles.forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/** What the game's own packets keep in step: the player's stacks, cooldowns, health, attribute bases and pose, and every entity's place and synced data. */
	public void syncClient() {
		// Unlike the game's trackers, which send only changes, each call sends all of this state;
		// it is read on the server thread now and applied on the client at the next flush.
		ServerPlayer p = player;
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < p.getInventory().getContainerSize(); i++)
			stacks.add(p.getInventory().getItem(i).copy());
		int selected = p.getInventory().selected;
		Map<Object, Double> bases = new LinkedHashMap<>();
		p.getAttributes().all().forEach((a, inst) -> bases.put(a, inst.getBaseValue()));
		float health = p.getHealth();
		double x = p.getX(), y = p.getY(), z = p.getZ();
		float yRot = p.getYRot(), xRot = p.getXRot();
		boolean shift = p.isShiftKeyDown();
		net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();
		p.getCooldowns().copyTo(cooldowns);
		List<EntityState> states = new ArrayList<>();
		for (Entity e : level().getEntities())
			if (!(e instanceof ServerPlayer))
				states.add(new EntityState(e.getId(), e.getType(), e.getX(), e.getY(), e.getZ(), e.getYRot(), e.getXRot(), e.getYHeadRot(), e.getEntityData().copy(),
						e instanceof LivingEntity l ? l.getHealth() : 0f));
		toClient(() -> {
			LocalPlayer c = clientPlayer();
			for (int i = 0; i < stacks.size(); i++)
				c.getInventory().setItem(i, stacks.get(i));
			c.getInventory().selected = selected;
			bases.forEach((a, base) -> {
				@SuppressWarnings("unchecked")
				AttributeInstance inst = c.getAttribute((net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute>) a);
				if (inst != null)
					inst.setBaseValue(base);
			});
			c.setHealth(health);
			c.moveTo(x, y, z, yRot, xRot);
			c.setShiftKeyDown(shift);
			cooldowns.copyTo(c.getCooldowns());
			List<Integer> seen = new ArrayList<>();
			for (EntityState state : states) {
				seen.add(state.id());
				Entity mine = clientLevel.getEntity(state.id());
				if (mine == null) {
					// An entity whose type cannot be created on the client is skipped, so it never
					// appears there.
					mine = state.type().create(clientLevel);
					if (mine == null)
						continue;
					mine.setId(state.id());
					clientLevel.addFreshEntity(mine);
				}
				state.data().copyTo(mine.getEntityData());
				mine.moveTo(state.x(), state.y(), state.z(), state.yRot(), state.xRot());
				mine.setYHeadRot(state.yHeadRot());
				if (mine instanceof LivingEntity l)
					l.setHealth(state.health());
			}
			// The game removes client entities through remove packets; here any entity that the
			// server no longer lists is dropped, except the local player.
			clientLevel.getEntities().removeIf(e -> e != c && !seen.contains(e.getId()));
		});
	}

	private record EntityState(int id, EntityType<?> type, double x, double y, double z, float yRot, float xRot, float yHeadRot, net.minecraft.network.syncher.SynchedEntityData data,
			float health) {
	}

	// ---- players

	private void login(ServerPlayer newPlayer, CompoundTag saved) {
		server(() -> {
			if (saved != null)
				newPlayer.load(saved);
			else
				newPlayer.moveTo(0, 64, 0, 0, 0);
			enter(newPlayer);
		});
		client(() -> newClientPlayer());
		server(() -> {
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			syncClient();
		});
		flush();
	}

	private void enter(ServerPlayer newPlayer) {
		player = newPlayer;
		server.overworld().addFreshEntity(newPlayer);
		server.getPlayerList().getPlayers().add(newPlayer);
	}

	private void leave(ServerPlayer oldPlayer) {
		server.overworld().removePlayer(oldPlayer);
		server.getPlayerList().getPlayers().remove(oldPlayer);
	}

	private void newClientPlayer() {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null)
			clientLevel.removeEntity(mc.player.getId());
		mc.setScreen(null);
		mc.player = new LocalPlayer(clientLevel);
		mc.player.setId(player.getId());
		clientLevel.addFreshEntity(mc.player);
	}

	/** A new player (never seen before) logs in in place of the current one, and the level's other entities are removed. */
	public void newPlayer() {
		server(() -> {
			leave(player);
			new ArrayList<>(level().getEntities()).forEach(Entity::discard);
			level().getEntities().clear();
		});
		login(new ServerPlayer(server, server.overworld()), null);
	}

	/** The player's data is saved, the player leaves, and a new player is loaded from that data and logs in. */
	public void relog() {
		CompoundTag saved = server(() -> {
			// The game writes this tag to the world's player data file and reads it back at login;
			// here it is handed over in memory.
			CompoundTag tag = player.saveWithoutId(new CompoundTag());
			leave(player);
			return tag;
		});
		login(new ServerPlayer(server, server.overworld()), saved);
	}

	/** A respawn: after a death, or (not a death) on the way back from the End; NeoForge's clone and respawn events follow. */
	public void respawn(boolean death) {
		server(() -> {
			ServerPlayer old = player;
			if (death) {
				old.setHealth(0);
				old.die(new net.minecraft.world.damagesource.DamageSource(level().holderOrThrow(net.minecraft.world.damagesource.DamageTypes.GENERIC)));
			}
			ServerPlayer fresh = new ServerPlayer(server, server.overworld());
			fresh.restoreFrom(old, !death);
			// Always 0 64 0, unlike the game, which respawns the player at a bed or respawn point,
			// or else at the world spawn.
			fresh.moveTo(0, 64, 0, 0, 0);
			NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, death));
			old.remove(Entity.RemovalReason.CHANGED_DIMENSION);
			leave(old);
			enter(fresh);
		});
		client(this::newClientPlayer);
		server(() -> {
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, !death));
			syncClient();
		});
		flush();
	}

	// ---- what the client shows

	/** The client side of opening a menu: its own menu from the extra data, and the screen registered for the type. */
	public void openScreenOnClient(MenuType<?> type, int id, Component title, RegistryFriendlyByteBuf extraData) {
		LocalPlayer c = clientPlayer();
		AbstractContainerMenu menu = type.create(id, c.getInventory(), new RegistryFriendlyByteBuf(Unpooled.copiedBuffer(extraData.unwrap())));
		Screen screen = MenuScreens.create(type, menu, c.getInventory(), title);
		c.containerMenu = menu;
		Minecraft.getInstance().setScreen(screen);
	}

	public void closeScreenOnClient() {
		Minecraft.getInstance().setScreen(null);
		clientPlayer().containerMenu = clientPlayer().inventoryMenu;
	}

	/** The client's particle engine: the type's provider makes the particles, as many as were sent. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void particlesToClient(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		toClient(() -> {
			ParticleProvider<T> provider = (ParticleProvider<T>) particleProviders.get(type.getType());
			if (provider == null)
				return;
			int made = 0;
			// The game places one particle exactly when the count is 0 and uses the spread as its
			// velocity; for other counts it spreads particles by a Gaussian and gives them
			// speed-scaled velocities. Here each particle lands at a uniform offset between 0 and
			// each spread, with zero velocity, speed is ignored, and a count of 0 still uses the
			// spread.
			for (int i = 0; i < Math.max(count, 1); i++) {
				Particle particle = provider.createParticle(type, clientLevel, x + clientLevel.random.nextDouble() * xDist, y + clientLevel.random.nextDouble() * yDist, z + clientLevel.random.nextDouble() * zDist, 0, 0, 0);
				if (particle != null) {
					particles.add(particle);
					made++;
				}
			}
			record("client particles " + type.getType() + " x" + made + " made by " + provider.getClass().getSimpleName());
		});
	}

	public List<Particle> particles() {
		return particles;
	}

	/** One frame of the world on the client: every entity by its renderer, the worn armor, the held items. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void renderFrame() {
		LocalPlayer c = clientPlayer();
		PoseStack pose = new PoseStack();
		for (Entity entity : clientLevel.getEntities()) {
			// The game renders through the entity render dispatcher with real buffers; here
			// renderers get a null buffer source, partial tick 0 and full-bright light 0xF000F0,
			// and entities with no registered renderer are skipped.
			EntityRenderer renderer = renderers.get(entity.getType());
			if (renderer != null)
				renderer.render(entity, entity.getYRot(), 0, pose, null, 0xF000F0);
		}
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			ItemStack stack = c.getItemBySlot(slot);
			if (stack.isEmpty())
				continue;
			HumanoidModel<?> original = new HumanoidModel<>(emptyHumanoid());
			HumanoidModel<?> model = itemExtensions.getOrDefault(stack.getItem(), IClientItemExtensions.DEFAULT).getHumanoidArmorModel(c, stack, slot, original);
			if (model == original) {
				record("client draws armor " + stack.getItem() + " on " + slot.getName() + " with the game's armor model");
				continue;
			}
			List<String> parts = new ArrayList<>();
			model.renderToBuffer(pose, new VertexConsumer() {
				public void part(String name, int cubes) {
					parts.add(name + " (" + cubes + " cubes)");
				}
			}, 0xF000F0, 0, -1);
			record("client draws armor " + stack.getItem() + " on " + slot.getName() + ": " + String.join(", ", parts));
		}
		for (ItemStack stack : List.of(c.getMainHandItem(), c.getOffhandItem())) {
			GeoRenderProvider provider = geoRenderProviders.get(stack.getItem());
			if (provider != null && provider.getGeoItemRenderer() != null)
				provider.getGeoItemRenderer().renderByItem(stack, null, pose, null, 0xF000F0, 0);
		}
	}

	private static ModelPart emptyHumanoid() {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
			parts.put(name, new ModelPart(List.of(), Map.of()));
		return new ModelPart(List.of(), parts);
	}

	/** The in-game overlays, drawn in the order they were registered. */
	public List<String> drawHud() {
		GuiGraphics graphics = Minecraft.getInstance().newGuiGraphics();
		for (LayeredDraw.Layer layer : guiLayers.values())
			layer.render(graphics, DeltaTracker.ONE);
		return graphics.drawn();
	}
}
