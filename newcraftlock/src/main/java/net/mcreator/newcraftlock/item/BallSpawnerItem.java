package net.mcreator.newcraftlock.item;

import net.mcreator.newcraftlock.init.CraftlockModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Used on a block, places a ball on top of it and is used up; picking the ball up hands the
 * spawner back.
 */
public class BallSpawnerItem extends Item {
	public BallSpawnerItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// Only a server level spawns the ball and spends an item; the client still returns SUCCESS
		// below.
		if (context.m_43725_() instanceof ServerLevel _level) {
			CraftlockModEntities.BALL.get().m_262496_(_level, context.m_8083_().m_7494_(), MobSpawnType.SPAWN_EGG);
			// One item is taken per ball placed.
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
