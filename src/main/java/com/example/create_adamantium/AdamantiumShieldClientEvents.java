/*
 * Client side of the shield ability: it declares the R key mapping, gives the shield model a
 * blocking property, and on each client tick turns counted presses of that key into
 * ShieldAbilityPacket messages for the server. Only onClientTick is annotated for the Forge bus;
 * registerKeyMappings and clientSetup take effect only where they are added as mod-bus listeners.
 */
package com.example.create_adamantium;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.lwjgl.glfw.GLFW;

/**
 * Dist.CLIENT keeps the automatic subscription off dedicated servers.
 */
@Mod.EventBusSubscriber(modid = "create_adamantium", value = Dist.CLIENT)
public class AdamantiumShieldClientEvents {

    public static final KeyMapping ABILITY_KEY = new KeyMapping(
            "key.create_adamantium.shield_ability",
            GLFW.GLFW_KEY_R,
            "key.categories.create_adamantium"
    );

    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ABILITY_KEY);
    }

    public static void clientSetup(FMLClientSetupEvent event) {
        // The model reads "blocking" as 1 only while its holder is using this very stack.
        event.enqueueWork(() -> ItemProperties.m_174570_(ModItems.ADAMANTIUM_SHIELD.get(),
                new ResourceLocation("blocking"),
                (stack, level, entity, seed) -> entity != null && entity.m_21211_() == stack ? 1f : 0f));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Each tick posts START and END; acting only on END handles the presses once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91080_ != null) return; // in-GUI: skip

        while (ABILITY_KEY.m_90859_()) {
            // A press made without a shield is consumed and dropped; the server checks the shield
            // and the cooldown again anyway.
            if (AdamantiumShieldItem.findShield(mc.f_91074_).m_41619_()) continue; // no shield held
            ModNetwork.CHANNEL.sendToServer(new ShieldAbilityPacket());
        }
    }
}
