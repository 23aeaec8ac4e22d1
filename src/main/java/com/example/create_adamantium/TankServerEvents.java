package com.example.create_adamantium;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.network.PacketDistributor;

/**
 * Server side of FillTankPacket: turns a looked-at source block into tank contents.
 */
public class TankServerEvents {

    private static final double REACH = 5.0;

    /**
     * Performs a block raycast from the player's eyes and, if a fluid source
     * block is hit, moves it into the player's tank.
     */
    public static void handleFillRequest(ServerPlayer player, ServerLevel level) {
        Vec3 eyePos  = player.m_146892_();
        Vec3 lookVec = player.m_20154_();
        Vec3 endPos  = eyePos.m_82549_(lookVec.m_82490_(REACH));

        // SOURCE_ONLY lets the ray stop on source fluid and pass through flowing fluid, while
        // OUTLINE lets block outlines stop it first.
        BlockHitResult hit = level.m_45547_(new ClipContext(
                eyePos, endPos,
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.SOURCE_ONLY,
                player
        ));
        if (hit.m_6662_() == HitResult.Type.MISS) return;

        BlockPos   pos   = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        FluidState fs    = state.m_60819_();
        if (!fs.m_76170_()) return; // not a fluid source
        // Waterlogged blocks hold a source fluid but are not LiquidBlock. This check keeps them
        // from being replaced with air.
        if (!(state.m_60734_() instanceof LiquidBlock)) return; // must be a liquid block

        // Find the tank
        ItemStack tankStack = FluidTankItem.findTank(player);
        if (tankStack.m_41619_()) return; // no tank found

        IFluidHandlerItem handler = tankStack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null);
        if (handler == null) return;

        // Simulate first — skip unless the whole source fits
        FluidStack toFill = new FluidStack(fs.m_76152_(), 1000);
        int filled = handler.fill(toFill, IFluidHandler.FluidAction.SIMULATE);
        // If the handler accepts less than all of it, the block is left untouched.
        if (filled < 1000) return;

        // Commit: fill the tank, then remove the source block
        handler.fill(toFill, IFluidHandler.FluidAction.EXECUTE);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // AIR, send to client + update neighbours

        // Sync HUD to client
        FluidStack current = handler.getFluidInTank(0);
        int        cap     = handler.getTankCapacity(0);
        // The sync goes only to the player who asked for the fill.
        ModNetwork.CHANNEL.send(
                PacketDistributor.PLAYER.with(() -> player),
                new TankSyncPacket(current, cap)
        );
    }
}
