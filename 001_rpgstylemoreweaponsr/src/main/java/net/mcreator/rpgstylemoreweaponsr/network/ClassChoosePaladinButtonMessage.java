/*
 * Carries a button press on the paladin class screen from client to server: the button id and the
 * block position the menu was opened at, four ints in all. The handler queues the press, and
 * handleButtonAction then either applies the paladin choice or moves to the berserk screen at the
 * same position. Paladin is the first of the three class screens, so its only arrow points right.
 */
package net.mcreator.rpgstylemoreweaponsr.network;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.ClassChooseUIPaladinChooseProcedure;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseBerserkMenu;
import net.minecraft.core.BlockPos;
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
 * A button pressed on the paladin class screen, sent to the server with the menu's position.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ClassChoosePaladinButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ClassChoosePaladinButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "class_choose_paladin_buttons"));
	/**
	 * Writes buttonID, x, y, z in that order; the reader must take them back the same way.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ClassChoosePaladinButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ClassChoosePaladinButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ClassChoosePaladinButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ClassChoosePaladinButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ClassChoosePaladinButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored; enqueueWork hands the action to the main thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on the server for the message, and on the client for the press itself.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The chunk check uses the position sent in the message; a press carrying 10, 64, -5 is
		// dropped unless that block's chunk is loaded.
		Level world = entity.level();
		// An unloaded position is refused, so a message cannot make the server load chunks.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids are tested one by one, not chained; any id other than 0 or 1 does nothing.
		if (buttonID == 0) {
			// choose
			ClassChooseUIPaladinChooseProcedure.execute(entity);
		}
		// The opener returns at once on the client, so only the server call opens the screen,
		// reusing the x, y, z this message carried.
		if (buttonID == 1) {
			// right arrow: the berserk screen
			ClassChooseMenuOpener.open(entity, "ClassChooseBerserk", ClassChooseBerserkMenu::new, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpgStyleMoreWeaponsRMod.addNetworkMessage(ClassChoosePaladinButtonMessage.TYPE, ClassChoosePaladinButtonMessage.STREAM_CODEC, ClassChoosePaladinButtonMessage::handleData);
	}
}
