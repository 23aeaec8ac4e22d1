// Stand-in: Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

/**
 * Corners are not sorted, as Minecraft's are.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean contains(Vec3 v) {
        return v.f_82479_ >= minX && v.f_82479_ < maxX && v.f_82480_ >= minY && v.f_82480_ < maxY
                && v.f_82481_ >= minZ && v.f_82481_ < maxZ;
    }
}
