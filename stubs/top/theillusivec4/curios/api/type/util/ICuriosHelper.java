// Stand-in: the Curios API's ICuriosHelper.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
    Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter);

    /** Does nothing for a slot type not registered. */
    void setEquippedCurio(LivingEntity entity, String identifier, int index, ItemStack stack);
}
