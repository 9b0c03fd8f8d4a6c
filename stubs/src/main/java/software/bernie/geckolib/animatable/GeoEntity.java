// Stand-in (stubs/) for GeckoLib 4's GeoEntity.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
