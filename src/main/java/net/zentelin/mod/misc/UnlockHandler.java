/*
 * Keeps a list of unlocked registry keys and saves it as an NBT list of compounds, each holding
 * the key's registry id under "reg" and its location under "loc". unlock adds a key at most once
 * and reports the outcome to the subclass through notifyUnlock, passing false for a repeat.
 * Subclasses supply the notification and the display name, and getText picks one of two
 * translation keys from the success flag.
 */
package net.zentelin.mod.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

public abstract class UnlockHandler implements INBTSerializable<ListTag> {
    
    public static final String TRANS_KEY = "notify.tardis.unlock_manager.unlock";
    public static final String HAS_UNLOCK_KEY = "notify.tardis.unlock_manager.has_unlock";
    
    public final List<ResourceKey<?>> unlocked = new ArrayList<>();
    
    public boolean isUnlocked(ResourceKey<?> key) {
        // Linear scan over the list using equals on the keys.
        return unlocked.contains(key);
    }
    
    /**
     * 
     * @param key
     * @return Returns true if unlocked, false if already unlocked
     */
    public boolean unlock(ResourceKey<?> key) {
        if(this.isUnlocked(key)) {
            notifyUnlock(key, false);
            return false;
        }
        else {
            this.unlocked.add(key);
            notifyUnlock(key, true);
            return true;
        }
    }
    
    @Override
    public ListTag serializeNBT() {
        ListTag list = new ListTag();
        for(ResourceKey<?> key : unlocked) {
            CompoundTag keyTag = new CompoundTag();
            // Both parts are written as strings so that deserializeNBT can rebuild the key by
            // parsing two ResourceLocations.
            keyTag.m_128359_("reg", key.m_211136_().toString());
            keyTag.m_128359_("loc", key.m_135782_().toString());
            list.add(keyTag);
        }
        return list;
    }

    public abstract void notifyUnlock(ResourceKey<?> key, boolean success);

    public Component getText(boolean success, Component itemName) {
        // The name is passed as plain text from getString, so any styling on itemName does not
        // carry over.
        return Component.m_237110_(success ? TRANS_KEY : HAS_UNLOCK_KEY, itemName.getString());
    }

    public abstract Component getItemName(ResourceKey<?> key);

    @Override
    public void deserializeNBT(ListTag tag) {
        // Clearing first makes loading replace the current unlocks rather than merge with them.
        this.unlocked.clear();
        for(int i = 0; i < tag.size(); ++i) {
            CompoundTag keyTag = tag.m_128728_(i);
            ResourceLocation regLoc = new ResourceLocation(keyTag.m_128461_("reg"));
            ResourceLocation loc = new ResourceLocation(keyTag.m_128461_("loc"));
            // Rebuilds the registry key from "reg" and then combines it with "loc", mirroring the
            // two fields written by serializeNBT.
            this.unlocked.add(ResourceKey.m_135785_(ResourceKey.m_135788_(regLoc), loc));
        }
    }
    
    public void removeUnlock(ResourceKey<?> unlock) {
        // Removes the first equal entry; unlock never adds a duplicate, so that is the only one it
        // added.
        this.unlocked.remove(unlock);
    }

}
