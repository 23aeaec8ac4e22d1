// Stand-in: Forge's RegisterGuiOverlaysEvent.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final List<IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(List<IGuiOverlay> overlays) { this.overlays = overlays; }

    /** Vanilla overlays draw nothing here, so this adds the overlay last. */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) { overlays.add(overlay); }
}
