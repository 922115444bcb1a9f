/*
 * A monster-based entity with default mob attributes that reacts to two events: after the normal
 * spawn setup it runs a spawn procedure on itself, and when a player right-clicks it, it runs a
 * click procedure with its position and the clicking player.
 */
package net.mcreator.newcraftlock.entity;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.mcreator.newcraftlock.procedures.BallOnInitialEntitySpawnProcedure;
import net.mcreator.newcraftlock.procedures.BallRightClickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

/**
 * The ball: players kick, dribble and catch it; it takes effects and falls.
 */
public class BallEntity extends Monster {
	/**
	 * Used when a spawn packet reaches the client; it builds the entity from the registered BALL
	 * type.
	 */
	public BallEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftlockModEntities.BALL.get(), world);
	}

	public BallEntity(EntityType<BallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent setup runs first so the procedure sees the finished spawn state, and the
		// parent's group data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BallOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// SUCCESS on the client and CONSUME on the server; the parent's own result is ignored, and
		// the procedure runs on both sides.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		BallRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
