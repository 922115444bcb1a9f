// Stand-in for Minecraft 1.20.1's Projectile, written from this mod's calls; not the real library.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	/** Sends it along the direction at the speed given, in blocks per tick. */
	public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
		// Ignores inaccuracy, which really adds random spread.
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length > 0)
			m_20256_(new Vec3(x / length * speed, y / length * speed, z / length * speed));
	}

	protected void m_5790_(EntityHitResult hit) {
	}
}
