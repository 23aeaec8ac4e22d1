/*
 * Checks what loading the mod yields: a second load as a dedicated server, in a class loader of
 * its own, must log its success line and define no class from a .client. package; the registry
 * must hold the block, tools, armor, shield and tanks with their stats; and the creative tab must
 * list exactly the mod's items.
 */
package com.example.create_adamantium;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(CreateAdamantium.MOD_ID, name)); }

    @Test
    void dedicatedServerLoadLogsAndLoadsNoClientClass() throws Exception {
        // Where the game and mod classes were loaded from; the new loader reads the same class
        // files again from there.
        URL classes = ModLoader.class.getProtectionDomain().getCodeSource().getLocation();
        List<String> loaded = new ArrayList<>();
        // A separate copy of the game and the mod, as a dedicated server runs them.
        ClassLoader server = new URLClassLoader(new URL[] {classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    // A class this loader already defined is reused, since defining the same name
                    // twice throws LinkageError.
                    Class<?> c = findLoadedClass(name);
                    // Child-first: any class file found at that location is defined anew here and
                    // recorded in loaded; the rest, such as the JDK's, come from the parent.
                    if (c == null && findResource(name.replace('.', '/') + ".class") != null) {
                        c = findClass(name);
                        loaded.add(name);
                    }
                    return c != null ? c : super.loadClass(name, resolve);
                }
            }
        };
        // Reflection reaches the copy's FMLEnvironment, a class distinct from the one this test
        // sees, and the value must be the copy's own Dist constant or set rejects it; index 1 is
        // DEDICATED_SERVER in Forge's Dist.
        server.loadClass(FMLEnvironment.class.getName()).getField("dist").set(null, server.loadClass(Dist.class.getName()).getEnumConstants()[1]);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures the load's error stream so the success message can be searched; the finally
        // restores the real stream even if loading throws.
        System.setErr(new PrintStream(log, true));
        try {
            // The copy's ModLoader runs, not the one GameTest already used, so the mod loads a
            // second time under the server dist.
            server.loadClass(ModLoader.class.getName()).getMethod("load", String.class).invoke(null, "com.example.create_adamantium");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Inicializado correctamente."), log::toString);
        assertTrue(loaded.contains(ModItems.class.getName()));
        // Comparing with an empty list prints any offending class names when the test fails.
        assertEquals(List.of(), loaded.stream().filter(name -> name.contains(".client.")).toList());
    }

    @Test
    void registersTheModsContent() {
        assertSame(ModBlocks.ADAMANTIUM_BLOCK.get(), ((BlockItem) item("adamantium_block")).getBlock());
        for (String tool : List.of("sword", "pickaxe", "shovel", "axe")) {
            assertSame(AdamantiumTier.INSTANCE, ((TieredItem) item("adamantium_" + tool)).getTier());
        }
        for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
            assertSame(ModArmorMaterial.ADAMANTIUM, ((ArmorItem) item("adamantium_" + piece)).getMaterial());
        }
        assertEquals(4096, item("adamantium_shield").getMaxDamage());
        assertEquals(3000, ((FluidTankItem) item("portable_fluid_tank")).getCapacity());
        assertEquals(6000, ((FluidTankItem) item("double_fluid_tank")).getCapacity());
        assertEquals(1, item("double_fluid_tank").getMaxStackSize());
    }

    @Test
    void creativeTabListsTheModsItems() {
        CreativeModeTab tab = ForgeRegistry.get(Registries.f_279569_).getValue(new ResourceLocation(CreateAdamantium.MOD_ID, "adamantium_tab"));
        // Compared as ordered lists, so the tab must show every ModItems entry exactly once and in
        // registration order.
        assertEquals(ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }
}
