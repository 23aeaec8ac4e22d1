/*
 * Registers the mod's single creative tab through a deferred register on the creative tab
 * registry. The builder's lambdas make a shield ItemStack and list the items only when called, so
 * ModItems need not be registered when this class loads, and new ModItems entries appear without
 * changes here.
 */
package com.example.create_adamantium;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, CreateAdamantium.MOD_ID);

    // Every item of ModItems, in registration order.
    public static final RegistryObject<CreativeModeTab> ADAMANTIUM_TAB = CREATIVE_TABS.register("adamantium_tab",
        () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.create_adamantium"))
                .m_257737_(() -> new ItemStack(ModItems.ADAMANTIUM_SHIELD.get()))
                .m_257501_((params, output) -> ModItems.ITEMS.getEntries().forEach(item -> output.m_246326_(item.get())))
                .m_257652_());
}
