// Stand-in: Minecraft's Item, with Forge's additions.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Item {
    private final Properties properties;
    private Object renderProperties;

    public Item(Properties properties) {
        this.properties = properties;
        // As in Forge, only the client asks the item for its client extensions.
        if (FMLEnvironment.dist == Dist.CLIENT) initializeClient(extensions -> renderProperties = extensions);
    }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int m_8105_(ItemStack stack) { return 0; }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public Object getRenderPropertiesInternal() { return renderProperties; }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public int getMaxDamage() { return properties.maxDamage; }

    public static class Properties {
        int maxStackSize = 64, maxDamage;

        public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
        /**
         * This stub has no durability check; Minecraft throws if durability was already set.
         */
        public Properties m_41487_(int count) { maxStackSize = count; return this; }
    }
}
