/*
 * Defines one client key binding for the armor ability and registers it at startup. A press
 * records a timestamp, and a release sends the held time to the server and to the local handler. A
 * tick listener drains queued clicks.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.neoforged.neoforge.network.PacketDistributor;
import net.mcreator.rpgstylemoreweaponsr.network.ArmorAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModKeyMappings {
	public static final KeyMapping ARMOR_ABILITY = new KeyMapping("key.rpg_style_more_weapons_r.armor_ability", 90, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Only state changes count, so repeated setDown calls with the same state neither
			// restart the timer nor resend.
			if (isDownOld != isDown && isDown) {
				ARMOR_ABILITY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// This is the held time in milliseconds: pressed at 1000 and released at 1350
				// gives 350.
				int dt = (int) (System.currentTimeMillis() - ARMOR_ABILITY_LASTPRESS);
				PacketDistributor.sendToServer(new ArmorAbilityMessage(1, dt));
				ArmorAbilityMessage.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	private static long ARMOR_ABILITY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ARMOR_ABILITY);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// Clicks are drained only while no screen is open, one per tick.
			if (Minecraft.getInstance().screen == null) {
				ARMOR_ABILITY.consumeClick();
			}
		}
	}
}
