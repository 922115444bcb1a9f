// Stand-in for blaze3d's PoseStack, written from this mod's calls; not the real library.
package com.mojang.blaze3d.vertex;

/**
 * This class is empty, whereas blaze3d's PoseStack holds a stack of transforms.
 */
public class PoseStack {
}
