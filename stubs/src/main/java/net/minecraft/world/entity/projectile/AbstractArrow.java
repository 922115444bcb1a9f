// Stand-in for Minecraft 1.20.1's AbstractArrow, written from this mod's calls; not the real library.
// In flight it hits the first living entity on its path other than its owner, then is gone; it
// stops in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	protected abstract ItemStack m_7941_();

	@Override
	protected double gravity() {
		return 0.05;
	}

	@Override
	public void m_8119_() {
		if (f_36703_)
			return;
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(m_20184_());
		for (Entity target : m_9236_().entitiesOnPath(from, to, 0.3)) {
			// Only living entities count here; the real arrow can also hit other pickable
			// entities.
			if (target != this && target != m_19749_() && target instanceof LivingEntity) {
				m_5790_(new EntityHitResult(target));
				m_146870_();
				return;
			}
		}
		super.m_8119_();
		if (onGround) {
			f_36703_ = true;
			m_20256_(Vec3.f_82478_);
		}
	}
}
