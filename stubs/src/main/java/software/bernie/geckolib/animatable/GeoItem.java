// Stand-in (stubs/) for GeckoLib 4's GeoItem: an item drawn by the renderer its render provider hands out.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
	default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
	}
}
