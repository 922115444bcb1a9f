/*
 * Handles use of a character token by checking the used stack against twenty registered token
 * items and, on a match, handing a Player three fixed one-item stacks and writing two strings,
 * Weapon and Talent, into the entity's player-variables capability. The branches are plain
 * independent if statements comparing the stack's m_41720_ result with a registered item by
 * reference, so every check runs in turn. Inside a branch the three items are granted first, then
 * Weapon is written and synced, then Talent is written and synced. The closing call on the
 * player's m_150109_ comes last and runs for any Player, whether or not a branch matched.
 */
package net.mcreator.newcraftlock.procedures;

import net.mcreator.newcraftlock.init.CraftlockModItems;
import net.mcreator.newcraftlock.network.CraftlockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no fields or state; all work happens in the static execute, so nothing is constructed or
 * shared between calls.
 */
public class TokenRCProcedure {
	/**
	 * Expects a non-null itemstack, since only entity is null-checked and the first comparison
	 * calls m_41720_ on itemstack straight away. A non-Player entity gets no items and is skipped
	 * by the final step. The capability writes are still attempted for it and take effect only if
	 * that entity exposes PLAYER_VARIABLES_CAPABILITY.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		// Returns before any capability lookup or inventory access, because every later step
		// dereferences entity.
		if (entity == null)
			return;
		// Each token check calls m_41720_ again and compares with ==, relying on the registry
		// object's get() returning the same registered item instance each time. The checks are not
		// chained with else, so after a match the remaining comparisons still run.
		if (itemstack.m_41720_() == CraftlockModItems.ISAGI_TOKEN.get()) {
			// Pattern shared by all sixty grants: build a new stack of the item, take m_41777_ of
			// it, set its count with m_41764_(1), and pass it to
			// ItemHandlerHelper.giveItemToPlayer. That Forge helper inserts into the player's
			// inventory and drops any part that does not fit near the player, so a full inventory
			// does not lose the reward.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DIRECT_SHOT.get()).m_41777_();
				// The literal 1 fixes how many of this item the grant gives; changing it here
				// affects only this one grant, since every block repeats its own call.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each instanceof pattern binds _player only inside its own if, which is why the same
			// name can be declared again in the next block of the same branch.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DIRECT_SHOT_STEAL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.BLIND_SPOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Direct Shot";
				// syncPlayerVariables is called inside the lambda right after the field write, so
				// every change is pushed at once. As a result each matching branch syncs twice,
				// once after Weapon and once after Talent.
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The base Isagi token leaves the pair as Weapon "Direct Shot" and Talent
				// "MetaVision". Any code that later reads these fields must compare against the
				// exact same strings, including case and spacing.
				String _setval = "MetaVision";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The evolved Isagi token shares BLIND_SPOT and the Weapon value "Direct Shot" with the
		// base token but grants two different items. Using it after the base token therefore
		// leaves Weapon at the same value and changes only Talent.
		if (itemstack.m_41720_() == CraftlockModItems.EVOLVED_ISAGI_TOKEN.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.PERFECT_DIRECT_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.BLIND_SPOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DOUBLE_PISTOL_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Direct Shot";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This overwrites "MetaVision" if the base token was used before. Every write
				// replaces the field without looking at its old value, so whichever Isagi token is
				// used last decides Talent.
				String _setval = "Talented Apprentice";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// NAGI writes Weapon "Control" and Talent "Domain". REO_TOKEN grants two of the same
		// items, CONTROL_TRAP and FAKE_VOLLEY, but writes "Copycat" to both fields instead.
		if (itemstack.m_41720_() == CraftlockModItems.NAGI.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.CONTROL_TRAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.BLACK_HOLE_TRAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.FAKE_VOLLEY.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Control";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Domain";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Writes the same Control/Domain pair as the NAGI branch, so a player who uses both ends
		// with identical variables and only the items differ. BLACK_HOLE_TRAP is granted by both
		// branches, so using both tokens yields two of that item in total.
		if (itemstack.m_41720_() == CraftlockModItems.EVOLVED_NAGI.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.BLACK_HOLE_TRAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.NICE_TO_MEET_YOU.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.MASTER_DOMAIN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Control";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Domain";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Sets Weapon "Demon" and Talent "SuperJump", the second written as one word with no
		// space. Any comparison elsewhere must use that exact form.
		if (itemstack.m_41720_() == CraftlockModItems.SHIDOU.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DRAGON_DRIVE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DEMON_BIKE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.PERFECT_BIG_BANG_DRIVE_SKILL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Demon";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "SuperJump";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// CUVED_KICK is granted by both RIN and EVOLVED_RIN, and both write Weapon "Perfection".
		// The two branches differ only in Talent ("Natural Riptider" here, "Destroyer" in the
		// evolved one) and in their other two items.
		if (itemstack.m_41720_() == CraftlockModItems.RIN.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SPATIAL_AWARENESS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.CUVED_KICK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.GENIUS_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Perfection";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Natural Riptider";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Using this after the RIN token keeps Weapon at "Perfection" and replaces Talent with
		// "Destroyer". The player also ends with two CUVED_KICK items, one from each branch.
		if (itemstack.m_41720_() == CraftlockModItems.EVOLVED_RIN.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.PERFECT_KICK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.RIPTIDE_IMPACT_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.CUVED_KICK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Perfection";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Destroyer";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// One of three branches that write the same string to both fields, along with
		// WILD_KUNIGAMI and KAISER. Here both Weapon and Talent become "Copycat".
		if (itemstack.m_41720_() == CraftlockModItems.REO_TOKEN.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.CONTROL_TRAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.CHEST_DOMAIN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.FAKE_VOLLEY.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Copycat";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Copycat";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// SHOT_BLOCK is the most widely granted item, shared by KUNIGAMI, AIKU, DON_LORENZO and
		// GAGAMARU, and KING_SHOT is also granted by BAROU. Weapon is stored as "Strenght" and
		// Talent as "Physical Genius", which GAGAMARU also writes; readers must match these
		// strings exactly.
		if (itemstack.m_41720_() == CraftlockModItems.KUNIGAMI.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.KING_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DASH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Strenght";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Physical Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both fields become "Wild Card". None of the three items overlap with the KUNIGAMI
		// branch, so a player who uses both tokens holds six distinct granted items, and the one
		// used last sets the variables.
		if (itemstack.m_41720_() == CraftlockModItems.WILD_KUNIGAMI.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.WILD_CARD_VOLLEY.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.ROBOT_RUN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.WILD_IRON_HEAD.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Wild Card";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Wild Card";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Talent "Natural_Defender" joins its words with an underscore, as do DON_LORENZO's Talent
		// and BAROU's "Predator_Eye", while most other multi-word values use a space. Code that
		// reads Talent has to follow whichever form each branch writes.
		if (itemstack.m_41720_() == CraftlockModItems.AIKU.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SNAKE_WALL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SNAKE_TACKLE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Snake";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Natural_Defender";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// RAINBOW_FLICK is granted here and also by BACHIRA. The two GINGA items appear only in
		// this branch, and the pair written is "Ginga"/"Dribble Genius".
		if (itemstack.m_41720_() == CraftlockModItems.LAVINHO.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.GINGA_CONTROL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.RAINBOW_FLICK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.GINGA_SELF_TRAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Ginga";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Dribble Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Shares RAINBOW_FLICK with LAVINHO; the other two items appear only here. Weapon is the
		// two-word value "Bee Samba" and Talent is "Monster".
		if (itemstack.m_41720_() == CraftlockModItems.BACHIRA.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.RAINBOW_FLICK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.MID_AIR_ELASTICO.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.BEE_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Bee Samba";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Monster";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// RUNNER is also granted by KURONA, so a player using both tokens receives two. Weapon
		// "Runner" and Talent "Speed Genius" are written only by this branch.
		if (itemstack.m_41720_() == CraftlockModItems.CHIGIRI.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.RUNNER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SHOT_ZONE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.UNLOCK_SPEED.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Runner";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Speed Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Shares SHOT_BLOCK with three other branches and DEVOUR with BAROU. It writes the same
		// underscore form "Natural_Defender" for Talent as AIKU, so those two tokens are
		// indistinguishable by Talent alone.
		if (itemstack.m_41720_() == CraftlockModItems.DON_LORENZO.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.ZOMBIEDRIBBLE_SKILL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DEVOUR.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Zombie Dribbling";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Natural_Defender";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Writes "Emperor" to both fields. All three items, including KAISER_IMPACT and its MAGNUS
		// variant, are granted only by this branch.
		if (itemstack.m_41720_() == CraftlockModItems.KAISER.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.KAISER_IMPACT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.KAISER_IMPACT_MAGNUS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.EMPEROR_BIKE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Emperor";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Emperor";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Talent "Physical Genius" matches the KUNIGAMI branch, and SHOT_BLOCK is shared too.
		// Weapon "Reflex" and the other two items appear only here.
		if (itemstack.m_41720_() == CraftlockModItems.GAGAMARU.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SCORPION_DEFENSE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.SHOT_BLOCK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.GOALKEEPER_SENSE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Reflex";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Physical Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// PLANET_HOTLINE_ICON and PERFECT_PASS are unique to this branch, while RUNNER is also
		// granted by CHIGIRI. Writes "Planet Hotline"/"Pass Genius".
		if (itemstack.m_41720_() == CraftlockModItems.KURONA.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.PLANET_HOTLINE_ICON.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.PERFECT_PASS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.RUNNER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Planet Hotline";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Pass Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// KING_SHOT overlaps with KUNIGAMI and DEVOUR with DON_LORENZO, so DASH_STEAL is the only
		// item unique to this branch. Talent "Predator_Eye" uses an underscore.
		if (itemstack.m_41720_() == CraftlockModItems.BAROU.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.KING_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DASH_STEAL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.DEVOUR.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "King";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Predator_Eye";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the last token check; all three of its items appear in no other branch. Writes
		// Weapon "Genius" and Talent "Overall Genius".
		if (itemstack.m_41720_() == CraftlockModItems.SAE_TOKEN.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.RIGHT_CURVED_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.GENIUS_SELF_TRAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CraftlockModItems.WILD_GENIUS_SHOT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				String _setval = "Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Overall Genius";
				entity.getCapability(CraftlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs for every Player after all checks, even when the stack matched no token, so a
		// non-token item passed in still reaches this call. The predicate compares each
		// candidate's m_41720_ with that of the used itemstack, reading itemstack when the
		// predicate is evaluated. The count argument is 1, and the third argument is taken from
		// the player's f_36095_ through m_39730_.
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
	}
}
