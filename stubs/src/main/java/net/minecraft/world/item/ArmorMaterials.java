// Stand-in for Minecraft 1.20.1's vanilla armour materials, written from this mod's calls; not the
// real library.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	f_40453_
}
