// Stand-in (stubs/): the console, the program's start. It loads the mod into the host, makes a world with one player at
// 0 64 0, then runs one command a line from standard input and prints what it did.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Console {
	private final Host host;

	public Console(Host host) {
		this.host = host;
	}

	public static void main(String[] args) throws Exception {
		Host host = Host.start();
		Console console = new Console(host);
		System.out.println("loaded mod " + host.modId + "; a world with one player at 0 64 0. Commands: give grant sneak spawn use useon hit key tick open screen click hud tooltip status respawn relog tab registry");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			console.run(line).forEach(System.out::println);
		}
	}

	/** Runs one command line and returns what it prints; an unknown command or a bad argument gives one line. */
	public List<String> run(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			return switch (a[0]) {
				case "give" -> give(arg(a, 1), a.length > 2 ? a[2] : "mainhand");
				case "grant" -> grant(arg(a, 1));
				case "sneak" -> sneak(arg(a, 1));
				case "spawn" -> spawn(arg(a, 1), number(a, 2), number(a, 3), number(a, 4));
				case "use" -> use();
				case "useon" -> useOn((int) number(a, 1));
				case "hit" -> hit((int) number(a, 1));
				case "key" -> key(arg(a, 1), (long) number(a, 2));
				case "tick" -> tick(a.length > 1 ? (int) number(a, 1) : 1);
				case "open" -> open(arg(a, 1));
				case "screen" -> screen();
				case "click" -> click((int) number(a, 1));
				case "hud" -> host.client(host::drawHud);
				case "tooltip" -> tooltip(arg(a, 1), a.length > 2 && a[2].equals("shift"));
				case "status" -> status();
				case "respawn" -> {
					host.respawn(true);
					yield List.of("the player died and respawned at 0 64 0");
				}
				case "relog" -> {
					host.relog();
					yield List.of("the player's data was saved, and a player loaded from it logged in");
				}
				case "tab" -> tab();
				case "registry" -> registry();
				default -> List.of("unknown command: " + a[0]);
			};
		} catch (BadArgument e) {
			return List.of("bad argument: " + e.getMessage());
		} catch (RuntimeException | Error e) {
			host.flush();
			return List.of("error: " + e);
		}
	}

	private static final class BadArgument extends RuntimeException {
		BadArgument(String message) {
			super(message);
		}
	}

	private static String arg(String[] a, int i) {
		if (i >= a.length)
			throw new BadArgument("missing argument " + i + " of " + a[0]);
		return a[i];
	}

	private static double number(String[] a, int i) {
		try {
			return Double.parseDouble(arg(a, i));
		} catch (NumberFormatException e) {
			throw new BadArgument("not a number: " + a[i]);
		}
	}

	/** A registry id; without a namespace, the mod's first, then the game's. */
	private <T> T lookup(Registry<T> registry, String name, String what) {
		try {
			if (name.contains(":") && registry.containsKey(ResourceLocation.parse(name)))
				return registry.get(ResourceLocation.parse(name));
			for (String ns : new String[]{host.modId, "minecraft"})
				if (!name.contains(":") && registry.containsKey(ResourceLocation.fromNamespaceAndPath(ns, name)))
					return registry.get(ResourceLocation.fromNamespaceAndPath(ns, name));
		} catch (IllegalArgumentException e) {
			// falls through to the bad argument below
		}
		throw new BadArgument("no " + what + " " + name);
	}

	private List<String> give(String itemName, String slotName) {
		Item item = lookup(BuiltInRegistries.ITEM, itemName, "item");
		EquipmentSlot slot;
		try {
			slot = EquipmentSlot.byName(slotName);
		} catch (IllegalArgumentException e) {
			throw new BadArgument("no slot " + slotName);
		}
		host.server(() -> {
			// The stack goes straight into the named slot and replaces what was there, unlike the
			// game's /give, which adds it to the inventory.
			host.player().setItemSlot(slot, new ItemStack(item));
			host.syncClient();
		});
		host.flush();
		return List.of("gave " + item + " in " + slot.getName());
	}

	private List<String> grant(String name) {
		ResourceLocation id = ResourceLocation.parse(name.contains(":") ? name : host.modId + ":" + name);
		return host.server(() -> {
			AdvancementHolder advancement = host.server().getAdvancements().get(id);
			if (advancement == null)
				throw new BadArgument("no advancement " + id);
			AdvancementProgress progress = host.player().getAdvancements().getOrStartProgress(advancement);
			for (String criterion : progress.getRemainingCriteria())
				host.player().getAdvancements().award(advancement, criterion);
			return List.of("granted " + id + (progress.isDone() ? "" : " (not done)"));
		});
	}

	private List<String> sneak(String onOff) {
		if (!onOff.equals("on") && !onOff.equals("off"))
			throw new BadArgument("sneak takes on or off");
		boolean on = onOff.equals("on");
		host.client(() -> host.clientPlayer().setShiftKeyDown(on));
		host.server(() -> host.player().setShiftKeyDown(on));
		return List.of("sneaking " + onOff);
	}

	/** As /summon: made at the exact place, finalised as a command spawn, added to the level. */
	private List<String> spawn(String name, double x, double y, double z) {
		EntityType<?> type = lookup(BuiltInRegistries.ENTITY_TYPE, name, "entity");
		String result = host.server(() -> {
			Entity entity = type.create(host.level());
			if (entity == null)
				throw new BadArgument("entity " + name + " cannot be summoned");
			entity.moveTo(x, y, z, 0, 0);
			if (entity instanceof Mob mob)
				mob.finalizeSpawn(host.level(), host.level().getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null);
			// Unlike /summon, nothing here rejects a position outside the world's bounds.
			host.level().addFreshEntity(entity);
			host.syncClient();
			return "spawned " + entity;
		});
		host.flush();
		return List.of(result);
	}

	/** A right-click with the main hand: the client's use first, then the server's, skipped while the item cools down. */
	private List<String> use() {
		// In the game the client sends a use packet that the server then handles; here each side's
		// use is called directly, and the client's runs first and is flushed before the server's.
		host.client(() -> {
			Player c = host.clientPlayer();
			ItemStack stack = c.getMainHandItem();
			if (!c.getCooldowns().isOnCooldown(stack.getItem()))
				stack.use(c.level(), c, InteractionHand.MAIN_HAND);
		});
		host.flush();
		String result = host.server(() -> {
			ServerPlayer p = host.player();
			ItemStack stack = p.getMainHandItem();
			if (p.getCooldowns().isOnCooldown(stack.getItem()))
				return "use: " + stack.getItem() + " is cooling down";
			InteractionResultHolder<ItemStack> holder = stack.use(p.level(), p, InteractionHand.MAIN_HAND);
			if (holder.getObject() != stack || holder.getObject().isEmpty())
				p.setItemInHand(InteractionHand.MAIN_HAND, holder.getObject().isEmpty() ? ItemStack.EMPTY : holder.getObject());
			host.syncClient();
			return "use: " + holder.getResult();
		});
		host.flush();
		return List.of(result);
	}

	private List<String> useOn(int id) {
		host.client(() -> {
			Entity target = host.clientLevel().getEntity(id);
			if (target != null)
				target.interact(host.clientPlayer(), InteractionHand.MAIN_HAND);
		});
		host.flush();
		String result = host.server(() -> {
			Entity target = host.level().getEntity(id);
			if (target == null)
				throw new BadArgument("no entity " + id);
			InteractionResult r = target.interact(host.player(), InteractionHand.MAIN_HAND);
			host.syncClient();
			return "useon " + target + ": " + r;
		});
		host.flush();
		return List.of(result);
	}

	private List<String> hit(int id) {
		// The game's client attack sends a packet to the server; here the server's attack is
		// called directly, and what the client's side queued is delivered only at the flush after
		// it.
		host.client(() -> {
			Entity target = host.clientLevel().getEntity(id);
			if (target != null)
				host.clientPlayer().attack(target);
		});
		String result = host.server(() -> {
			Entity target = host.level().getEntity(id);
			if (target == null)
				throw new BadArgument("no entity " + id);
			host.player().attack(target);
			host.syncClient();
			return "hit " + target + (target instanceof LivingEntity l ? ", health " + l.getHealth() : "");
		});
		host.flush();
		return List.of(result);
	}

	/** Presses a key mapping (its name, or the part after its last dot), holds it for the given milliseconds, and lets go. */
	private List<String> key(String name, long millis) {
		// The game presses a mapping through its bound key; here the mapping is found by name and
		// pressed directly, so its binding plays no part, and the first of several matching names
		// wins.
		KeyMapping mapping = host.keyMappings.stream().filter(k -> k.getName().equals(name) || k.getName().endsWith("." + name)).findFirst()
				.orElseThrow(() -> new BadArgument("no key mapping " + name));
		host.client(() -> {
			mapping.click();
			mapping.setDown(true);
		});
		host.flush();
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		host.client(() -> mapping.setDown(false));
		host.flush();
		return List.of("pressed " + mapping.getName() + " for " + millis + " ms");
	}

	private List<String> tick(int n) {
		// Ticks run only on command here, not twenty times a second as in the game, so time stands
		// still between commands.
		for (int i = 0; i < n; i++)
			host.tick();
		return List.of("ticked " + n);
	}

	/** Opens a registered menu for the player, as the server's open-screen does, with the player's position as extra data. */
	private List<String> open(String name) {
		MenuType<?> type = lookup(BuiltInRegistries.MENU, name, "menu");
		host.server(() -> {
			BlockPos pos = host.player().blockPosition();
			// In the game the provider builds the server menu itself, and the extra data goes only
			// to the client; here the server menu also comes from the type's factory, built from
			// that same data.
			host.player().openMenu(new MenuProvider() {
				public Component getDisplayName() {
					return Component.literal(name);
				}

				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					net.minecraft.network.RegistryFriendlyByteBuf buf = new net.minecraft.network.RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
					buf.writeBlockPos(pos);
					return type.create(id, inventory, buf);
				}
			}, pos);
		});
		host.flush();
		return List.of("opened " + name + (Minecraft.getInstance().screen != null ? ": " + Minecraft.getInstance().screen.getClass().getSimpleName() : ""));
	}

	/** Draws the open screen; its buttons are listed with the numbers `click` takes. */
	private List<String> screen() {
		return host.client(() -> {
			Minecraft mc = Minecraft.getInstance();
			if (mc.screen == null)
				return List.of("no screen is open");
			GuiGraphics graphics = mc.newGuiGraphics();
			mc.screen.render(graphics, -1, -1, 0);
			List<String> out = new ArrayList<>();
			out.add("screen " + mc.screen.getClass().getSimpleName());
			out.addAll(graphics.drawn());
			List<AbstractWidget> buttons = buttons();
			for (int i = 0; i < buttons.size(); i++)
				out.add("button " + i + " at (" + buttons.get(i).getX() + ", " + buttons.get(i).getY() + ")");
			return out;
		});
	}

	private static List<AbstractWidget> buttons() {
		return Minecraft.getInstance().screen.children().stream().filter(AbstractWidget.class::isInstance).map(AbstractWidget.class::cast).toList();
	}

	private List<String> click(int n) {
		String result = host.client(() -> {
			if (Minecraft.getInstance().screen == null)
				throw new BadArgument("no screen is open");
			List<AbstractWidget> buttons = buttons();
			if (n < 0 || n >= buttons.size())
				throw new BadArgument("no button " + n);
			AbstractWidget button = buttons.get(n);
			button.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
			return "clicked button " + n;
		});
		host.flush();
		Minecraft mc = Minecraft.getInstance();
		return List.of(result + (mc.screen == null ? "; no screen is open" : "; screen " + mc.screen.getClass().getSimpleName()));
	}

	private List<String> tooltip(String name, boolean shift) {
		Item item = lookup(BuiltInRegistries.ITEM, name, "item");
		return host.client(() -> {
			// The game reads Shift from the window's keyboard state; here it is set for this
			// tooltip only and released afterwards, even if building the lines throws.
			InputConstants.setKeyDown(InputConstants.KEY_LSHIFT, shift);
			try {
				return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, host.clientPlayer(), TooltipFlag.NORMAL).stream().map(Component::getString).toList();
			} finally {
				InputConstants.setKeyDown(InputConstants.KEY_LSHIFT, false);
			}
		});
	}

	private List<String> status() {
		List<String> out = new ArrayList<>(host.server(() -> {
			List<String> s = new ArrayList<>();
			ServerPlayer p = host.player();
			s.add(String.format(Locale.ROOT, "player #%d health %.1f/%.1f at (%.2f, %.2f, %.2f) yaw %.1f%s", p.getId(), p.getHealth(), p.getMaxHealth(), p.getX(), p.getY(), p.getZ(), p.getYRot(),
					p.isShiftKeyDown() ? " sneaking" : ""));
			StringBuilder attributes = new StringBuilder("attributes:");
			p.getAttributes().all().forEach((a, inst) -> attributes.append(' ').append(BuiltInRegistries.ATTRIBUTE.getKey(a.value()).getPath()).append('=').append(inst.getValue()));
			s.add(attributes.toString());
			s.add("effects: " + p.getActiveEffects());
			s.add("cooldowns: " + p.getCooldowns().remaining());
			List<String> items = new ArrayList<>();
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (!p.getItemBySlot(slot).isEmpty())
					items.add(slot.getName() + "=" + p.getItemBySlot(slot));
			for (int i = 0; i < p.getInventory().items.size(); i++)
				if (i != p.getInventory().selected && !p.getInventory().items.get(i).isEmpty())
					items.add("slot " + i + "=" + p.getInventory().items.get(i));
			s.add("items: " + items);
			List<String> advancements = new ArrayList<>();
			p.getAdvancements().all().forEach((adv, progress) -> {
				if (progress.isDone())
					advancements.add(adv.id().toString());
			});
			s.add("advancements: " + advancements);
			s.add("player data (server): " + data(p));
			s.add("menu (server): " + (p.containerMenu == p.inventoryMenu ? "none" : p.containerMenu.getType()));
			host.level().getDataStorage().loaded().forEach((name, data) -> s.add("world data " + name + " (server): " + data.save(new net.minecraft.nbt.CompoundTag(), null)));
			for (Entity e : host.level().getEntities())
				if (!(e instanceof ServerPlayer))
					s.add(String.format(Locale.ROOT, "entity %s at (%.2f, %.2f, %.2f) yaw %.1f%s", e, e.getX(), e.getY(), e.getZ(), e.getYRot(),
							e instanceof LivingEntity l ? String.format(Locale.ROOT, " health %.1f/%.1f effects %s", l.getHealth(), l.getMaxHealth(), l.getActiveEffects()) : "") + " data " + data(e));
			return s;
		}));
		out.addAll(host.client(() -> {
			List<String> s = new ArrayList<>();
			s.add("player data (client): " + data(host.clientPlayer()));
			s.add("screen (client): " + (Minecraft.getInstance().screen == null ? "none" : Minecraft.getInstance().screen.getClass().getSimpleName()));
			host.renderFrame();
			return s;
		}));
		Host.takeRecords().forEach(r -> out.add("  " + r));
		return out;
	}

	private static String data(AttachmentHolder holder) {
		return holder.serializeAttachments(null).toString();
	}

	private List<String> tab() {
		List<String> out = new ArrayList<>();
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			if (!id.getNamespace().equals(host.modId))
				continue;
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			List<ItemStack> items = tab.getDisplayItems();
			out.add("tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem().getItem() + ", " + items.size() + " items:");
			items.forEach(stack -> out.add("  " + stack.getItem()));
		}
		return out.isEmpty() ? List.of("the mod has no creative tab") : out;
	}

	private List<String> registry() {
		List<String> out = new ArrayList<>();
		for (Map.Entry<ResourceLocation, Registry<?>> e : BuiltInRegistries.all().entrySet()) {
			List<String> ids = e.getValue().keySet().stream().filter(id -> id.getNamespace().equals(host.modId)).map(ResourceLocation::getPath).toList();
			if (!ids.isEmpty())
				out.add(e.getKey() + " (" + ids.size() + "): " + String.join(" ", ids));
		}
		Minecraft mc = Minecraft.getInstance();
		out.add("client layer definitions (" + mc.getEntityModels().roots().size() + "): " + mc.getEntityModels().roots().keySet());
		List<String> renderers = new ArrayList<>();
		host.renderers.forEach((type, renderer) -> renderers.add(EntityType.getKey(type).getPath() + "=" + renderer.getClass().getSimpleName()));
		out.add("client entity renderers (" + renderers.size() + "): " + String.join(" ", renderers));
		List<String> screens = new ArrayList<>();
		MenuScreens.SCREENS.keySet().forEach(type -> screens.add(BuiltInRegistries.MENU.getKey(type).getPath()));
		out.add("client menu screens (" + screens.size() + "): " + String.join(" ", screens));
		List<String> particles = new ArrayList<>();
		host.particleProviders.forEach((type, provider) -> particles.add(BuiltInRegistries.PARTICLE_TYPE.getKey(type) + "=" + provider.getClass().getSimpleName()));
		out.add("client particle providers (" + particles.size() + "): " + String.join(" ", particles));
		out.add("client key mappings (" + host.keyMappings.size() + "): " + String.join(" ", host.keyMappings.stream().map(KeyMapping::getName).toList()));
		out.add("client gui layers (" + host.guiLayers.size() + "): " + host.guiLayers.keySet());
		out.add("client item extensions (" + host.itemExtensions.size() + "), geo item renderers (" + host.geoRenderProviders.size() + ")");
		out.add("attachment types: " + NeoForgeRegistries.ATTACHMENT_TYPES.keySet());
		return out;
	}
}
