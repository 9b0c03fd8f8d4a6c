/*
 * Carries the armor ability key from client to server as a payload of two ints, an event type and
 * a held time in milliseconds. The codec writes and reads them in the same order, and the handler
 * queues the work with enqueueWork; pressAction then runs the ability procedure at the player's
 * position, for type 1 only. registerMessage hooks type, codec and handler into the mod's network
 * at common setup.
 */
package net.mcreator.rpgstylemoreweaponsr.network;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.ArmorAbilityOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The armor ability key, sent to the server when it is let go, with how long it was held.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ArmorAbilityMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<ArmorAbilityMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "key_armor_ability"));
	/**
	 * Field order here must match the reader below: eventType first, then pressedms.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ArmorAbilityMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ArmorAbilityMessage message) -> {
		buffer.writeInt(message.eventType);
		// Java evaluates the readInt arguments left to right, so the first int becomes eventType
		// and the second pressedms.
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ArmorAbilityMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ArmorAbilityMessage> type() {
		return TYPE;
	}

	public static void handleData(final ArmorAbilityMessage message, final IPayloadContext context) {
		// Only client-to-server messages act; enqueueWork hands the action to the main thread
		// instead of running it inside the handler.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms));
	}

	/**
	 * Type 1 is the release of the key, which fires the worn set's ability.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Unlike the screen buttons, the chunk check here uses the player's own position, since
		// the message carries none.
		Level world = entity.level();
		// An unloaded position is refused, so a message cannot make the server load chunks.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Any other type value does nothing here.
		if (type == 1)
			ArmorAbilityOnKeyPressedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpgStyleMoreWeaponsRMod.addNetworkMessage(ArmorAbilityMessage.TYPE, ArmorAbilityMessage.STREAM_CODEC, ArmorAbilityMessage::handleData);
	}
}
