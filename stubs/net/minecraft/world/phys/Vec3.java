// Stand-in: Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }

    public Vec3 m_82549_(Vec3 o) { return new Vec3(f_82479_ + o.f_82479_, f_82480_ + o.f_82480_, f_82481_ + o.f_82481_); }
    public Vec3 m_82546_(Vec3 o) { return m_82549_(o.m_82490_(-1)); }
    public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
    public double m_82553_() { return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_); }
    public double m_82554_(Vec3 o) { return m_82546_(o).m_82553_(); }
    public Vec3 m_82541_() { double l = m_82553_(); return l < 1.0E-4 ? new Vec3(0, 0, 0) : m_82490_(1 / l); }
}
