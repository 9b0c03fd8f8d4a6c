/*
 * Constructs a client-only particle through a provider that keeps one sprite set. For each spawn
 * request, the provider passes the request's position and velocity to a new particle. The particle
 * then moves on that velocity without gravity, stops against blocks and expires after seven ticks.
 */
package net.mcreator.rpgstylemoreweaponsr.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * The poison particle the knives send: a short-lived sprite that drifts with the speed it is given.
 * Its sprite is missing art.
 */
@OnlyIn(Dist.CLIENT)
public class PoisionParticle extends TextureSheetParticle {
	public static PoisionParticleProvider provider(SpriteSet spriteSet) {
		return new PoisionParticleProvider(spriteSet);
	}

	public static class PoisionParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PoisionParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new PoisionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected PoisionParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.setSize(0.2f, 0.2f);
		this.lifetime = 7;
		this.gravity = 0f;
		// With physics on, movement halts at block faces instead of passing through them.
		this.hasPhysics = true;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// pickSprite takes one sprite from the set at random, and it stays fixed for the
		// particle's whole life.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet blends the sprite's alpha instead of cutting it out.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
