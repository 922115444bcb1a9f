/*
 * Looks up the value read by m_128461_ under the SkillAtual key of an entity's persistent data and
 * passes a matching fixed number to m_128347_ under the Skill_CD key. Each skill item is matched
 * by building a new ItemStack of it and comparing the m_41611_().getString() text of that stack
 * with the stored value, so SkillAtual must equal that text exactly for any number to be written.
 * The checks run one after another as separate if statements, and a value that matches none leaves
 * Skill_CD as it was. Only the FAKE_VOLLEY branch also reads the player's Talent from the mod's
 * capability.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state of its own; every input comes from the entity passed to execute.
 */
public class SetCDProcedure {
	/**
	 * Accepts any entity, not only players, and returns nothing: its whole effect is the Skill_CD
	 * entry it may write into that entity's persistent data.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any read, so nothing is changed.
		if (entity == null)
			return;
		// Each branch repeats this pattern: read SkillAtual again, build a fresh ItemStack of one
		// item, and compare its text. Because these are independent ifs rather than else-if, every
		// branch is tested on each call; if two items ever produced the same text, the later
		// branch's number is the one left in Skill_CD. A skill item with no branch here gets no
		// Skill_CD from this method.
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DIRECT_SHOT.get()).m_41611_().getString())) {
			// Example: SkillAtual equal to DIRECT_SHOT's text gives Skill_CD 1200, and unless a
			// later item shares that text, 1200 is what remains after the call.
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.RAINBOW_FLICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.ROULLET.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 500);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.NICE_TO_MEET_YOU.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GODSPEEDSHOT.get()).m_41611_().getString())) {
			// GODSPEEDSHOT is the only branch that writes 2200.
			entity.getPersistentData().m_128347_("Skill_CD", 2200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.ETERNAL_BLIZZARD.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.WILD_IRON_HEAD.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.PLANET_HOTLINE_ICON.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DEMON_BIKE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.CONTROL_TRAP.get()).m_41611_().getString())) {
			// 200 is the smallest fixed number written anywhere in this method; DASH, RIGHT_JUMP
			// and LEFT_JUMP use it too.
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.EMPEROR_BIKE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.PERFECT_PASS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.BEE_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.KING_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GENIUS_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.CUVED_KICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SHOT_ZONE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GINGA_SELF_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SNAKE_TACKLE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DASH.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.BLACK_HOLE_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		// TRUE_BLACK_HOLE_TRAP is a separate item from BLACK_HOLE_TRAP, matched on its own text,
		// and gets 500 against the 600 set just above.
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.TRUE_BLACK_HOLE_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 500);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.KAISER_IMPACT.get()).m_41611_().getString())) {
			// KAISER_IMPACT writes 4000, while KAISER_IMPACT_MAGNUS, matched separately further
			// down, writes only 1200.
			entity.getPersistentData().m_128347_("Skill_CD", 4000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.FAKE_PASS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DRIBBLE_DASH.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DASH_STEAL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GENIUS_SELF_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.BLIND_SPOT.get()).m_41611_().getString())) {
			// BLIND_SPOT is the only branch that writes 1400.
			entity.getPersistentData().m_128347_("Skill_CD", 1400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.RUNNER.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GINGA_CONTROL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GODSPEED_STEAL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41611_().getString())) {
			// SHOT_BLOCK is the only branch that writes 1600.
			entity.getPersistentData().m_128347_("Skill_CD", 1600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.PERFECT_KICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.UNLOCK_SPEED.get()).m_41611_().getString())) {
			// 5000 is the largest number written here, shared only with
			// PERFECT_BIG_BANG_DRIVE_SKILL.
			entity.getPersistentData().m_128347_("Skill_CD", 5000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SNAKE_WALL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SPATIAL_AWARENESS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GINGA_PLAY.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 500);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.CHEST_DOMAIN.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.FAKE_VOLLEY.get()).m_41611_().getString())) {
			// Reads Talent from the player variables capability; when the entity does not have
			// that capability, orElse supplies a new PlayerVariables, so the test runs on that
			// fresh object's Talent instead.
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Domain")) {
				// Only a Talent exactly equal to "Domain" (equals is case-sensitive) gets 40, one
				// tenth of the 400 used otherwise, and the lowest number in the whole method.
				entity.getPersistentData().m_128347_("Skill_CD", 40);
			} else {
				// Every other Talent value, including whatever the fallback object holds if it is
				// not "Domain", gives 400.
				entity.getPersistentData().m_128347_("Skill_CD", 400);
			}
		}
		// DIRECT_SHOT_STEAL is matched on its own text, apart from DIRECT_SHOT, though both end up
		// with 1200.
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DIRECT_SHOT_STEAL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SCISSORS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.KAISER_IMPACT_MAGNUS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.INSTANT_PASS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DRIBBLE_KICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.RIGHT_CURVED_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SWORD_SCREW.get()).m_41611_().getString())) {
			// SWORD_SCREW writes 1800, the only branch with that number, while TRUE_SWORD_SCREW
			// near the end writes 3000.
			entity.getPersistentData().m_128347_("Skill_CD", 1800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DOUBLE_PISTOL_SHOT.get()).m_41611_().getString())) {
			// 4800 is shared with ROBOT_RUN and is the second largest number after 5000.
			entity.getPersistentData().m_128347_("Skill_CD", 4800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GOSPEED_DASH.get()).m_41611_().getString())) {
			// GOSPEED_DASH is the only branch that writes 300.
			entity.getPersistentData().m_128347_("Skill_CD", 300);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.MASTER_DOMAIN.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.PERFECT_DIRECT_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.PERFECT_BIG_BANG_DRIVE_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 5000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DRAGON_DRIVE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.ISOLATE_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		// RIGHT_JUMP and LEFT_JUMP are separate items with separate checks but the same 200.
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.RIGHT_JUMP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.LEFT_JUMP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.GOALKEEPER_SENSE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.ZOMBIEDRIBBLE_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.DEVOUR.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.WEB_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.CLEAR_MIND.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.WILD_CARD_VOLLEY.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.ROBOT_RUN.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.WILD_GENIUS_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.MID_AIR_ELASTICO.get()).m_41611_().getString())) {
			// MID_AIR_ELASTICO is the only branch that writes 1000.
			entity.getPersistentData().m_128347_("Skill_CD", 1000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.IRON_HEAD.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.RIPTIDE_IMPACT_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SCORPION_DEFENSE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SHOCK_VOLLEY.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.TRUE_SWORD_SCREW.get()).m_41611_().getString())) {
			// The last three branches all write 3000.
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.SAE_DRIBBLE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		// Final check; when no branch matched, the method ends here without touching Skill_CD, so
		// whatever number was already stored stays in place.
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(new ItemStack(CraftlockModItems.INTIMIDATE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
	}
}
