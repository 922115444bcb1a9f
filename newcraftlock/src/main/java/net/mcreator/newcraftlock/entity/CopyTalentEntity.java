/*
 * An arrow-type projectile with no item: it renders none and yields none when picked up. On
 * hitting an entity the normal arrow hit is applied first, then the procedure gets the
 * projectile's position, the entity hit and the shooter.
 */
package net.mcreator.newcraftlock.entity;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.procedures.CopyTalentProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

/**
 * The shot of the copy talent: the living entity it hits has its talent copied by the shooter.
 */
public class CopyTalentEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Client-side constructor for spawn packets, using the registered COPY_TALENT type.
	 */
	public CopyTalentEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftlockModEntities.COPY_TALENT.get(), world);
	}

	public CopyTalentEntity(EntityType<? extends CopyTalentEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The owner is null if the projectile was spawned without a shooter; it is passed as is.
		CopyTalentProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this.m_19749_());
	}
}
