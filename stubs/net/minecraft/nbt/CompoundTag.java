// Stand-in: Minecraft's CompoundTag; absent numbers read 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128473_(String key) { values.remove(key); }
    public void m_128365_(String key, CompoundTag tag) { values.put(key, tag); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
    public void m_128405_(String key, int v) { values.put(key, v); }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public void m_128359_(String key, String v) { values.put(key, v); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
}
