// Stand-in: Forge's ForgeRegistry: ids and objects, both ways.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new HashMap<>();
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> get(ResourceKey<? extends ForgeRegistry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key.location(), k -> new ForgeRegistry<>());
    }

    /**
     * Overwrites a repeated id here; Forge rejects duplicates.
     */
    public void register(ResourceLocation id, V value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    public ResourceLocation getKey(V value) { return ids.get(value); }
    public V getValue(ResourceLocation id) { return byId.get(id); }
}
