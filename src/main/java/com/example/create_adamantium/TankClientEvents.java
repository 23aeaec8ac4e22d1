/*
 * Runs the client side of the tank feature: it polls a fill key each tick and sends a
 * FillTankPacket, and it draws a fluid bar above the hotbar. The HUD relies on three static fields
 * written by onTankSync and read by renderTankHud. The bar stays opaque for 60 ticks after a sync
 * and then fades out over 40 ticks. The class annotation subscribes only onClientTick.
 * registerKeyMappings and registerOverlays take mod-bus registration events and must be wired to
 * them by the caller.
 */
package com.example.create_adamantium;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "create_adamantium", value = Dist.CLIENT)
public class TankClientEvents {

    /**
     * Defaults to the C key. The name and category strings are translation keys.
     */
    public static final KeyMapping FILL_KEY = new KeyMapping(
            "key.create_adamantium.fill_tank",
            GLFW.GLFW_KEY_C,
            "key.categories.create_adamantium"
    );

    // HUD state
    private static FluidStack hudFluid    = FluidStack.EMPTY;
    private static int        hudCapacity = 0;
    /**
     * -1 means no sync has arrived yet, and renderTankHud draws nothing until it changes.
     */
    private static long       lastSyncTick = -1;

    private static final int OPAQUE_TICKS = 60; // 3s fully visible
    private static final int FADE_TICKS   = 40; // 2s fade

    // ── Registration ─────────────────────────────────────────────────────

    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(FILL_KEY);
    }

    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // Registering above the hotbar overlay makes the bar draw after the hotbar, on top of it.
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "tank_hud",
                (gui, graphics, partialTick, screenWidth, screenHeight) ->
                        renderTankHud(graphics, screenWidth, screenHeight));
    }

    // ── Called from TankSyncPacket.handle() via enqueueWork ──────────────

    public static void onTankSync(FluidStack fluid, int capacity) {
        hudFluid     = fluid;
        hudCapacity  = capacity;
        Minecraft mc = Minecraft.m_91087_();
        // Stores the current m_46467_ value as the start of the fade. It falls back to 0 when
        // f_91073_ is null, and renderTankHud reads the same counter.
        lastSyncTick = mc.f_91073_ != null ? mc.f_91073_.m_46467_() : 0;
    }

    // ── Key press polling ────────────────────────────────────────────────

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases. Acting only on END handles each press
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // Presses made while f_91080_ is set are left queued rather than consumed.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return; // in-GUI: skip

        // Each m_90859_ call consumes one queued click, so several presses in one tick each get
        // checked. A press that fails a check is consumed without sending anything.
        while (FILL_KEY.m_90859_()) {
            if (!mc.f_91074_.m_6144_()) continue; // must be sneaking
            ItemStack tank = FluidTankItem.findTank(mc.f_91074_);
            if (tank.m_41619_()) continue;        // no tank found
            // The packet has no fields. The server repeats the tank lookup and raycast itself.
            ModNetwork.CHANNEL.sendToServer(new FillTankPacket());
        }
    }

    // ── HUD rendering ────────────────────────────────────────────────────

    private static void renderTankHud(GuiGraphics graphics, int screenWidth, int screenHeight) {
        if (lastSyncTick < 0) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        // The same counter as in onTankSync, so elapsed is in ticks since the last sync.
        long elapsed = mc.f_91073_.m_46467_() - lastSyncTick;
        int  alpha;
        if (elapsed < OPAQUE_TICKS) {
            alpha = 255;
        } else if (elapsed < OPAQUE_TICKS + FADE_TICKS) {
            float t = (elapsed - OPAQUE_TICKS) / (float) FADE_TICKS;
            // Example: at elapsed 80, t = (80 - 60) / 40 = 0.5, so alpha = 127. At elapsed 100 or
            // more the bar is hidden.
            alpha = (int)(255 * (1f - t));
        } else {
            return;
        }

        // This check runs after the fade test, so an empty tank or zero capacity hides the bar
        // even during the visible window.
        if (hudFluid.isEmpty() || hudCapacity <= 0) return;

        int barW  = 80;
        int barH  = 8;
        int barX  = screenWidth / 2 - barW / 2;
        // Puts the 80-pixel bar at horizontal centre, 60 pixels above the bottom edge.
        int barY  = screenHeight - 60; // above the hotbar

        // Dark background
        graphics.m_280509_(barX - 1, barY - 1, barX + barW + 1, barY + barH + 1,
                colorWithAlpha(0x222222, alpha / 2));

        // Fluid fill bar
        float frac = Math.min(1f, (float) hudFluid.getAmount() / hudCapacity);
        // frac is capped at 1 so the bar never exceeds barW. Example: 1500 of 3000 gives 0.5, so
        // fill is 40 px.
        int   fill = (int)(barW * frac);
        // Small amounts can truncate to 0, e.g. 30 of 6000 gives 0.4 px, so fill is 0 and the fill
        // rect is skipped.
        if (fill > 0) {
            graphics.m_280509_(barX, barY, barX + fill, barY + barH, getFluidColor(hudFluid, alpha));
        }

        // Labels
        String line1 = hudFluid.getDisplayName().getString();
        String line2 = hudFluid.getAmount() + " / " + hudCapacity + " mB";
        int    whiteWithAlpha = colorWithAlpha(0xFFFFFF, alpha);
        int    greyWithAlpha  = colorWithAlpha(0xAAAAAA, alpha);
        graphics.m_280056_(mc.f_91062_, line1, barX, barY - 10, whiteWithAlpha, false);
        graphics.m_280056_(mc.f_91062_, line2, barX, barY + barH + 2, greyWithAlpha, false);

        // Small tank icon to the right of the bar
        ItemStack tank = FluidTankItem.findTank(mc.f_91074_);
        // The icon comes from a fresh local lookup, so it is missing if no tank is found now, even
        // while the synced bar still shows.
        if (!tank.m_41619_()) {
            graphics.m_280480_(tank, barX + barW + 4, barY - 4);
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────

    private static int colorWithAlpha(int rgb, int alpha) {
        // Clamping keeps alpha in one byte so the shift cannot spill into the sign or colour bits.
        alpha = Math.max(0, Math.min(255, alpha));
        // Packs ARGB with alpha in the top byte. Example: 0x222222 with alpha 63 gives 0x3F222222.
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }

    private static int getFluidColor(FluidStack fluid, int alpha) {
        // The colour is chosen by substring of the fluid type's toString, so any type whose text
        // contains "water" is drawn blue. Everything not matching water or lava falls through to
        // cyan.
        String id = fluid.getFluid().getFluidType().toString();
        int    rgb;
        if (id.contains("water")) {
            rgb = 0x3F76E4;
        } else if (id.contains("lava")) {
            rgb = 0xFF5500;
        } else {
            rgb = 0x00CCFF; // cyan default
        }
        return colorWithAlpha(rgb, alpha);
    }
}
