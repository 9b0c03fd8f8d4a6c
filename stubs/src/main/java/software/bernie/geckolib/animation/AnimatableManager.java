// Stand-in (stubs/) for GeckoLib 4's AnimatableManager: the controllers of one animatable.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(controller -> controllers.put(controller.getName(), (AnimationController<T>) controller));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return controllers;
	}

	@FunctionalInterface
	public interface ControllerRegistrar {
		/**
		 * Returns nothing here, while GeckoLib's registrar returns itself so that adds can be
		 * chained.
		 */
		void add(AnimationController<?> controller);

		default void add(AnimationController<?>... controllers) {
			for (AnimationController<?> controller : controllers)
				add(controller);
		}
	}
}
