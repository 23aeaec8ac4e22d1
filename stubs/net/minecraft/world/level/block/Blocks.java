// Stand-in: Minecraft's Blocks, with their hardness.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_());                    // air
    public static final Block f_50440_ = new Block(Properties.m_284310_().m_60913_(0.6f, 0.6f)); // grass block
    public static final Block f_50493_ = new Block(Properties.m_284310_().m_60913_(0.5f, 0.5f)); // dirt
    public static final Block f_50069_ = new Block(Properties.m_284310_().m_60913_(1.5f, 6f));   // stone
    public static final Block f_50652_ = new Block(Properties.m_284310_().m_60913_(2f, 6f));     // cobblestone
    public static final Block f_152550_ = new Block(Properties.m_284310_().m_60913_(3f, 6f));    // deepslate
    public static final Block f_152551_ = new Block(Properties.m_284310_().m_60913_(3.5f, 6f));  // cobbled deepslate
    public static final Block f_50752_ = new Block(Properties.m_284310_().m_60913_(-1f, 3600000f)); // bedrock
    public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60913_(100f, 100f)); // water
    public static final Block f_49991_ = new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_60913_(100f, 100f)); // lava
}
