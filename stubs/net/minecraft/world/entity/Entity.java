// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final Level level;
    private Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    private float yRot, xRot;
    private boolean shiftKeyDown;
    public int f_19797_;
    public boolean f_19864_;

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public Vec3 m_146892_() { return position.m_82549_(new Vec3(0, eyeHeight(), 0)); }
    /**
     * Eye height is 0 here; Minecraft derives it from the entity's size.
     */
    protected float eyeHeight() { return 0; }
    public float m_146908_() { return yRot; }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public void tick() { f_19797_++; }
}
