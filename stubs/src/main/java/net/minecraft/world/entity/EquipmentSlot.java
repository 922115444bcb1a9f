// Stand-in for Minecraft 1.20.1's EquipmentSlot, written from this mod's calls; not the real library.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(0), OFFHAND(0), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	/** The slot's place in the inventory's armour list. */
	public final int armorIndex;

	EquipmentSlot(int armorIndex) {
		this.armorIndex = armorIndex;
	}
}
