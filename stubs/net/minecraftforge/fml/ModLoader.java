// Stand-in: Forge's mod loader, the game's part of loading a mod, once per run.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientModLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;

public class ModLoader {
    private static boolean loaded;

    /** Loads the mod whose top-level classes are in the package. */
    public static synchronized void load(String modPackage) throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (URL dir : Collections.list(loader.getResources(modPackage.replace('.', '/')))) {
            try (Stream<Path> files = Files.list(Path.of(dir.toURI()))) {
                for (String name : files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class") && !n.contains("$")).toList()) {
                    classes.add(Class.forName(modPackage + "." + name.replace(".class", ""), false, loader));
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Registers on the game bus only; Forge's bus attribute can pick the mod bus.
            if (subscriber != null && List.of(subscriber.value()).contains(FMLEnvironment.dist)) MinecraftForge.EVENT_BUS.register(c);
        }
        // Only these three registries get a RegisterEvent here; Forge posts one for each registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistry.get(Registries.f_279569_)));
        modBus.post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) ClientModLoader.load(modBus);
        // No InterModEnqueueEvent or InterModProcessEvent is posted; Curios receives queued
        // messages directly.
        CuriosApi.receive(InterModComms.getMessages("curios"));
    }
}
