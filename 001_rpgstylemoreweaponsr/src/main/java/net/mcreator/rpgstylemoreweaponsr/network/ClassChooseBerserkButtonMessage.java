/*
 * Carries a button press on the berserk class screen from client to server: the button id and the
 * block position the menu was opened at, four ints in all. The handler queues the press, and
 * handleButtonAction then applies the berserk choice or moves to a neighbouring screen at the same
 * position. Berserk sits in the middle of the three class screens, so it is the only one with two
 * arrows, paladin to its left and assassin to its right.
 */
package net.mcreator.rpgstylemoreweaponsr.network;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.ClassChooseUIBerserkChooseProcedure;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseAssassinMenu;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChoosePaladinMenu;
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
 * A button pressed on the berserk class screen, sent to the server with the menu's position.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ClassChooseBerserkButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ClassChooseBerserkButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "class_choose_berserk_buttons"));
	/**
	 * Writes buttonID, x, y, z in that order; the reader must take them back the same way.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ClassChooseBerserkButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ClassChooseBerserkButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ClassChooseBerserkButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ClassChooseBerserkButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ClassChooseBerserkButtonMessage message, final IPayloadContext context) {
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
		// Ids are tested one by one, not chained; ids outside 0 to 2 fall through and do nothing.
		if (buttonID == 0) {
			// choose
			ClassChooseUIBerserkChooseProcedure.execute(entity);
		}
		// The opener returns at once on the client, so only the server call opens the paladin
		// screen, at the x, y, z this message carried.
		if (buttonID == 1) {
			// left arrow: the paladin screen
			ClassChooseMenuOpener.open(entity, "ClassChoosePaladin", ClassChoosePaladinMenu::new, x, y, z);
		}
		// Same path as the left arrow, with the assassin title and menu factory.
		if (buttonID == 2) {
			// right arrow: the assassin screen
			ClassChooseMenuOpener.open(entity, "ClassChooseAssassin", ClassChooseAssassinMenu::new, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpgStyleMoreWeaponsRMod.addNetworkMessage(ClassChooseBerserkButtonMessage.TYPE, ClassChooseBerserkButtonMessage.STREAM_CODEC, ClassChooseBerserkButtonMessage::handleData);
	}
}
