/*
 * Interface that TardisLevelCapability implements and that level.getCapability hands out;
 * @AutoRegisterCapability lets Forge register the capability type without a registration event
 * handler.
 */
package net.zentelin.mod.cap.level;

import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.zentelin.mod.control.ControlType;
import net.zentelin.mod.control.datas.ControlData;
import net.zentelin.mod.misc.UnlockHandler;

/** The TARDIS state that a level holds. */
@AutoRegisterCapability
public interface ITardisLevel {

    /** The level's data for the control, created with the control's default value on the first request. */
    <T> ControlData<T> getControlDataOrCreate(ControlType<T> type);

    UnlockHandler getUnlockHandler();
}
