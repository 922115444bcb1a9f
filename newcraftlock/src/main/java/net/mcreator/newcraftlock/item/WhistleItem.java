/*
 * Whistle item. Each use plays the sound registered as craftlock:apito at the user's position,
 * from the players sound source, and otherwise keeps the superclass use result.
 */
package net.mcreator.newcraftlock.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The referee's whistle: blowing it plays the mod's whistle sound where the user stands.
 */
public class WhistleItem extends Item {
	public WhistleItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Both sides run this method, and the branch picks the level call for the side, with
		// volume 1 and pitch 1 in each. The first call passes null as the player to leave out and
		// a block position. The second passes the exact coordinates and false for distance delay.
		if (!world.m_5776_()) {
			world.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:apito")), SoundSource.PLAYERS, 1, 1);
		} else {
			world.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("craftlock:apito")), SoundSource.PLAYERS, 1, 1, false);
		}
		return ar;
	}
}
