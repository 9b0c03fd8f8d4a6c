// Stand-in (stubs/) for Minecraft 1.21.1's EntityModel.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/**
	 * young starts false, Minecraft's true.
	 */
	public boolean crouching, young;

	public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
