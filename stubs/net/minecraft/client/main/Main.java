// Stand-in game's start: loads the mod and plays a few moves in a small world.
package net.minecraft.client.main;

import com.example.create_adamantium.AdamantiumShieldItem;
import com.example.create_adamantium.FluidTankFluidHandler;
import com.example.create_adamantium.ModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Unlike Minecraft's Main, which parses launch arguments and starts the game client, this one
     * ignores args, loads the mod into a tiny in-process world and prints what blocking, releasing
     * the shield and one sneaking fill do.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load("com.example.create_adamantium");
        ModItems.ITEMS.getEntries().forEach(item -> System.out.println("Registered " + item.getId()));
        ServerLevel level = new ServerLevel();
        level.m_7731_(new BlockPos(0, 0, 0), Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 1, 3), Blocks.f_49990_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        Zombie zombie = new Zombie(level);
        player.setPos(0.5, 1, 0.5);
        zombie.setPos(3.5, 1, 0.5);
        level.addFreshEntity(player);
        level.addFreshEntity(zombie);
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = player;
        ItemStack shield = new ItemStack(ModItems.ADAMANTIUM_SHIELD.get()), tank = new ItemStack(ModItems.PORTABLE_FLUID_TANK.get());
        player.setItemSlot(EquipmentSlot.OFFHAND, shield);
        player.m_150109_().setItem(1, tank);

        player.startUsingItem(InteractionHand.OFF_HAND);
        player.m_6469_(new DamageSource("mob", zombie), 250);
        player.m_6469_(new DamageSource("mob", zombie), 400);
        System.out.println("Blocked 250 + 400: " + AdamantiumShieldItem.getCharges(shield) + " charges, "
                + AdamantiumShieldItem.getStoredDamage(shield) + " stored");
        player.releaseUsingItem();
        System.out.println("Released: " + AdamantiumShieldItem.getCharges(shield) + " charges, zombie health "
                + zombie.getHealth() + ", grass at the feet lifted: " + level.m_8055_(new BlockPos(0, 0, 0)).m_60795_());

        player.setRot(0, 12);
        player.setShiftKeyDown(true);
        KeyMapping.click(GLFW.GLFW_KEY_C);
        Minecraft.m_91087_().tick();
        System.out.println("Sneaked and pressed C facing water: the tank holds "
                + FluidTankFluidHandler.getFluid(tank).getAmount() + " mB, the water is gone: " + level.m_8055_(new BlockPos(0, 1, 3)).m_60795_());
    }
}
