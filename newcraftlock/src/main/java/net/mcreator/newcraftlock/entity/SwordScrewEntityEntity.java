/*
 * Adds nothing to Monster beyond its constructors and the default mob attribute set; init is
 * empty.
 */
package net.mcreator.newcraftlock.entity;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The sword screw.
 */
public class SwordScrewEntityEntity extends Monster {
	/**
	 * Client-side constructor for spawn packets, built from the registered SWORD_SCREW_ENTITY
	 * type.
	 */
	public SwordScrewEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftlockModEntities.SWORD_SCREW_ENTITY.get(), world);
	}

	public SwordScrewEntityEntity(EntityType<SwordScrewEntityEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
