/*
 * Registers an animation message at common setup. Its handler acts only on clientbound messages:
 * it finds the target player by entity id in the receiving player's level and plays the named
 * animation there. setAnimationClientside keeps one modifier layer per client player in a weak
 * map, adding it to that player's animation stack at priority 1000 on first use and reusing it
 * afterwards.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Player animations, which only a client can play: the server sends the animation message to the
 * players of the dimension, and each client plays it on the player with that id.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class PlayerAnimationsSetUPProcedure {
	/**
	 * Weak keys let a player object that nothing else holds drop out with its layer; the map is
	 * how each player's stack gets this layer only once.
	 */
	private static final Map<AbstractClientPlayer, ModifierLayer<IAnimation>> LAYERS = new WeakHashMap<>();
	/**
	 * Plays the mod's player animation of that name. Without override, an animation still playing
	 * on the player is left to finish.
	 */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer clientPlayer) {
			AnimationStack stack = PlayerAnimationAccess.getPlayerAnimLayer(clientPlayer);
			if (override || !stack.isActive()) {
				ModifierLayer<IAnimation> layer = LAYERS.get(clientPlayer);
				if (layer == null) {
					layer = new ModifierLayer<>();
					// Added only on first use; later calls replace the animation on the same layer
					// instead of stacking new layers.
					stack.addAnimLayer(1000, layer);
					LAYERS.put(clientPlayer, layer);
				}
				// The name is looked up under the mod's namespace, so "swing" becomes
				// <modid>:swing.
				layer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, anim))));
			}
		}
	}

	public record RpgStyleMoreWeaponsRModAnimationMessage(String animation, int target, boolean override) implements CustomPacketPayload {
		public static final Type<RpgStyleMoreWeaponsRModAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "player_animation"));
		/**
		 * Written as string, int, boolean and read back in that same order; changing one side
		 * needs the same change on the other.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, RpgStyleMoreWeaponsRModAnimationMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RpgStyleMoreWeaponsRModAnimationMessage message) -> {
			buffer.writeUtf(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}, (RegistryFriendlyByteBuf buffer) -> new RpgStyleMoreWeaponsRModAnimationMessage(buffer.readUtf(), buffer.readInt(), buffer.readBoolean()));

		@Override
		public Type<RpgStyleMoreWeaponsRModAnimationMessage> type() {
			return TYPE;
		}

		public static void handleData(final RpgStyleMoreWeaponsRModAnimationMessage message, final IPayloadContext context) {
			// Messages arriving on the server are dropped.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> {
					// An id that is not found, or is not a player, plays nothing.
					if (context.player().level().getEntity(message.target) instanceof Player player)
						setAnimationClientside(player, message.animation, message.override);
				});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Common setup fires on client and server alike; the type, codec and handler are handed
		// over together.
		RpgStyleMoreWeaponsRMod.addNetworkMessage(RpgStyleMoreWeaponsRModAnimationMessage.TYPE, RpgStyleMoreWeaponsRModAnimationMessage.STREAM_CODEC, RpgStyleMoreWeaponsRModAnimationMessage::handleData);
	}
}
