// Stand-in: the Curios API and mod, slot types registered by message.
package top.theillusivec4.curios.api;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.InterModComms;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
    private static final Set<String> SLOT_TYPES = new HashSet<>();
    /**
     * Worn stacks sit in a static weak map in this stub and are never saved, unlike Curios, which
     * keeps them in a saved entity capability.
     */
    private static final Map<LivingEntity, Map<String, ItemStack>> WORN = new WeakHashMap<>();

    private static final ICuriosHelper HELPER = new ICuriosHelper() {
        @Override
        public Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
            return WORN.getOrDefault(entity, Map.of()).values().stream().filter(filter).findFirst().map(SlotResult::new);
        }

        @Override
        public void setEquippedCurio(LivingEntity entity, String identifier, int index, ItemStack stack) {
            if (SLOT_TYPES.contains(identifier)) WORN.computeIfAbsent(entity, e -> new LinkedHashMap<>()).put(identifier + ":" + index, stack);
        }
    };

    public static ICuriosHelper getCuriosHelper() { return HELPER; }

    /** The Curios mod's side of its messages. */
    public static void receive(Stream<InterModComms.IMCMessage> messages) {
        messages.filter(m -> m.method().equals("register_type"))
                .forEach(m -> SLOT_TYPES.add(((SlotTypeMessage) m.messageSupplier().get()).identifier()));
    }
}
