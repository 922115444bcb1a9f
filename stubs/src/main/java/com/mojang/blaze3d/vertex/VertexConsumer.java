// Stand-in for blaze3d's VertexConsumer, written from this mod's calls; not the real library.
package com.mojang.blaze3d.vertex;

/**
 * This interface has no methods, whereas blaze3d's takes vertex data.
 */
public interface VertexConsumer {
}
