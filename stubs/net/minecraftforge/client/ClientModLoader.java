// Stand-in: Forge's ClientModLoader, the client's part of loading a mod.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientModLoader {
    public static void load(IEventBus modBus) {
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterGuiOverlaysEvent(Minecraft.m_91087_().gui.overlays));
        modBus.post(new FMLClientSetupEvent());
    }
}
