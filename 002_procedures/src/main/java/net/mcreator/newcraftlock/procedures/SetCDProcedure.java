/*
 * Looks up the cooldown for the entity's chosen skill and stores it in the entity's persistent
 * data. The chosen skill is the text read under "SkillAtual". That text is checked, one registered
 * item at a time, against the getString() text of m_41611_ on a new ItemStack of that item. On a
 * match, a fixed number is written with m_128347_ under "Skill_CD". Two skills instead pick
 * between two numbers at run time: one by the player's "Talent" capability field and one by the
 * entity's m_5446_ name text. Nothing is returned, so callers read "Skill_CD" afterwards.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only a static entry point and no fields, so each call works only from the entity passed in
 * and the item registry entries it names.
 */
public class SetCDProcedure {
	// Sets "Skill_CD" from the skill whose item display name matches "SkillAtual"
	public static void execute(Entity entity) {
		// A null entity has no persistent data to read or write, so the method returns before any
		// lookup and changes nothing.
		if (entity == null)
			return;
		// The checks are separate ifs with no else, so every one of them runs on each call. If the
		// stored text matches no item's name text, nothing is written and "Skill_CD" keeps
		// whatever value it already held. If two items ever shared the same name text, the later
		// block would overwrite the earlier one's value, because the last matching write wins.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DIRECT_SHOT.get()).m_41611_().getString())) {
			// Example: when "SkillAtual" holds exactly DIRECT_SHOT's name text, this writes 1200.
			// Unless a later item has that same name text, the call ends with "Skill_CD" at 1200.
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		// Matching uses String equals on whole name texts, not item identity. Any difference in
		// case, spacing or wording between the stored text and the item's name means no match for
		// that block.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.RAINBOW_FLICK.get()).m_41611_().getString())) {
			// Every write uses the same key text "Skill_CD", so any code that reads the cooldown
			// must use that exact key. Changing it in only some blocks would split the values
			// across two keys.
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.ROULLET.get()).m_41611_().getString())) {
			// Outside the two branching skills, the stored value is just the literal in the
			// matching block, with no scaling or bonus applied. Changing one skill's cooldown
			// means editing that one literal.
			entity.getPersistentData().m_128347_("Skill_CD", 500);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.NICE_TO_MEET_YOU.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GODSPEEDSHOT.get()).m_41611_().getString())) {
			// Each block reads "SkillAtual" again and builds its own ItemStack, so the blocks
			// share no state. A new skill can be added as another block of the same shape anywhere
			// in the chain, as long as its name text differs from every other listed item.
			entity.getPersistentData().m_128347_("Skill_CD", 2200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.ETERNAL_BLIZZARD.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.WILD_IRON_HEAD.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.PLANET_HOTLINE_ICON.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DEMON_BIKE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.CONTROL_TRAP.get()).m_41611_().getString())) {
			// 200, used here and for DASH, RIGHT_JUMP and LEFT_JUMP, is the smallest fixed value
			// in the chain. Only the FAKE_VOLLEY branch can write less, with 40.
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.EMPEROR_BIKE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.PERFECT_PASS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.BEE_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.KING_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GENIUS_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.CUVED_KICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SHOT_ZONE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GINGA_SELF_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SNAKE_TACKLE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DASH.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.BLACK_HOLE_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.TRUE_BLACK_HOLE_TRAP.get()).m_41611_().getString())) {
			// TRUE_BLACK_HOLE_TRAP is checked separately from BLACK_HOLE_TRAP. With distinct name
			// texts, each gets its own value: 500 here and 600 for the other.
			entity.getPersistentData().m_128347_("Skill_CD", 500);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.KAISER_IMPACT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.FAKE_PASS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DRIBBLE_DASH.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DASH_STEAL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GENIUS_SELF_TRAP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.BLIND_SPOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.RUNNER.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GINGA_CONTROL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GODSPEED_STEAL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.PERFECT_KICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.UNLOCK_SPEED.get()).m_41611_().getString())) {
			// 5000, used here and for PERFECT_BIG_BANG_DRIVE_SKILL, is the largest value written
			// anywhere in the chain.
			entity.getPersistentData().m_128347_("Skill_CD", 5000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SNAKE_WALL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SPATIAL_AWARENESS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GINGA_PLAY.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 500);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.CHEST_DOMAIN.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		// This block and the OOPS block are the only ones that look past the name match before
		// choosing a value.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.FAKE_VOLLEY.get()).m_41611_().getString())) {
			// The "Domain" talent gets a much shorter cooldown for this skill
			if ((entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftlockModVariables.PlayerVariables())).Talent.equals("Domain")) {
				// Example: with Talent equal to "Domain", the stored value is 40, one tenth of the
				// 400 written in the other branch.
				entity.getPersistentData().m_128347_("Skill_CD", 40);
			} else {
				// The capability lookup falls back to a new PlayerVariables when the entity does
				// not supply one. Such an entity lands here unless that fallback object's Talent
				// is "Domain".
				entity.getPersistentData().m_128347_("Skill_CD", 400);
			}
		}
		// DIRECT_SHOT_STEAL is matched separately from DIRECT_SHOT. Because equals compares whole
		// strings, one name containing the other does not make them match.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DIRECT_SHOT_STEAL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SCISSORS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.KAISER_IMPACT_MAGNUS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.INSTANT_PASS.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DRIBBLE_KICK.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.RIGHT_CURVED_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SWORD_SCREW.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DOUBLE_PISTOL_SHOT.get()).m_41611_().getString())) {
			// DOUBLE_PISTOL_SHOT, DRAGON_DRIVE and ROBOT_RUN all share 4800. Each still needs its
			// own block, since matching is by name text per item.
			entity.getPersistentData().m_128347_("Skill_CD", 4800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GOSPEED_DASH.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 300);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.MASTER_DOMAIN.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.PERFECT_DIRECT_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4000);
		}
		// The comparison is written across lines differently here, but it does the same thing as
		// the other blocks: compare the full "SkillAtual" text with this item's name text.
		if (entity.getPersistentData().m_128461_("SkillAtual").equals(
				new ItemStack(CraftlockModItems.PERFECT_BIG_BANG_DRIVE_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 5000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DRAGON_DRIVE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.ISOLATE_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.RIGHT_JUMP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		// RIGHT_JUMP and LEFT_JUMP are separate items with the same value of 200. Changing one
		// does not change the other.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.LEFT_JUMP.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.GOALKEEPER_SENSE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.ZOMBIEDRIBBLE_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.DEVOUR.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.WEB_SKILL.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.CLEAR_MIND.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 600);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.WILD_CARD_VOLLEY.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 2000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.ROBOT_RUN.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 4800);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.WILD_GENIUS_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.MID_AIR_ELASTICO.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.IRON_HEAD.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 400);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.RIPTIDE_IMPACT_SHOT.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SCORPION_DEFENSE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SHOCK_VOLLEY.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 1200);
		}
		// TRUE_SWORD_SCREW gets 3000, apart from SWORD_SCREW's 1800 set earlier. The two name
		// texts must differ for each to keep its own value.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.TRUE_SWORD_SCREW.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.SAE_DRIBBLE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.INTIMIDATE.get()).m_41611_().getString())) {
			entity.getPersistentData().m_128347_("Skill_CD", 3000);
		}
		// As the last block, a match here is the final write of the call, so no later block can
		// override it.
		if (entity.getPersistentData().m_128461_("SkillAtual")
				.equals(new ItemStack(CraftlockModItems.OOPS.get()).m_41611_().getString())) {
			// One specific player gets a shorter cooldown for this skill
			if (entity.m_5446_().getString().equals("SamplePlayer")) {
				// The check compares the getString() text of the entity's m_5446_ name with one
				// fixed string, exactly and case-sensitively. Only an entity whose name text
				// equals it gets 800.
				entity.getPersistentData().m_128347_("Skill_CD", 800);
			} else {
				// Every other entity with OOPS chosen gets 2400, three times the 800 of the branch
				// above.
				entity.getPersistentData().m_128347_("Skill_CD", 2400);
			}
		}
	}
}
