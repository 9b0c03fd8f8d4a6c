/*
 * The self-typed parameter T lets each subclass pass a factory for a GeoModel of its own class.
 * Every weapon built here gets the same sword attributes, a damage bonus of 3 and an attack speed
 * of -2.4, whatever its tier. GeckoLib reaches the renderer through createGeoRenderer and the
 * animation state through getAnimatableInstanceCache.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A weapon with a GeckoLib model: a sword item of its tier, drawn by a GeckoLib renderer over the
 * model, made on first draw.
 */
public abstract class GeoWeaponItem<T extends GeoWeaponItem<T>> extends SwordItem implements GeoItem {
	/**
	 * One cache per item, made at construction with this item as its owner.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Kept as a factory so that no model is built until a renderer is first asked for.
	 */
	private final Supplier<GeoModel<T>> model;

	protected GeoWeaponItem(Tier tier, Supplier<GeoModel<T>> model) {
		super(tier, new Item.Properties().attributes(SwordItem.createAttributes(tier, 3, -2.4f)));
		this.model = model;
	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private GeoItemRenderer<T> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
				// The renderer is built on the first request and reused on every later call.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(model.get());
				return this.renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
