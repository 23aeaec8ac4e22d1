// Stand-in: Minecraft's Registries: keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public class Registries {
    /**
     * This key is typed on ForgeRegistry here; Minecraft types it on Registry.
     */
    public static final ResourceKey<ForgeRegistry<CreativeModeTab>> f_279569_ = new ResourceKey<>(new ResourceLocation("creative_mode_tab"));
}
