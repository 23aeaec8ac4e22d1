/*
 * Shared fixture: the mod is loaded once before a test class runs, and each test gets a new
 * ServerLevel holding one player at (0.5, 1, 0.5), installed as the client's level and player with
 * no screen open. The helpers drive key input, blocks and time.
 */
package com.example.create_adamantium;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The mod as the stand-in game loads it, and a fresh world with a player for each test. */
abstract class GameTest {
    static final Minecraft MC = Minecraft.m_91087_();
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load("com.example.create_adamantium");
    }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        player.setPos(0.5, 1, 0.5);
        level.addFreshEntity(player);
        MC.f_91073_ = level;
        MC.f_91074_ = player;
        MC.f_91080_ = null;
    }

    void press(int key) {
        // click only counts the press; the client tick that follows is what lets the tick handlers
        // consume it.
        KeyMapping.click(key);
        MC.tick();
    }

    void set(int x, int y, int z, Block block) { level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3); }

    Block block(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
