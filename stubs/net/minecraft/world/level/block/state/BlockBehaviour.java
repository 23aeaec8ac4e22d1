// Stand-in: Minecraft's BlockBehaviour: a block's hardness.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final float destroyTime;

    protected BlockBehaviour(Properties properties) { destroyTime = properties.destroyTime; }

    public static class Properties {
        float destroyTime;

        public static Properties m_284310_() { return new Properties(); }
        /**
         * Explosion resistance is dropped here; Minecraft keeps it.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            return this;
        }
        /**
         * Records nothing here.
         */
        public Properties m_60999_() { return this; }
    }
}
