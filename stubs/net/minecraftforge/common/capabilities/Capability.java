// Stand-in: Forge's Capability: a named key to ask a provider with.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {}
