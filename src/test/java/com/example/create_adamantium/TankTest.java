/*
 * Exercises the portable fluid tank: filling from a source with the sneak-and-C key, what stops a
 * fill, which carried or worn tanks count, the HUD drawn from a sync packet, the tooltip and the
 * item fluid handler's limits. Before each test the tank sits in inventory slot 3 and water at (0,
 * 1, 3), with the player sneaking and facing it at pitch 12.
 */
package com.example.create_adamantium;

import static net.minecraft.world.level.material.Fluids.*;
import static net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.DrawnItem;
import net.minecraft.client.gui.GuiGraphics.Fill;
import net.minecraft.client.gui.GuiGraphics.Text;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import top.theillusivec4.curios.api.CuriosApi;

class TankTest extends GameTest {
    static final Fluid OIL = new Fluid(new FluidType("test:oil"), true, () -> Blocks.f_50016_);
    static {
        ForgeRegistries.FLUIDS.register(new ResourceLocation("test", "oil"), OIL);
    }
    ItemStack tank;

    @BeforeEach
    void faceWaterWithATank() {
        tank = new ItemStack(ModItems.PORTABLE_FLUID_TANK.get());
        player.m_150109_().setItem(3, tank);
        set(0, 1, 3, Blocks.f_49990_);
        player.setRot(0, 12);
        player.setShiftKeyDown(true);
    }

    void pressFill() { press(GLFW.GLFW_KEY_C); }

    FluidStack contents() { return FluidTankFluidHandler.getFluid(tank); }

    IFluidHandlerItem handler() { return tank.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null); }

    /**
     * Renders into a fresh recording GuiGraphics on a 320 by 240 screen, so each call gives a new
     * record of what was drawn.
     */
    GuiGraphics hud() {
        GuiGraphics graphics = new GuiGraphics();
        MC.gui.render(graphics, 320, 240);
        return graphics;
    }

    /**
     * The HUD draws what the latest sync says, not the stack's contents: in the HUD test the tank
     * stays empty yet the synced amount shows, with capacity fixed at 3000 here.
     */
    void sync(Fluid fluid, int amount) {
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new TankSyncPacket(new FluidStack(fluid, amount), 3000));
    }

    String tooltip() {
        List<Component> lines = new ArrayList<>();
        tank.m_41720_().m_7373_(tank, level, lines, null);
        return lines.get(0).getString();
    }

    @Test
    void sneakingFillKeyTakesTheSourceAndSyncsTheHud() {
        pressFill();
        // One fill moves the 1000 mB of one source, leaves f_50016_ where the source was, and must
        // also sync, since the HUD shows the new amount without a sync() call.
        assertSame(f_76193_, contents().getFluid());
        assertEquals(1000, contents().getAmount());
        assertSame(Blocks.f_50016_, block(0, 1, 3));
        assertEquals("1000 / 3000 mB", hud().texts.get(1).text());
    }

    @Test
    void fillNeedsSneakingNoScreenASourceInReachAndRoomForIt() {
        // Each of the four presses below lacks one condition: sneaking, no open screen, a look
        // that reaches the source (pitch -30 looks up), and a block of f_76192_'s default fluid
        // state in place of the source.
        player.setShiftKeyDown(false);
        pressFill();
        player.setShiftKeyDown(true);
        MC.f_91080_ = new Screen();
        pressFill();
        MC.f_91080_ = null;
        player.setRot(0, -30);
        pressFill();
        player.setRot(0, 12);
        level.m_7731_(new BlockPos(0, 1, 3), f_76192_.defaultFluidState().createLegacyBlock(), 3);
        pressFill();
        assertTrue(contents().isEmpty());
        set(0, 1, 3, Blocks.f_49990_);
        // A tank holding another fluid has no room for water, so the fill is refused and f_76195_
        // stays.
        handler().fill(new FluidStack(f_76195_, 1000), EXECUTE);
        pressFill();
        assertSame(f_76195_, contents().getFluid());
        handler().drain(1000, EXECUTE);
        // 2500 of 3000 leaves 500 mB of room, less than a source's 1000, so the water block stays.
        handler().fill(new FluidStack(f_76193_, 2500), EXECUTE);
        pressFill();
        assertSame(Blocks.f_49990_, block(0, 1, 3));
    }

    @Test
    void withoutATankNothingButOneWornInTheCuriosBackSlotIsFilled() {
        player.m_150109_().setItem(3, ItemStack.f_41583_);
        pressFill();
        // A tank in any Curios slot other than back is ignored.
        CuriosApi.getCuriosHelper().setEquippedCurio(player, "ring", 0, tank);
        pressFill();
        assertTrue(contents().isEmpty());
        CuriosApi.getCuriosHelper().setEquippedCurio(player, "back", 0, tank);
        pressFill();
        assertEquals(1000, contents().getAmount());
    }

    @Test
    void hudIsOpaqueThenFadesThenHidesInTheFluidsColour() {
        sync(f_76193_, 1500);
        GuiGraphics hud = hud();
        // The bar's track is 80 pixels wide (120 to 200 inside the 119 to 201 border), so 1500 of
        // 3000 mB fills 40 of them and ends at x = 160.
        assertEquals(List.of(new Fill(119, 179, 201, 189, 0x7F222222), new Fill(120, 180, 160, 188, 0xFF3F76E4)), hud.fills);
        assertEquals(List.of(new Text("fluid_type.minecraft.water", 120, 170, 0xFFFFFFFF),
                new Text("1500 / 3000 mB", 120, 190, 0xFFAAAAAA)), hud.texts);
        assertEquals(List.of(new DrawnItem(tank, 204, 176)), hud.items);
        // Alpha 7F after 80 ticks, then no fills at all after 100 in all; a new sync makes the bar
        // opaque again in the new fluid's colour.
        tick(80);
        assertEquals(0x7F3F76E4, hud().fills.get(1).color());
        tick(20);
        assertTrue(hud().fills.isEmpty());
        sync(f_76195_, 3000);
        assertEquals(0xFFFF5500, hud().fills.get(1).color());
        sync(OIL, 3000);
        assertEquals(0xFF00CCFF, hud().fills.get(1).color());
    }

    @Test
    void tooltipShowsEmptyOrTheFluid() {
        // §7 and §b are Minecraft's gray and aqua formatting codes, so the fluid name shows in
        // aqua and the amount in gray.
        assertEquals("§7Empty  [0 / 3000 mB]", tooltip());
        handler().fill(new FluidStack(f_76193_, 1000), EXECUTE);
        assertEquals("§bfluid_type.minecraft.water  §7[1000 / 3000 mB]", tooltip());
    }

    @Test
    void fluidHandlerFillsAndDrainsUpToTheCapacity() {
        IFluidHandlerItem handler = handler();
        assertEquals(3000, handler.fill(new FluidStack(f_76193_, 5000), SIMULATE));
        assertTrue(contents().isEmpty());
        assertEquals(2500, handler.fill(new FluidStack(f_76193_, 2500), EXECUTE));
        // With 2500 inside, only 500 of the 1000 offered fits, and a full tank takes nothing more.
        assertEquals(500, handler.fill(new FluidStack(f_76193_, 1000), EXECUTE));
        assertEquals(0, handler.fill(new FluidStack(f_76193_, 1), EXECUTE));
        assertTrue(handler.drain(new FluidStack(f_76195_, 100), EXECUTE).isEmpty());
        assertEquals(1000, handler.drain(1000, SIMULATE).getAmount());
        assertEquals(3000, contents().getAmount());
        assertEquals(3000, handler.drain(5000, EXECUTE).getAmount());
        assertTrue(contents().isEmpty());
    }
}
