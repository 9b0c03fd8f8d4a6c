/*
 * Keeps per-player and per-level variables for the mod and mirrors them to clients.
 * PlayerVariables is a serializable data attachment on each entity; it reaches its own client
 * through PlayerVariablesSyncMessage on login, respawn and dimension change, or whenever code
 * calls syncPlayerVariables. The client handler copies every field into its local attachment.
 * WorldVariables is level saved data holding eight team member counts, sent to clients through
 * WorldVariablesSyncMessage and stored in a static client copy. Both messages are registered
 * during common setup, before anything can send them.
 */
package net.mcreator.rpgstylemoreweaponsr.network;

import java.util.function.Supplier;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * On the mod bus, so it receives the setup event. Player events are handled by the nested game-bus
 * subscribers.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RpgStyleMoreWeaponsRModVariables {
	/**
	 * Runs during common setup and hands each payload's type, codec and handler to the mod's
	 * addNetworkMessage.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync messages must be registered before any syncPlayerVariables or syncData call can
		// send them.
		RpgStyleMoreWeaponsRMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handler);
		RpgStyleMoreWeaponsRMod.addNetworkMessage(WorldVariablesSyncMessage.TYPE, WorldVariablesSyncMessage.STREAM_CODEC, WorldVariablesSyncMessage::handleData);
	}

	/**
	 * Attached through the mod's start, which registers this on the mod bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, RpgStyleMoreWeaponsRMod.MODID);

	/**
	 * With no bus named this subscribes on the game bus; each handler re-sends data after an event
	 * that can leave the client's copy out of date.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// A player whose data was never set gets a fresh default instance, so the client
			// receives all false and 0.0 values. The world's team counts are sent along.
			if (event.getEntity() instanceof ServerPlayer player) {
				// An ability's queued tasks end with the entity that left, so the lock and immunity
				// they would have cleared were saved set; a player comes back with no ability running.
				event.getEntity().getData(PLAYER_VARIABLES).AbilityUse = false;
				event.getEntity().getData(PLAYER_VARIABLES).Immunnity = false;
				// Sent after the two resets, so the client also sees AbilityUse and Immunnity as
				// false.
				event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				// The counts come from the saved data of the player's current level; each server
				// level keeps its own copy, so another dimension can hold different numbers.
				PacketDistributor.sendToPlayer(player, new WorldVariablesSyncMessage(WorldVariables.get(player.level())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Checked by side rather than by type; syncPlayerVariables itself only sends when the
			// entity is a ServerPlayer. No world counts are sent on respawn.
			if (!event.getEntity().level().isClientSide())
				event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				// The new level has its own saved data, so the counts are sent again for the
				// dimension just entered.
				PacketDistributor.sendToPlayer(player, new WorldVariablesSyncMessage(WorldVariables.get(player.level())));
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// getData creates a default instance if the old entity never had one, so original is
			// never null here.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			// On death every value falls back to its default, for example Team to 0.0 and
			// BattleAxe to false; otherwise all 22 fields are copied. A field added to
			// PlayerVariables must be added here too, or it resets on every clone.
			if (!event.isWasDeath()) {
				clone.BattleAxe = original.BattleAxe;
				clone.Greatsword = original.Greatsword;
				clone.Knife = original.Knife;
				clone.Jump = original.Jump;
				clone.Walk = original.Walk;
				clone.AbilityUse = original.AbilityUse;
				clone.Immunnity = original.Immunnity;
				clone.Xdata = original.Xdata;
				clone.Ydata = original.Ydata;
				clone.Zdata = original.Zdata;
				clone.PaladinArmor = original.PaladinArmor;
				clone.BerserkArmor = original.BerserkArmor;
				clone.AssassinArmor = original.AssassinArmor;
				clone.PaladinArmorAbility = original.PaladinArmorAbility;
				clone.BerserkArmorAbility = original.BerserkArmorAbility;
				clone.AssassinArmorAbility = original.AssassinArmorAbility;
				clone.Xvol = original.Xvol;
				clone.Zvol = original.Zvol;
				clone.Team = original.Team;
				clone.WeaponEffectLevel = original.WeaponEffectLevel;
				clone.WeaponAbilityDamage = original.WeaponAbilityDamage;
				clone.TeamChooseCooldown = original.TeamChooseCooldown;
			}
			// The new entity gets a separate object, so the old and new player never share one
			// instance. No sync is sent from this handler.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Any entity holds one PlayerVariables on first read; it is saved with the entity.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	/**
	 * Team counts are doubles stored under their own field names; each server level holds its own
	 * instance.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key the level's data storage saves and finds this data under; renaming it makes existing
		 * worlds start again from zero counts.
		 */
		public static final String DATA_NAME = "rpg_style_more_weapons_r_worldvars";
		public double RedTeamMembers = 0;
		public double YellowTeamMembers = 0;
		public double GreenTeamMembers = 0;
		public double BlueTeamMembers = 0;
		public double PurpleTeamMembers = 0;
		public double BlackTeamMembers = 0;
		public double GrayTeamMembers = 0;
		public double WhiteTeamMembers = 0;

		/**
		 * Serves both the data storage, when it loads a saved file, and the sync codec, when the
		 * client decodes a packet.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * A key missing from the tag reads as 0.0, so a tag without some team still loads with
		 * that count at zero.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			RedTeamMembers = nbt.getDouble("RedTeamMembers");
			YellowTeamMembers = nbt.getDouble("YellowTeamMembers");
			GreenTeamMembers = nbt.getDouble("GreenTeamMembers");
			BlueTeamMembers = nbt.getDouble("BlueTeamMembers");
			PurpleTeamMembers = nbt.getDouble("PurpleTeamMembers");
			BlackTeamMembers = nbt.getDouble("BlackTeamMembers");
			GrayTeamMembers = nbt.getDouble("GrayTeamMembers");
			WhiteTeamMembers = nbt.getDouble("WhiteTeamMembers");
		}

		/**
		 * Writes into the tag passed in and returns that same tag; the sync codec passes a new
		 * CompoundTag each time.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("RedTeamMembers", RedTeamMembers);
			nbt.putDouble("YellowTeamMembers", YellowTeamMembers);
			nbt.putDouble("GreenTeamMembers", GreenTeamMembers);
			nbt.putDouble("BlueTeamMembers", BlueTeamMembers);
			nbt.putDouble("PurpleTeamMembers", PurpleTeamMembers);
			nbt.putDouble("BlackTeamMembers", BlackTeamMembers);
			nbt.putDouble("GrayTeamMembers", GrayTeamMembers);
			nbt.putDouble("WhiteTeamMembers", WhiteTeamMembers);
			return nbt;
		}

		/**
		 * Marks the data to be saved and sends all of it to the players of that level. On the
		 * client it changes only the local copy.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			// Only players in that one dimension are sent the counts; players elsewhere keep what
			// they last received until their next login or dimension change.
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new WorldVariablesSyncMessage(this));
		}

		/**
		 * Starts at all zeros and stays so until the first clientbound sync replaces the whole
		 * object.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * The server level's saved copy, or on the client the copy the last sync filled.
		 */
		public static WorldVariables get(LevelAccessor world) {
			// computeIfAbsent returns the level's cached instance, otherwise loads it with load or
			// creates a zeroed one with the constructor; the null passes no data-fix type.
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load, null), DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries the whole WorldVariables object: the codec writes it as one NBT compound with save
	 * and rebuilds it with load, so all eight counts cross on every sync.
	 */
	public record WorldVariablesSyncMessage(WorldVariables data) implements CustomPacketPayload {
		public static final Type<WorldVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "world_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, WorldVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, WorldVariablesSyncMessage message) -> buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> new WorldVariablesSyncMessage(WorldVariables.load(buffer.readNbt(), buffer.registryAccess())));

		@Override
		public Type<WorldVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(WorldVariablesSyncMessage message, IPayloadContext context) {
			// Only clientbound packets are applied, so a packet sent the other way changes
			// nothing; the check runs before the work is queued.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> WorldVariables.clientSide = message.data);
		}
	}

	/**
	 * All fields start at false or 0.0 and are public, so other code sets them directly; the
	 * client only sees a change after syncPlayerVariables sends it.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public boolean BattleAxe = false;
		public boolean Greatsword = false;
		public boolean Knife = false;
		public double Jump = 0.0;
		public double Walk = 0.0;
		public boolean AbilityUse = false;
		public boolean Immunnity = false;
		public double Xdata = 0.0;
		public double Ydata = 0.0;
		public double Zdata = 0.0;
		public boolean PaladinArmor = false;
		public boolean BerserkArmor = false;
		public boolean AssassinArmor = false;
		public double PaladinArmorAbility = 0.0;
		public double BerserkArmorAbility = 0.0;
		public double AssassinArmorAbility = 0.0;
		public double Xvol = 0.0;
		public double Zvol = 0.0;
		public double Team = 0.0;
		public double WeaponEffectLevel = 0.0;
		public double WeaponAbilityDamage = 0.0;
		public double TeamChooseCooldown = 0.0;

		/**
		 * Sends the whole object, not just changed fields; for any other entity, or on the client,
		 * nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Keys must match those read in deserializeNBT one for one, because the same tag serves both
		 * saving and network sync.
		 */
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("BattleAxe", BattleAxe);
			nbt.putBoolean("Greatsword", Greatsword);
			nbt.putBoolean("Knife", Knife);
			nbt.putDouble("Jump", Jump);
			nbt.putDouble("Walk", Walk);
			nbt.putBoolean("AbilityUse", AbilityUse);
			nbt.putBoolean("Immunnity", Immunnity);
			nbt.putDouble("Xdata", Xdata);
			nbt.putDouble("Ydata", Ydata);
			nbt.putDouble("Zdata", Zdata);
			nbt.putBoolean("PaladinArmor", PaladinArmor);
			nbt.putBoolean("BerserkArmor", BerserkArmor);
			nbt.putBoolean("AssassinArmor", AssassinArmor);
			nbt.putDouble("PaladinArmorAbility", PaladinArmorAbility);
			nbt.putDouble("BerserkArmorAbility", BerserkArmorAbility);
			nbt.putDouble("AssassinArmorAbility", AssassinArmorAbility);
			nbt.putDouble("Xvol", Xvol);
			nbt.putDouble("Zvol", Zvol);
			nbt.putDouble("Team", Team);
			nbt.putDouble("WeaponEffectLevel", WeaponEffectLevel);
			nbt.putDouble("WeaponAbilityDamage", WeaponAbilityDamage);
			nbt.putDouble("TeamChooseCooldown", TeamChooseCooldown);
			return nbt;
		}

		/**
		 * A key absent from the tag reads as false or 0.0, so a tag saved before a field existed
		 * loads that field with its default.
		 */
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag tag) {
			CompoundTag nbt = tag;
			BattleAxe = nbt.getBoolean("BattleAxe");
			Greatsword = nbt.getBoolean("Greatsword");
			Knife = nbt.getBoolean("Knife");
			Jump = nbt.getDouble("Jump");
			Walk = nbt.getDouble("Walk");
			AbilityUse = nbt.getBoolean("AbilityUse");
			Immunnity = nbt.getBoolean("Immunnity");
			Xdata = nbt.getDouble("Xdata");
			Ydata = nbt.getDouble("Ydata");
			Zdata = nbt.getDouble("Zdata");
			PaladinArmor = nbt.getBoolean("PaladinArmor");
			BerserkArmor = nbt.getBoolean("BerserkArmor");
			AssassinArmor = nbt.getBoolean("AssassinArmor");
			PaladinArmorAbility = nbt.getDouble("PaladinArmorAbility");
			BerserkArmorAbility = nbt.getDouble("BerserkArmorAbility");
			AssassinArmorAbility = nbt.getDouble("AssassinArmorAbility");
			Xvol = nbt.getDouble("Xvol");
			Zvol = nbt.getDouble("Zvol");
			Team = nbt.getDouble("Team");
			WeaponEffectLevel = nbt.getDouble("WeaponEffectLevel");
			WeaponAbilityDamage = nbt.getDouble("WeaponAbilityDamage");
			TeamChooseCooldown = nbt.getDouble("TeamChooseCooldown");
		}
	}

	/**
	 * Holds one PlayerVariables; the codec turns it into a single NBT compound through
	 * serializeNBT and back through deserializeNBT.
	 */
	public static class PlayerVariablesSyncMessage implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "player_variables_sync"));
		/**
		 * ofMember pairs the static buffer method as the writer with the buffer constructor as the
		 * reader.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.ofMember(PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new);
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(RegistryFriendlyByteBuf buffer) {
			// Decoding always builds a new object; the handler then copies its fields into the
			// client's attachment instead of replacing that attachment.
			this.data = new PlayerVariables();
			this.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the caller's object itself rather than a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, RegistryFriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess()));
		}

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handler(PlayerVariablesSyncMessage message, IPayloadContext context) {
			// Deferred to the main thread, because the local client player and its data are
			// accessed.
			context.enqueueWork(() -> {
				// Unlike handleData, the direction check runs inside the queued task; a
				// serverbound copy is ignored and changes nothing on the server.
				if (context.flow() == PacketFlow.CLIENTBOUND) {
					// The client player's own copy, created on first read.
					PlayerVariables variables = context.player().getData(PLAYER_VARIABLES);
					// Copied field by field into the existing object instead of swapping the
					// attachment; a field left off this list would keep its old value on the
					// client.
					variables.BattleAxe = message.data.BattleAxe;
					variables.Greatsword = message.data.Greatsword;
					variables.Knife = message.data.Knife;
					variables.Jump = message.data.Jump;
					variables.Walk = message.data.Walk;
					variables.AbilityUse = message.data.AbilityUse;
					variables.Immunnity = message.data.Immunnity;
					variables.Xdata = message.data.Xdata;
					variables.Ydata = message.data.Ydata;
					variables.Zdata = message.data.Zdata;
					variables.PaladinArmor = message.data.PaladinArmor;
					variables.BerserkArmor = message.data.BerserkArmor;
					variables.AssassinArmor = message.data.AssassinArmor;
					variables.PaladinArmorAbility = message.data.PaladinArmorAbility;
					variables.BerserkArmorAbility = message.data.BerserkArmorAbility;
					variables.AssassinArmorAbility = message.data.AssassinArmorAbility;
					variables.Xvol = message.data.Xvol;
					variables.Zvol = message.data.Zvol;
					variables.Team = message.data.Team;
					variables.WeaponEffectLevel = message.data.WeaponEffectLevel;
					variables.WeaponAbilityDamage = message.data.WeaponAbilityDamage;
					variables.TeamChooseCooldown = message.data.TeamChooseCooldown;
				}
			});
		}
	}
}
