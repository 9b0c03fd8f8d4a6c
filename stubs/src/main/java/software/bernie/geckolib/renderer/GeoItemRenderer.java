// Stand-in (stubs/) for GeckoLib 4's GeoItemRenderer: a draw records the model's resources.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import standin.Host;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	protected final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void renderByItem(ItemStack stack, Object displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Unlike GeckoLib, which renders the animated model, this only records a line and runs no
		// controllers.
		T animatable = (T) stack.getItem();
		Host.record("client draws item " + stack.getItem() + " geo " + model.getModelResource(animatable) + " texture " + model.getTextureResource(animatable) + " animations "
				+ model.getAnimationResource(animatable));
	}
}
