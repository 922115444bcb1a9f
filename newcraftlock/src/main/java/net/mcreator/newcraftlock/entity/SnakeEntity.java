/*
 * Adds one step to Monster: after the normal spawn setup it runs a spawn procedure given the
 * spawning level and itself; attributes are the default mob set and init does nothing.
 */
package net.mcreator.newcraftlock.entity;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.procedures.SnakeOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

/**
 * The snake a snake wall raises; it goes away by itself.
 */
public class SnakeEntity extends Monster {
	/**
	 * Client constructor for spawn packets, built from the registered SNAKE type.
	 */
	public SnakeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftlockModEntities.SNAKE.get(), world);
	}

	public SnakeEntity(EntityType<SnakeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent runs first so the procedure sees the settled spawn state, and its group data
		// is returned unchanged; only spawn paths that call this setup, such as eggs and commands,
		// trigger the procedure.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SnakeOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
