package net.mcreator.rpgstylemoreweaponsr;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModMenus;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModParticleTypes;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModSounds;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModTabs;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The mod's entry point. NeoForge constructs it with the mod event bus, on which every deferred
 * register is attached here so that the registry events fill them.
 */
@Mod(RpgStyleMoreWeaponsRMod.MODID)
public class RpgStyleMoreWeaponsRMod {
	public static final String MODID = "rpg_style_more_weapons_r";

	public RpgStyleMoreWeaponsRMod(IEventBus modEventBus) {
		// The server tick handler below runs the queued work, so this instance listens on the game
		// bus.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		RpgStyleMoreWeaponsRModSounds.REGISTRY.register(modEventBus);
		RpgStyleMoreWeaponsRModEntities.REGISTRY.register(modEventBus);
		RpgStyleMoreWeaponsRModItems.REGISTRY.register(modEventBus);
		RpgStyleMoreWeaponsRModTabs.REGISTRY.register(modEventBus);
		RpgStyleMoreWeaponsRModMenus.REGISTRY.register(modEventBus);
		RpgStyleMoreWeaponsRModParticleTypes.REGISTRY.register(modEventBus);
		RpgStyleMoreWeaponsRModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Messages are collected during common setup and registered with the payload event that
	 * follows it, so a message added after that event would never be known to the network.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of server ticks. Calls from the client
	 * thread are dropped, so a procedure that also runs on the client side queues nothing there.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Work queued by these actions waits for the next tick, since it was not in this pass.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
