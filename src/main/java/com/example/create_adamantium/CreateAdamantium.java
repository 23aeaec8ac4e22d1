/*
 * Mod entry point. The constructor registers the mod's block, item and creative-tab deferred
 * registers on the mod event bus, sets up networking, and hooks commonSetup, which queues an
 * InterModComms message asking Curios to register its back slot type. Key-mapping, client-setup
 * and overlay listeners are added only when FMLEnvironment.dist is CLIENT, so a dedicated server
 * never loads those client classes.
 */
package com.example.create_adamantium;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.SlotTypePreset;

@Mod(CreateAdamantium.MOD_ID)
public class CreateAdamantium {
    /**
     * Must equal the modid in AdamantiumShieldServerEvents' EventBusSubscriber annotation so that
     * both belong to the same mod.
     */
    public static final String MOD_ID = "create_adamantium";
    private static final Logger LOGGER = LogUtils.getLogger();

    public CreateAdamantium() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTab.CREATIVE_TABS.register(modEventBus);

        ModNetwork.register();

        modEventBus.addListener(this::commonSetup);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(AdamantiumShieldClientEvents::registerKeyMappings);
            modEventBus.addListener(AdamantiumShieldClientEvents::clientSetup);
            modEventBus.addListener(TankClientEvents::registerKeyMappings);
            modEventBus.addListener(TankClientEvents::registerOverlays);
        }

        LOGGER.info("[Create: Adamantium Legacy] Inicializado correctamente.");
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the message on the main thread after the parallel setup phase.
        event.enqueueWork(() -> {
            InterModComms.sendTo("curios", "register_type",
                    () -> SlotTypePreset.BACK.getMessageBuilder().build());
            LOGGER.info("[Create: Adamantium Legacy] Slot Curios 'back' registrado.");
        });
    }
}
