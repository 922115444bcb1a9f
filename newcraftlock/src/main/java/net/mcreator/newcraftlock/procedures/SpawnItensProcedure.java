/*
 * Gives a starter kit on a player's first login, tracked by the synced FirstJoin flag. On that
 * login one named player gets a thank-you message, the flag is set, three items are handed over,
 * the SALARIO effect is applied and a Potential value is rolled. Later logins find FirstJoin true
 * and skip all of it.
 */
package net.mcreator.newcraftlock.procedures;

import javax.annotation.Nullable;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.init.CraftlockModMobEffects;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class SpawnItensProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).FirstJoin) {
			// The greeting goes only to the player whose display name is exactly "Sampleplayer";
			// everyone else gets the kit without a message.
			if (entity.m_5446_().getString().equals("Sampleplayer")) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("Sample, obrigado pelo suporte que voc\u00EA tem dado ao mod! Confira a sua cartinha \u00FAnica dentro do jogo : D"),
							(false));
			}
			{
				// FirstJoin is set before any item is given, so the kit is tied to the stored
				// player variables rather than to each login.
				boolean _setval = true;
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FirstJoin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				// Each item is given as a stack of one; giveItemToPlayer puts it in the inventory
				// and drops anything that does not fit at the player's position.
				ItemStack _setstack = new ItemStack(CraftlockModItems.SET_WEAPON_NAME.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SELECT_POSITION.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.COUNTRY_TABLET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// SALARIO lasts 100 ticks at amplifier 1 and is only added on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CraftlockModMobEffects.SALARIO.get(), 100, 1, false, false));
			{
				// Potential is a random whole number drawn between 60 and 99 and stored as a
				// double, so a roll of 73 is kept as 73.0.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 60, 99);
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Potential = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
