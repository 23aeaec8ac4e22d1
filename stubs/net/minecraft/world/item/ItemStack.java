// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    /**
     * Returns the raw count even for an empty stack, so the shared empty stack reads 1;
     * Minecraft's getCount gives 0 for any empty stack.
     */
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41698_(String key) {
        if (!m_41784_().m_128441_(key)) tag.m_128365_(key, new CompoundTag());
        return tag.m_128469_(key);
    }

    public CompoundTag m_41737_(String key) { return tag != null && tag.m_128441_(key) ? tag.m_128469_(key) : null; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, null);
    }
}
