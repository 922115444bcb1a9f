/*
 * An arrow-type projectile with no item: it renders none and yields none when picked up. On
 * hitting an entity the normal arrow hit is applied first, then the procedure gets the
 * projectile's horizontal position, the entity hit and the shooter.
 */
package net.mcreator.newcraftlock.entity;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.procedures.PlaceSaeCanetaProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

/**
 * The shot of Sae's dribble: the living entity it hits is stunned and put in front of the shooter.
 */
public class PlaceSaeCanetaEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Client-side constructor for spawn packets, using the registered PLACE_SAE_CANETA type.
	 */
	public PlaceSaeCanetaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftlockModEntities.PLACE_SAE_CANETA.get(), world);
	}

	public PlaceSaeCanetaEntity(EntityType<? extends PlaceSaeCanetaEntity> type, Level world) {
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
		// Only x and z are passed, not the height; the owner is null when there is no shooter and
		// is passed as is.
		PlaceSaeCanetaProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20189_(), entityHitResult.m_82443_(), this.m_19749_());
	}
}
