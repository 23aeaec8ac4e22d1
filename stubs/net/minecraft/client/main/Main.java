// Stand-in game's start: loads the mod as the game does, makes a small world and plays a few moves,
// printing what the mod made of them.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import com.example.create_adamantium.AdamantiumShieldItem;
import com.example.create_adamantium.ModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load("com.example.create_adamantium");
        ModItems.ITEMS.getEntries().forEach(item -> System.out.println("Registered " + item.getId()));

        ServerLevel level = new ServerLevel();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50440_.m_49966_(), 3);
        }
        level.m_7731_(new BlockPos(0, 1, 3), Blocks.f_49990_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 1, 0.5);
        level.addFreshEntity(player);
        Zombie zombie = new Zombie(level);
        zombie.setPos(3.5, 1, 0.5);
        level.addFreshEntity(zombie);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = level;
        mc.f_91074_ = player;
        ItemStack shield = new ItemStack(ModItems.ADAMANTIUM_SHIELD.get());
        ItemStack tank = new ItemStack(ModItems.PORTABLE_FLUID_TANK.get());
        player.setItemSlot(EquipmentSlot.OFFHAND, shield);
        player.m_150109_().setItem(1, tank);

        player.startUsingItem(InteractionHand.OFF_HAND);
        player.m_6469_(new DamageSource("mob", zombie), 250);
        player.m_6469_(new DamageSource("mob", zombie), 400);
        level.tick();
        System.out.printf("Blocked 250 + 400 with the shield raised: %s stored, %d charges, player health %s, ground %s%n",
                AdamantiumShieldItem.getStoredDamage(shield), AdamantiumShieldItem.getCharges(shield), player.getHealth(),
                level.m_8055_(new BlockPos(0, 0, 0)).m_60713_(Blocks.f_50493_) ? "worn to dirt" : "unchanged");

        player.releaseUsingItem();
        System.out.printf("Released: %d charges left, zombie health %s pushed %s, %d blocks lifted, %d particles, on cooldown %s%n",
                AdamantiumShieldItem.getCharges(shield), zombie.getHealth(), zombie.getDeltaMovement().f_82479_,
                level.m_6443_(FallingBlockEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true).size(),
                level.particlesSent.size(), player.m_36335_().m_41519_(shield.m_41720_()));

        player.setRot(0, 12);
        player.setShiftKeyDown(true);
        KeyMapping.click(GLFW.GLFW_KEY_C);
        mc.tick();
        List<Component> tooltip = new ArrayList<>();
        tank.m_41720_().m_7373_(tank, level, tooltip, null);
        System.out.println("Sneaked and pressed C facing water: tank " + tooltip.get(0).getString()
                + ", water block left: " + level.m_8055_(new BlockPos(0, 1, 3)).m_278721_());
        GuiGraphics graphics = new GuiGraphics();
        mc.gui.render(graphics, 320, 240);
        graphics.texts.forEach(text -> System.out.println("HUD text: " + text.text()));

        for (int i = 0; i < 22; i++) level.tick();
        System.out.println("22 ticks later the ground under the player is dirt again: " + level.m_8055_(new BlockPos(0, 0, 0)).m_60713_(Blocks.f_50493_));
    }
}
