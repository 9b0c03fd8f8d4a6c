package net.mcreator.rpgstylemoreweaponsr.network;

import java.util.function.Supplier;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * On the mod bus, so it receives the setup and capability-registration events. Player events are
 * handled by the nested Forge-bus subscribers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RpgStyleMoreWeaponsRModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync message must be registered before any syncPlayerVariables call can send it.
		RpgStyleMoreWeaponsRMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables so the token lookup at PLAYER_VARIABLES_CAPABILITY resolves to
		// a usable capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the capability is absent, a fresh default instance is synced instead, so the
			// client receives all false and 0.0 values.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity's capabilities are invalidated when it is removed. revive() makes
			// them readable again, so they can be copied.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Values are carried over only for non-death clones. After death, the new player keeps
			// the defaults. Any field added to PlayerVariables must also be copied here, written
			// and read in NBT, and applied in the sync handler.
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
			}
		}
	}

	/**
	 * getCapability compares against this instance by identity.
	 */
	public final static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider. Their lookups fall back to throwaway instances that
			// are never saved.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("rpg_style_more_weapons_r", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup on this entity shares this one instance, so writes through the capability
		 * persist and are serialized.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any other capability yields empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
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

		/**
		 * Does nothing for entities that are not ServerPlayer. The whole object is sent, not just
		 * the changed fields.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				RpgStyleMoreWeaponsRMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Keys must match those read in readNBT one for one, because the same tag serves both
		 * saving and network sync.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("BattleAxe", BattleAxe);
			nbt.m_128379_("Greatsword", Greatsword);
			nbt.m_128379_("Knife", Knife);
			nbt.m_128347_("Jump", Jump);
			nbt.m_128347_("Walk", Walk);
			nbt.m_128379_("AbilityUse", AbilityUse);
			nbt.m_128379_("Immunnity", Immunnity);
			nbt.m_128347_("Xdata", Xdata);
			nbt.m_128347_("Ydata", Ydata);
			nbt.m_128347_("Zdata", Zdata);
			nbt.m_128379_("PaladinArmor", PaladinArmor);
			nbt.m_128379_("BerserkArmor", BerserkArmor);
			nbt.m_128379_("AssassinArmor", AssassinArmor);
			nbt.m_128347_("PaladinArmorAbility", PaladinArmorAbility);
			nbt.m_128347_("BerserkArmorAbility", BerserkArmorAbility);
			nbt.m_128347_("AssassinArmorAbility", AssassinArmorAbility);
			nbt.m_128347_("Xvol", Xvol);
			nbt.m_128347_("Zvol", Zvol);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes a CompoundTag. Any other tag type throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			BattleAxe = nbt.m_128471_("BattleAxe");
			Greatsword = nbt.m_128471_("Greatsword");
			Knife = nbt.m_128471_("Knife");
			Jump = nbt.m_128459_("Jump");
			Walk = nbt.m_128459_("Walk");
			AbilityUse = nbt.m_128471_("AbilityUse");
			Immunnity = nbt.m_128471_("Immunnity");
			Xdata = nbt.m_128459_("Xdata");
			Ydata = nbt.m_128459_("Ydata");
			Zdata = nbt.m_128459_("Zdata");
			PaladinArmor = nbt.m_128471_("PaladinArmor");
			BerserkArmor = nbt.m_128471_("BerserkArmor");
			AssassinArmor = nbt.m_128471_("AssassinArmor");
			PaladinArmorAbility = nbt.m_128459_("PaladinArmorAbility");
			BerserkArmorAbility = nbt.m_128459_("BerserkArmorAbility");
			AssassinArmorAbility = nbt.m_128459_("AssassinArmorAbility");
			Xvol = nbt.m_128459_("Xvol");
			Zvol = nbt.m_128459_("Zvol");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding must mirror buffer(): the whole state arrives as one compound tag.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole state is written as a single tag on every sync.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Deferred to the main thread, because the local client player and its capability are
			// accessed.
			context.enqueueWork(() -> {
				// Only the receiving client applies the values. A copy that arrives on the server
				// is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the client player lacks the capability, the values land in a discarded
					// instance and are lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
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
				}
			});
			// Marked handled on both sides, including when nothing is applied.
			context.setPacketHandled(true);
		}
	}
}
