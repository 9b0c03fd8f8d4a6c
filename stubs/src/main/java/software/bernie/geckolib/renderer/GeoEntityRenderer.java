// Stand-in (stubs/) for GeckoLib 4's GeoEntityRenderer: a frame runs the entity's controllers and records the model's resources.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import standin.Host;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Unlike GeckoLib, which renders the animated model into the buffers, nothing is drawn
		// here: each controller's handler runs once with a fresh state, and the frame becomes one
		// recorded line.
		StringBuilder playing = new StringBuilder();
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().values()) {
			((AnimationController<T>) controller).process(new AnimationState<>(entity, entity.getDeltaMovement().length() > 1.0E-3));
			if (controller.getAnimationState() != AnimationController.State.STOPPED && controller.getCurrentRawAnimation() != null)
				playing.append(" ").append(controller.getName()).append("=").append(controller.getCurrentRawAnimation());
		}
		Host.record("client draws " + entity + " geo " + model.getModelResource(entity) + " texture " + getTextureLocation(entity) + " animations " + model.getAnimationResource(entity)
				+ (playing.length() > 0 ? " playing" + playing : ""));
	}
}
