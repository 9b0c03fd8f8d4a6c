/*
 * Carries a button press on the team screen to the server as four ints: the button id and the
 * menu's block position. After the loaded-chunk check, handleButtonAction maps ids 0 to 7 each to
 * one team's choose procedure and id 8 to leaving, passing the world and the player to each. Ids
 * outside 0 to 8 fall through every check and change nothing. registerMessage hooks the payload
 * into the mod's network at common setup.
 */
package net.mcreator.rpgstylemoreweaponsr.network;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.BlackTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BlueTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.GrayTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.GreenTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PurpleTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.RedTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.TeamLeaveButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.WhiteTeamChooseButtonProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.YellowTeamChooseButtonProcedure;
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
 * A button pressed on the team screen, sent to the server with the menu's position.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record TeamChooseButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<TeamChooseButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "team_choose_buttons"));
	/**
	 * Writes buttonID, x, y, z in that order; the reader below takes them back in the same order,
	 * since Java evaluates the readInt arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TeamChooseButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TeamChooseButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new TeamChooseButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<TeamChooseButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final TeamChooseButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored; enqueueWork hands the action to the main thread instead
		// of running it inside the handler.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on the server for the message, and on the client for the press itself. The ids follow
	 * the screen: the left column top to bottom, then the right one, then the leave button.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The chunk check uses the position sent in the message, not the player's; a press
		// carrying 10, 64, -5 is dropped unless that block's chunk is loaded.
		Level world = entity.level();
		// An unloaded position is refused, so a message cannot make the server load chunks.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each id is tested on its own rather than chained, so every check runs but at most one
		// matches: 0 red, 1 yellow, 2 green, 3 blue, 4 purple, 5 white, 6 gray, 7 black, 8 leave.
		if (buttonID == 0)
			RedTeamChooseButtonProcedure.execute(world, entity);
		// The orange row is the yellow team, code 2.
		if (buttonID == 1)
			YellowTeamChooseButtonProcedure.execute(world, entity);
		if (buttonID == 2)
			GreenTeamChooseButtonProcedure.execute(world, entity);
		if (buttonID == 3)
			BlueTeamChooseButtonProcedure.execute(world, entity);
		if (buttonID == 4)
			PurpleTeamChooseButtonProcedure.execute(world, entity);
		if (buttonID == 5)
			WhiteTeamChooseButtonProcedure.execute(world, entity);
		if (buttonID == 6)
			GrayTeamChooseButtonProcedure.execute(world, entity);
		if (buttonID == 7)
			BlackTeamChooseButtonProcedure.execute(world, entity);
		// Leaving gets the same world and player as the joins.
		if (buttonID == 8)
			TeamLeaveButtonProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration happens at common setup, which runs on both client and server.
		RpgStyleMoreWeaponsRMod.addNetworkMessage(TeamChooseButtonMessage.TYPE, TeamChooseButtonMessage.STREAM_CODEC, TeamChooseButtonMessage::handleData);
	}
}
