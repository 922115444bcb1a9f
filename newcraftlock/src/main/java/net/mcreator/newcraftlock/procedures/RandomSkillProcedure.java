/*
 * Gives an entity one item from CraftlockModItems, picked by two random rolls in a row. The first
 * roll, with bounds 1 and 100, is stored under the key Rarity. An if/else-if ladder then sorts it
 * into one of five tiers, with thresholds 60, 85, 95, 99 and exactly 100. Inside the chosen tier a
 * second roll, whose upper bound equals that tier's highest branch number, is stored under
 * RandomWeaponSkill and matched against numbered branches, each of which builds a stack and hands
 * it to the player. Both keys are written into the entity's persistent data and read back for
 * every comparison, so the write must always come before the tests.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds one static entry point and no fields; everything the procedure needs between a roll and
 * its comparisons lives on the entity passed in, not on this class.
 */
public class RandomSkillProcedure {
	/**
	 * Expects the entity that should receive the item. Only a Player ever gets anything, because
	 * every grant below sits behind a Player check, while the rolls themselves are recorded for
	 * any entity type.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before either roll, so no key is written and no item is created.
		if (entity == null)
			return;
		// RandomSource.m_216327_() is called again here and for each later roll, and the result
		// for bounds 1 and 100 goes to m_128347_ under Rarity, replacing any earlier value on the
		// entity. The tests below read that key back rather than holding the roll in a local, so
		// they depend on this write happening first.
		entity.getPersistentData().m_128347_("Rarity", Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
		// The thresholds are cumulative, so the order of this ladder matters: a value of 42 stops
		// here, while 72 fails this test and stops at the <= 85 test. Counting whole numbers from
		// 1 to 100, the five tests take 60, 25, 10, 4 and 1 of them. Moving a branch or changing
		// one threshold also changes the width of its neighbours.
		if (entity.getPersistentData().m_128459_("Rarity") <= 60) {
			// The bound 10 must equal the highest branch number in this tier. If an item is added
			// or removed without changing the bound, a new branch is never reached, or some rolls
			// give nothing.
			entity.getPersistentData().m_128347_("RandomWeaponSkill", Mth.m_216271_(RandomSource.m_216327_(), 1, 10));
			// The branches are separate ifs, not else-ifs, and each one reads RandomWeaponSkill
			// again. The value does not change between tests, so at most one branch matches; a
			// stored 3 skips branches 1 and 2 and gives DASH. A value matching no number gives no
			// item and raises no error.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 1) {
				// A non-player entity still has both keys written but receives nothing, since the
				// pattern variable is bound only for a Player.
				if (entity instanceof Player _player) {
					// Each branch builds a fresh ItemStack from the CraftlockModItems entry
					// resolved through get(), cast to ItemLike. It then calls m_41777_() on it and
					// keeps the result as the stack that is handed on.
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DIRECT_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
					// inventory and drops whatever does not fit at the player's position, so a
					// full inventory does not make the grant vanish.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.CONTROL_TRAP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DASH.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.BLACK_HOLE_TRAP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DRIBBLE_DASH.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GINGA_PLAY.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.CHEST_DOMAIN.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.FAKE_VOLLEY.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.RIGHT_JUMP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// This is the highest number of the first tier and must stay equal to the bound of the
			// roll at the top of this tier.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.LEFT_JUMP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else if (entity.getPersistentData().m_128459_("Rarity") <= 85) {
			// The second tier is reached for Rarity values above 60 up to 85, for example 72. It
			// has twelve branches, so its bound is 12 rather than 10. This roll overwrites
			// RandomWeaponSkill just as the first tier does.
			entity.getPersistentData().m_128347_("RandomWeaponSkill", Mth.m_216271_(RandomSource.m_216327_(), 1, 12));
			// As in the first tier, branch 1 is tested first and every later branch reads the key
			// again; a roll of 7 here skips six tests and gives SWORD_SCREW.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DEMON_BIKE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.EMPEROR_BIKE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.BEE_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SNAKE_TACKLE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.BLIND_SPOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.INSTANT_PASS.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SWORD_SCREW.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.WEB_SKILL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.IRON_HEAD.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SHOCK_VOLLEY.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 11) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.RAINBOW_FLICK.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Branch 12 is the last one this tier's bound of 12 can reach. A thirteenth item would
			// need both a new branch and a bound of 13.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 12) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.ROULLET.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else if (entity.getPersistentData().m_128459_("Rarity") <= 95) {
			// The third tier is reached for Rarity above 85 up to 95, for example 90. It goes back
			// to a bound of 10 with ten branches.
			entity.getPersistentData().m_128347_("RandomWeaponSkill", Mth.m_216271_(RandomSource.m_216327_(), 1, 10));
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.KING_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// A 2 in this tier gives SHOT_ZONE, while the same 2 in the first tier gives
			// CONTROL_TRAP. The branch numbers name an item only together with the tier that
			// Rarity chose.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SHOT_ZONE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GINGA_SELF_TRAP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DASH_STEAL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GINGA_CONTROL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SPATIAL_AWARENESS.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DIRECT_SHOT_STEAL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.KAISER_IMPACT_MAGNUS.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GOSPEED_DASH.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// This is the last branch of the third tier. Like the first tier, it stops at 10 to
			// match its bound.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.ISOLATE_SKILL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else if (entity.getPersistentData().m_128459_("Rarity") <= 99) {
			// The fourth tier is reached for Rarity above 95 up to 99, for example 97. It has the
			// largest pool, so its bound is 20, and whole numbers from 1 to 20 map one to one onto
			// the twenty branches below.
			entity.getPersistentData().m_128347_("RandomWeaponSkill", Mth.m_216271_(RandomSource.m_216327_(), 1, 20));
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.PERFECT_PASS.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GENIUS_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.CUVED_KICK.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.FAKE_PASS.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GENIUS_SELF_TRAP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.UNLOCK_SPEED.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SCISSORS.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.RIGHT_CURVED_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.PERFECT_DIRECT_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DRAGON_DRIVE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 11) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GOALKEEPER_SENSE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Numbers above 10 exist only in tiers whose bound reaches them. A 12 here gives
			// ZOMBIEDRIBBLE_SKILL, while a 12 in the second tier gives ROULLET, and the first and
			// third tiers never produce 12.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 12) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.ZOMBIEDRIBBLE_SKILL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 13) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DEVOUR.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 14) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.MID_AIR_ELASTICO.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 15) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.RIPTIDE_IMPACT_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 16) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SCORPION_DEFENSE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 17) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.ETERNAL_BLIZZARD.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 18) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.WILD_IRON_HEAD.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 19) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.NICE_TO_MEET_YOU.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Branch 20 closes the fourth tier and pairs with the bound of 20 above.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 20) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.TRUE_SWORD_SCREW.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else if (entity.getPersistentData().m_128459_("Rarity") == 100) {
			// This tier is tested with == instead of <=, so only a Rarity of exactly 100 lands
			// here. A value of 98 was already caught by the <= 99 test. Any value above 99 other
			// than 100 passes every test, which leaves RandomWeaponSkill as it was from earlier
			// calls and gives nothing. The bound of 15 matches the fifteen branches below.
			entity.getPersistentData().m_128347_("RandomWeaponSkill", Mth.m_216271_(RandomSource.m_216327_(), 1, 15));
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.PERFECT_KICK.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.KAISER_IMPACT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// A 3 in this tier gives RUNNER. Like every branch, it builds one fresh stack and
			// passes it straight to the player.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.RUNNER.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SHOT_BLOCK.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SNAKE_WALL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DRIBBLE_KICK.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.DOUBLE_PISTOL_SHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.MASTER_DOMAIN.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 9) {
				if (entity instanceof Player _player) {
					// This constructor call wraps onto the next line but follows the same build,
					// m_41777_(), m_41764_(1) and give sequence as the other branches.
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.PERFECT_BIG_BANG_DRIVE_SKILL.get()))
							.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.PLANET_HOTLINE_ICON.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 11) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.SAE_DRIBBLE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 12) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.INTIMIDATE.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 13) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GODSPEED_STEAL.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 14) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.GODSPEEDSHOT.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Branch 15 is the highest this tier reaches and the last grant in the method. Nothing
			// is returned to the caller; the only lasting effects are the key writes and the item
			// given to a Player.
			if (entity.getPersistentData().m_128459_("RandomWeaponSkill") == 15) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack((ItemLike) CraftlockModItems.TRUE_BLACK_HOLE_TRAP.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
