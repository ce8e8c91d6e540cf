/*
 * Capability attached to every Level, which keeps the level's control data in memory along with an
 * UnlockHandler whose messages go to the level's players. attach creates one instance per level on
 * AttachCapabilitiesEvent, and getCapability answers only for CAPABILITY. The NBT methods save and
 * restore only the unlocks, so control values are not part of the saved tag.
 */
package net.zentelin.mod.cap.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.Direction;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.control.ControlType;
import net.zentelin.mod.control.datas.ControlData;
import net.zentelin.mod.misc.UnlockHandler;

/** The ITardisLevel that is attached to each level. It saves the level's unlocks. */
public class TardisLevelCapability implements ITardisLevel, ICapabilitySerializable<ListTag> {

    public static final Capability<ITardisLevel> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
    public static final ResourceLocation ID = new ResourceLocation(Tardis.MODID, "tardis_level");

    private final Level level;
    /**
     * Keyed by ControlType instance; ControlType does not override equals, so lookups go by
     * identity.
     */
    private final Map<ControlType<?>, ControlData<?>> controls = new HashMap<>();
    private final LazyOptional<ITardisLevel> holder = LazyOptional.of(() -> this);
    /**
     * An anonymous subclass, so that it can read level for the player list and for the item name
     * text.
     */
    private final UnlockHandler unlocks = new UnlockHandler() {

        /** Tells each player in the level. */
        @Override
        public void notifyUnlock(ResourceKey<?> key, boolean success) {
            Component text = getText(success, getItemName(key));
            level.m_6907_().forEach(player -> player.m_213846_(text));
        }

        /** The key's description id, such as item.tardis.sonic. */
        @Override
        public Component getItemName(ResourceKey<?> key) {
            return Component.m_237115_(Util.m_137492_(key.m_211136_().m_135815_(), key.m_135782_()));
        }
    };

    public TardisLevelCapability(Level level) {
        this.level = level;
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Level> event) {
        // A fresh instance for each level, so no state is shared between levels.
        event.addCapability(ID, new TardisLevelCapability(event.getObject()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> ControlData<T> getControlDataOrCreate(ControlType<T> type) {
        // The cast holds because each entry is built from its own key's default, so a key of T
        // always maps to data of T. Example: the first THROTTLE request stores ControlData(0F),
        // and later requests return that same object.
        return (ControlData<T>) controls.computeIfAbsent(type, t -> new ControlData<>(type.getDefaultValue()));
    }

    @Override
    public UnlockHandler getUnlockHandler() {
        return unlocks;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Every other capability gets an empty optional; the one holder is reused across calls.
        return cap == CAPABILITY ? holder.cast() : LazyOptional.empty();
    }

    @Override
    public ListTag serializeNBT() {
        return unlocks.serializeNBT();
    }

    @Override
    public void deserializeNBT(ListTag tag) {
        unlocks.deserializeNBT(tag);
    }
}
