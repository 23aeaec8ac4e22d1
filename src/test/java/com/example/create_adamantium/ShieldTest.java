/*
 * Drives the adamantium shield through its rules: blocked damage turning into stored damage and
 * charges, backtank feeding, ground worn while blocking, the wave fired on release or by the
 * ability key and its cooldown, lifted ground returning, the totem rescue, and the model's
 * blocking property. Every test starts with a shield in the player's offhand.
 */
package com.example.create_adamantium;

import static com.example.create_adamantium.AdamantiumShieldItem.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ShieldTest extends GameTest {
    static final Item BACKTANK = new Item(new Item.Properties());
    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("create", "copper_backtank"), BACKTANK);
    }
    ItemStack shield;

    @BeforeEach
    void holdShield() { shield = equip(EquipmentSlot.OFFHAND, ModItems.ADAMANTIUM_SHIELD.get()); }

    ItemStack equip(EquipmentSlot slot, Item item) {
        ItemStack stack = new ItemStack(item);
        player.setItemSlot(slot, stack);
        return stack;
    }

    static void hit(LivingEntity target, float amount) { target.m_6469_(new DamageSource("mob", null), amount); }

    Zombie zombie(double x) {
        Zombie zombie = new Zombie(level);
        zombie.setPos(x, 1, 0.5);
        level.addFreshEntity(zombie);
        return zombie;
    }

    /**
     * Using and at once releasing the offhand shield reaches the same release action that
     * ShieldAbilityPacket calls directly.
     */
    void release() {
        player.startUsingItem(InteractionHand.OFF_HAND);
        player.releaseUsingItem();
    }

    boolean coolingDown() { return player.m_36335_().m_41519_(shield.m_41720_()); }

    @Test
    void blockedDamageBecomesChargesAndTheRestIsKept() {
        player.startUsingItem(InteractionHand.OFF_HAND);
        hit(player, 250);
        hit(player, 400);
        // 650 blocked in all: four charges of 150 are split off and the remaining 50 stays stored.
        assertEquals(50f, getStoredDamage(shield));
        assertEquals(4, getCharges(shield));
    }

    @Test
    void zeroBlowsOtherShieldsAndTheClientSideStoreNothing() {
        player.startUsingItem(InteractionHand.OFF_HAND);
        hit(player, 0);
        assertFalse(shield.m_41784_().m_128441_(TAG_DAMAGE));
        // Blocking with a different shield in the main hand must not credit the offhand adamantium
        // shield.
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42740_));
        player.startUsingItem(InteractionHand.MAIN_HAND);
        hit(player, 100);
        // The same stack, now blocking for a player in a client-side level, must store nothing
        // either; the single assert below covers all three cases.
        Player client = new Player(new Level(true));
        client.setItemSlot(EquipmentSlot.OFFHAND, shield);
        client.startUsingItem(InteractionHand.OFF_HAND);
        hit(client, 100);
        assertEquals(0f, getStoredDamage(shield));
    }

    @Test
    void backtankFeedsTheOffhandShieldEveryTwentyTicks() {
        ItemStack mainhand = equip(EquipmentSlot.MAINHAND, ModItems.ADAMANTIUM_SHIELD.get());
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(BACKTANK));
        // The first feed lands on the twentieth tick and adds 5 to the offhand shield only; the
        // adamantium shield in the main hand gets nothing.
        tick(19);
        assertEquals(0f, getStoredDamage(shield));
        tick(1);
        assertEquals(5f, getStoredDamage(shield));
        assertEquals(0f, getStoredDamage(mainhand));
    }

    @Test
    void blockingWearsTheGroundUnderfootOneStepPerTick() {
        player.startUsingItem(InteractionHand.OFF_HAND);
        // Each pair is the block set under the player's feet and the block expected after one tick
        // of blocking; the last pair shows that f_152551_ is where wear stops.
        Block[][] steps = {{f_50440_, f_50493_}, {f_50069_, f_50652_}, {f_152550_, f_152551_}, {f_152551_, f_152551_}};
        for (Block[] step : steps) {
            set(0, 0, 0, step[0]);
            tick(1);
            assertSame(step[1], block(0, 0, 0));
        }
    }

    @Test
    void releasingWithAChargeFiresTheWave() {
        // A 17 by 17 floor, 289 blocks around the player, of which 149 must rise as falling
        // blocks.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) set(x, 0, z, f_50493_);
        }
        // 300 stored makes two charges; the release spends one, leaving the 1 asserted below.
        addStoredDamage(shield, 300);
        Zombie zombie = zombie(3.5);
        ServerPlayer other = new ServerPlayer(level);
        level.addFreshEntity(other);
        release();
        assertEquals(1, getCharges(shield));
        assertEquals(4f, zombie.getHealth());
        assertEquals(0.63, zombie.getDeltaMovement().f_82479_, 1e-9);
        assertEquals(0.5, zombie.getDeltaMovement().f_82480_);
        assertEquals(20f, other.getHealth());
        assertEquals(149, level.m_6443_(FallingBlockEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true).size());
        assertEquals(77, level.particlesSent.size());
        // The cooldown lasts 100 ticks: still running after 99, over after the 100th.
        tick(99);
        assertTrue(coolingDown());
        tick(1);
        assertFalse(coolingDown());
    }

    @Test
    void waveNeedsAChargeAndLeavesLiquidsHardBlocksAndBedrock() {
        Block[] blocks = {f_50069_, f_49990_, f_152550_, f_50752_, new Block(Block.Properties.m_284310_().m_60913_(-1f, 0f))};
        for (int x = 0; x < 5; x++) set(x, 0, 0, blocks[x]);
        // With nothing stored, release must do nothing, not even start the cooldown.
        release();
        assertFalse(coolingDown());
        addStoredDamage(shield, 300);
        release();
        // Only the block under the player becomes f_50016_; the other four, including the one with
        // destroy time -1, must stay as placed.
        blocks[0] = f_50016_;
        for (int x = 0; x < 5; x++) assertSame(blocks[x], block(x, 0, 0));
    }

    @Test
    void liftedGroundComesBackAsDirtUnlessSomethingElseWasPlaced() {
        for (int x = 0; x < 3; x++) set(x, 0, 0, f_50069_);
        addStoredDamage(shield, 300);
        release();
        set(1, 0, 0, f_50652_);
        set(2, 0, 0, f_50069_);
        // After the wave, x=1 gets a different block and x=2 gets f_50069_ back by hand; x=0 is
        // still f_50016_ after 21 ticks, and on the 22nd x=0 and x=2 turn to f_50493_ while x=1
        // keeps what was placed.
        tick(21);
        assertSame(f_50016_, block(0, 0, 0));
        tick(1);
        assertSame(f_50493_, block(0, 0, 0));
        assertSame(f_50652_, block(1, 0, 0));
        assertSame(f_50493_, block(2, 0, 0));
    }

    @Test
    void totemInTheInventorySavesAPlayerWithTheShieldInTheOffhand() {
        ItemStack totems = new ItemStack(Items.f_42747_, 2);
        // Two totems in inventory slot 5; one must remain afterwards, so a rescue uses exactly
        // one.
        player.m_150109_().setItem(5, totems);
        MobEffect poison = new MobEffect();
        player.m_7292_(new MobEffectInstance(poison, 100, 0));
        hit(player, 30);
        assertEquals(1f, player.getHealth());
        assertTrue(player.isAlive());
        assertNull(player.getEffect(poison));
        for (MobEffectInstance effect : List.of(new MobEffectInstance(MobEffects.f_19605_, 900, 1),
                new MobEffectInstance(MobEffects.f_19617_, 100, 1), new MobEffectInstance(MobEffects.f_19607_, 800, 0))) {
            assertEquals(effect, player.getEffect(effect.effect()));
        }
        assertEquals(1, totems.getCount());
    }

    @Test
    void withoutTheTotemOrTheOffhandShieldThePlayerDies() {
        hit(player, 30);
        assertFalse(player.isAlive());
        ServerPlayer other = new ServerPlayer(level);
        // The same stack in another player's main hand, with a totem in slot 5, still gives no
        // rescue.
        other.setItemSlot(EquipmentSlot.MAINHAND, shield);
        other.m_150109_().setItem(5, new ItemStack(Items.f_42747_));
        hit(other, 30);
        assertFalse(other.isAlive());
    }

    @Test
    void abilityKeyRunsTheWaveUnlessCoolingDown() {
        // 600 stored is four charges; the first press spends one through the client tick handler
        // and ShieldAbilityPacket, and the second, made during the cooldown, spends none.
        addStoredDamage(shield, 600);
        Zombie zombie = zombie(3.5);
        press(GLFW.GLFW_KEY_R);
        assertEquals(3, getCharges(shield));
        assertEquals(4f, zombie.getHealth());
        assertTrue(coolingDown());
        press(GLFW.GLFW_KEY_R);
        assertEquals(3, getCharges(shield));
    }

    @Test
    void shieldModelReadsBlockingOnlyWhileThatStackIsUsed() {
        Item item = shield.m_41720_();
        ClampedItemPropertyFunction blocking = ItemProperties.getProperty(item, new ResourceLocation("blocking"));
        assertEquals(0f, blocking.unclampedCall(shield, level, player, 0));
        player.startUsingItem(InteractionHand.OFF_HAND);
        assertEquals(1f, blocking.unclampedCall(shield, level, player, 0));
        // A second stack of the same item reads 0 while the first is in use, since the property
        // compares the used stack by identity.
        assertEquals(0f, blocking.unclampedCall(new ItemStack(item), level, player, 0));
        assertSame(MC.m_91291_().getBlockEntityRenderer(), ((IClientItemExtensions) item.getRenderPropertiesInternal()).getCustomRenderer());
    }
}
