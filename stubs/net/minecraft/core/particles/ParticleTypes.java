// Stand-in: Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123766_ = new ParticleOptions(); // sweep attack
    public static final ParticleOptions f_235902_ = new ParticleOptions(); // sonic boom
}
