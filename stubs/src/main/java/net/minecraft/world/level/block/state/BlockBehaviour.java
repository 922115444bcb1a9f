// Stand-in for Minecraft 1.20.1's BlockBehaviour, written from this mod's calls; not the real library.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	/** Whether entities are stopped by the block. */
	public final boolean hasCollision;

	protected BlockBehaviour(Properties properties) {
		this.hasCollision = properties.hasCollision;
	}

	public static class Properties {
		boolean hasCollision = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Minecraft also turns off occlusion here; this stub does not.
		 */
		public Properties m_60910_() {
			hasCollision = false;
			return this;
		}
	}
}
